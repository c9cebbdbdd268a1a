/*
 * Signs requests with the lowercase hex MD5 of the app ID followed by the user ID.
 */
package com.mj.specialnetname.util;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 签名工具类
 * 
 */
public class SignUtil {

	/** 签名：应用ID与用户ID的MD5值 */
	public static String sign(Long appinfoId, String userId) {
		try {
			// %032x pads with leading zeros, so the hex string is always 32 characters.
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest((appinfoId + userId).getBytes("UTF-8"))));
		} catch (Exception e) {
			return null;
		}
	}
	
}
