/*
 * Gives every DAO a way to delete all rows of a named table through the shared database helper.
 */
package com.mj.specialnetname.dao;

import android.content.Context;

import com.mj.specialnetname.util.DatabaseHelper;

/**
 * 数据访问基类
 * 
 */
public class BaseDao {

	/** 清空表 */
	public final void clearTable(Context context, String table) {
		DatabaseHelper.getInstance(context).getWritableDatabase().delete(table, null, null);
	}
	
}
