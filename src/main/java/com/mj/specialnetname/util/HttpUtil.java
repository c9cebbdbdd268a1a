/*
 * Sends HTTP requests through HttpURLConnection and returns the whole response body as a string,
 * or null on any exception.
 */
package com.mj.specialnetname.util;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * HTTP工具类，请求失败时返回null
 * 
 */
public class HttpUtil {

	public static String get(String url) {
		return post(url, null);
	}
	
	public static String getHtml(String url) {
		return post(url, null);
	}
	
	/** 表单参数为null时为GET请求 */
	public static String post(String url, String params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Writing a body turns the request into a POST; with null params nothing is written
			// and a GET is sent.
			if (params != null) {
				conn.setDoOutput(true);
				conn.getOutputStream().write(params.getBytes("UTF-8"));
			}
			// The \A delimiter makes next() read the entire stream as one token; an empty body
			// yields no token, which is why the empty string is returned.
			Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
			return scanner.hasNext() ? scanner.next() : "";
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static String encode(String text, String charset) {
		try {
			return URLEncoder.encode(text, charset);
		} catch (Exception e) {
			return null;
		}
	}
	
}
