/*
 * Rounding, money formatting, random string and text length helpers. Money always passes through
 * retainDecimal first, so formatting sees a value already rounded half-up to two places.
 */
package com.lordatec.common.util;

import android.widget.EditText;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Random;

/**
 * 数值、金额工具类
 */
public class MathsUtils {

    private static final String RANDOM_CHARS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * SecureRandom draws each of the 16 characters from the 62 in RANDOM_CHARS.
     */
    private static final Random RANDOM = new SecureRandom();

    /**
     * 保留几位小数(四舍五入)
     */
    public static double retainDecimal(double value, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 2.675 rounds to 2.68
        // rather than following its binary value.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 取整数部分，如 8.5 → 8
     */
    public static int doubleToInt(double value) {
        // 先保留两位小数，避免 0.7 * 10 = 6.9999… 之类的误差
        return (int) retainDecimal(value, 2);
    }

    /**
     * 金额，最多两位小数，不带单位，如 12.5、3
     */
    public static String formatMoneyWithoutUnit(double money) {
        // Trailing zeros are dropped: 12.50 gives 12.5, and 3.0 gives 3.
        return new DecimalFormat("0.##").format(retainDecimal(money, 2));
    }

    /**
     * 金额，带单位，如 12.5元
     */
    public static String formatMoney(double money) {
        return formatMoneyWithoutUnit(money) + "元";
    }

    /**
     * 16位随机串(数字和字母)
     */
    public static String getRandomStr() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 输入框中的字数
     */
    public static int getWordsCount(EditText editText) {
        // Counts chars in the current text, so a character outside the BMP counts as two.
        return editText.getText().length();
    }
}
