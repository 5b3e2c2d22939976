/*
 * True for null or zero-length strings; a string of only spaces counts as non-empty.
 */
package com.zalneren.base.util.text;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * null或空串
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
