/*
 * Holds one remove-ads record: the app and user it belongs to, the order ID, the amount paid and
 * whether ads are removed. RemoveadDao stores it keyed by app and user, so a later record for the
 * same pair replaces the earlier one.
 */
package com.mj.specialnetname.bean.api;

import java.math.BigDecimal;

/**
 * 移除广告信息
 * 
 */
public class RemoveadJSON {

	private Long removeadId;
	private Long appinfoId;
	private String userId;
	private String orderId;
	/**
	 * Must be set before RemoveadDao.save, which calls doubleValue on it.
	 */
	private BigDecimal amount;
	private Boolean isRemove;
	
	public Long getRemoveadId() {
		return removeadId;
	}
	
	public void setRemoveadId(Long removeadId) {
		this.removeadId = removeadId;
	}
	
	public Long getAppinfoId() {
		return appinfoId;
	}
	
	public void setAppinfoId(Long appinfoId) {
		this.appinfoId = appinfoId;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public BigDecimal getAmount() {
		return amount;
	}
	
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	
	public Boolean getIsRemove() {
		return isRemove;
	}
	
	public void setIsRemove(Boolean isRemove) {
		this.isRemove = isRemove;
	}
	
}
