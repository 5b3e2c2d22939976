/*
 * Blank checks and number parsing; the parsers turn any failure, including null input, into the
 * caller's default value.
 */
package com.lordatec.common.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 为null、空串或只含空白字符
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isWhitespace does not count the non-breaking space, so a string of those
            // is not blank.
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * 转为int，不能转换时返回默认值
     */
    public static int forInt(String str, int defaultValue) {
        try {
            // trim lets " 42 " parse as 42; null input throws on trim and is caught, so it also
            // yields the default.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 转为double，不能转换时返回默认值
     */
    public static double forDouble(String str, double defaultValue) {
        try {
            // parseDouble also accepts forms such as 1e3 and NaN, which come back as values rather
            // than the default.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
