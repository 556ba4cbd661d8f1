/*
 * Working replacement for the com.ocean security library's MD5Tool: MD5 of the UTF-8 text as
 * lowercase hex.
 */
package com.ocean.security;

import java.security.MessageDigest;

public class MD5Tool {

	public static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
