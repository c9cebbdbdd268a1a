/*
 * Opens the app's single SQLite database and creates its two tables, one for payment settings and
 * one for remove-ads records. Every DAO reaches the database through getInstance.
 */
package com.mj.specialnetname.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库帮助类
 * 
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static DatabaseHelper instance;
	
	private DatabaseHelper(Context context) {
		super(context, "specialnetname.db", null, 1);
	}
	
	/** 获取实例，每个应用一个 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			// Keeping the application context rather than the caller's keeps an Activity from
			// being held by the static instance.
			instance = new DatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table appmanage_appsetting (appsettingId integer, appinfoId integer, payUsefor text,"
				+ " payGoodsname text, payPrice real, payGoodsdesc text, payNotifyurl text)");
		// The composite primary key is what lets RemoveadDao's replace overwrite a user's row
		// instead of adding another one.
		db.execSQL("create table appmanage_removead (removeadId integer, appinfoId integer, userId text,"
				+ " orderId text, amount real, isRemove integer, primary key (appinfoId, userId))");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
}
