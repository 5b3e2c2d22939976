/*
 * Computes the MD5 hash of a string and renders the 16-byte digest as 32 lowercase hex characters.
 */
package com.lordatec.common.security;

import java.security.MessageDigest;

public class MD5Coder {

	/**
	 * 计算字符串的MD5摘要
	 * 
	 * @param s
	 *            待摘要的字符串
	 * @return 小写十六进制表示的摘要，获取MD5算法失败时返回空串
	 */
	public static String MD5(String s) {
		MessageDigest messageDigest;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		char[] chars = s.toCharArray();
		int len = chars.length;
		byte[] byteAry = new byte[len];
		for (int i = 0; i < len; i++) {
			byteAry[i] = (byte) chars[i]; // 只保留每个字符的低8位
		}
		byte[] digestByteAry = messageDigest.digest(byteAry);
		StringBuffer hexValueBuf = new StringBuffer();
		int digLen = digestByteAry.length;
		for (int i = 0; i < digLen; i++) {
			int val = digestByteAry[i] & 0xff; // 8位二进制和0xff做与操作，转为一个不小于0的整数
			// Pads single-digit values, so 10 becomes "0a" and every byte gives exactly two
			// digits.
			if (val < 16) {
				hexValueBuf.append("0");
			}
			hexValueBuf.append(Integer.toHexString(val));
		}

		return hexValueBuf.toString();
	}

}
