/*
 * Reads one payment setting from the local appmanage_appsetting table, matched by app ID and
 * payment use, and maps the row onto an AppsettingJSON.
 */
package com.mj.specialnetname.dao;

import android.content.Context;
import android.database.Cursor;

import com.mj.specialnetname.bean.api.AppsettingJSON;
import com.mj.specialnetname.util.DatabaseHelper;

import java.math.BigDecimal;

/**
 * 应用设置数据访问类
 * 
 */
public class AppsettingDao extends BaseDao {

	/** 查找应用设置，不存在时为null */
	public AppsettingJSON findSetting(Context context, Long appinfoId, String payUsefor) {
		// Stays null when no row matches; when several rows match, only the first is returned.
		AppsettingJSON appsetting = null;
		Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase()
				.rawQuery("select * from appmanage_appsetting where appinfoId=? and payUsefor=?",
						new String[]{String.valueOf(appinfoId), payUsefor});
		if (cursor.moveToFirst()) {
			appsetting = new AppsettingJSON();
			appsetting.setAppsettingId(cursor.getLong(cursor.getColumnIndex("appsettingId")));
			appsetting.setAppinfoId(cursor.getLong(cursor.getColumnIndex("appinfoId")));
			appsetting.setPayUsefor(cursor.getString(cursor.getColumnIndex("payUsefor")));
			appsetting.setPayGoodsname(cursor.getString(cursor.getColumnIndex("payGoodsname")));
			// getDouble followed by BigDecimal.valueOf goes through Double.toString, so a stored
			// 10 comes back as 10.0 with scale 1, and equals comparisons depend on that scale.
			appsetting.setPayPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("payPrice"))));
			appsetting.setPayGoodsdesc(cursor.getString(cursor.getColumnIndex("payGoodsdesc")));
			appsetting.setPayNotifyurl(cursor.getString(cursor.getColumnIndex("payNotifyurl")));
		}
		// Closed on both paths, so the cursor is released whether or not a row was found.
		cursor.close();
		return appsetting;
	}
	
}
