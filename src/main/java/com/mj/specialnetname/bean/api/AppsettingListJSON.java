/*
 * Wraps a list of app settings under recordList, the same key StandInServer's settings answer
 * uses.
 */
package com.mj.specialnetname.bean.api;

import java.util.List;

/**
 * 应用设置列表
 * 
 */
public class AppsettingListJSON {

	private List<AppsettingJSON> recordList;
	
	public List<AppsettingJSON> getRecordList() {
		return recordList;
	}
	
	public void setRecordList(List<AppsettingJSON> recordList) {
		this.recordList = recordList;
	}
	
}
