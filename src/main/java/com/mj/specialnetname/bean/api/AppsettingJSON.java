/*
 * Holds one payment setting of an app: which app it belongs to, what the payment is for, and the
 * goods name, price, description and notify URL that go with it. AppsettingDao fills one from a
 * local database row, and AppsettingListJSON carries a list of them.
 */
package com.mj.specialnetname.bean.api;

import java.math.BigDecimal;

/**
 * 应用设置
 * 
 */
public class AppsettingJSON {

	/** 支付用途：移除广告 */
	public static final String APPSETTING_PAYUSEFOR_REMOVEAD = "removead";
	
	/** 支付用途：打赏 */
	public static final String APPSETTING_PAYUSEFOR_REWARD = "reward";
	
	private Long appsettingId;
	private Long appinfoId;
	/**
	 * Expected to hold one of the two constants above, because AppsettingDao.findSetting matches
	 * it exactly against the stored column.
	 */
	private String payUsefor;
	private String payGoodsname;
	/**
	 * Read back through a double, so the scale is not kept: a stored 6.50 returns as 6.5.
	 */
	private BigDecimal payPrice;
	private String payGoodsdesc;
	private String payNotifyurl;
	
	public Long getAppsettingId() {
		return appsettingId;
	}
	
	public void setAppsettingId(Long appsettingId) {
		this.appsettingId = appsettingId;
	}
	
	public Long getAppinfoId() {
		return appinfoId;
	}
	
	public void setAppinfoId(Long appinfoId) {
		this.appinfoId = appinfoId;
	}
	
	public String getPayUsefor() {
		return payUsefor;
	}
	
	public void setPayUsefor(String payUsefor) {
		this.payUsefor = payUsefor;
	}
	
	public String getPayGoodsname() {
		return payGoodsname;
	}
	
	public void setPayGoodsname(String payGoodsname) {
		this.payGoodsname = payGoodsname;
	}
	
	public BigDecimal getPayPrice() {
		return payPrice;
	}
	
	public void setPayPrice(BigDecimal payPrice) {
		this.payPrice = payPrice;
	}
	
	public String getPayGoodsdesc() {
		return payGoodsdesc;
	}
	
	public void setPayGoodsdesc(String payGoodsdesc) {
		this.payGoodsdesc = payGoodsdesc;
	}
	
	public String getPayNotifyurl() {
		return payNotifyurl;
	}
	
	public void setPayNotifyurl(String payNotifyurl) {
		this.payNotifyurl = payNotifyurl;
	}
	
}
