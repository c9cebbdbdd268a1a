/*
 * Offers a null-safe blank check and a helper that collects the first capture group of every regex
 * match.
 */
package com.mj.specialnetname.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 * 
 */
public class StringUtil {

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
	
	/** 查找所有匹配的第一组 */
	public static List<String> findAll(String text, String regex) {
		List<String> result = new ArrayList<String>();
		// DOTALL lets . cross line breaks, so one match can span several lines; a regex without a
		// group throws from group(1).
		Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
		while (m.find()) {
			result.add(m.group(1));
		}
		return result;
	}
	
}
