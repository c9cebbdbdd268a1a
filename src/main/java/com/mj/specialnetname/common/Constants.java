/*
 * Builds the three API endpoint URLs by appending paths to one base address, so changing SERVER
 * moves all of them together.
 */
package com.mj.specialnetname.common;

/**
 * 常量类
 * ＊服务器地址为占位，请替换
 * 
 */
public class Constants {

	private static final String SERVER = "http://appmanage.example.com/api/";
	
	/** 应用设置查询 */
	public static final String APPSETTINGS_QUERY = SERVER + "appsetting/query";
	
	/** 移除广告查询 */
	public static final String REMOVEAD_QUERY = SERVER + "removead/query";
	
	/** 移除广告提交 */
	public static final String REMOVEAD_SUBMIT = SERVER + "removead/submit";
	
}
