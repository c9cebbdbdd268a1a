/*
 * Writes a remove-ads record into appmanage_removead.
 */
package com.mj.specialnetname.dao;

import android.content.ContentValues;
import android.content.Context;

import com.mj.specialnetname.bean.api.RemoveadJSON;
import com.mj.specialnetname.util.DatabaseHelper;

/**
 * 移除广告数据访问类
 * 
 */
public class RemoveadDao extends BaseDao {

	/** 保存移除广告信息，替换同一用户的信息 */
	public void save(Context context, RemoveadJSON removead) {
		ContentValues values = new ContentValues();
		values.put("removeadId", removead.getRemoveadId());
		values.put("appinfoId", removead.getAppinfoId());
		values.put("userId", removead.getUserId());
		values.put("orderId", removead.getOrderId());
		// A null amount throws NullPointerException here, before anything is written.
		values.put("amount", removead.getAmount().doubleValue());
		values.put("isRemove", removead.getIsRemove());
		// replace deletes any row with the same (appinfoId, userId) primary key before inserting,
		// so each app and user pair keeps only its latest record.
		DatabaseHelper.getInstance(context).getWritableDatabase().replace("appmanage_removead", null, values);
	}
	
}
