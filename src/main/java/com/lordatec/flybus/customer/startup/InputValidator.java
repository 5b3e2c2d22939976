/*
 * Static checks on user input: blank text fields, the shape of a phone number and string length
 * bounds.
 */
package com.lordatec.flybus.customer.startup;

import android.widget.EditText;

import com.lordatec.common.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户输入验证器
 */
public class InputValidator {
    public static boolean isEmpty(EditText editText) {
        return !(editText != null && editText.getText() != null
                && StringUtils.isNotBlank(editText.getText().toString()));
    }

    public static boolean isValidPhone(String phone) {
        // Accepts 11 digits starting with 1. matches() needs the whole string to fit, so
        // "13800000000" passes and the 12-digit "138000000001" fails.
        final String REGEX = "1[0-9]{10}";
        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public static boolean isLengthInRange(String text, int min, int max) {
        int len = text.length();
        // Both bounds are inclusive, so with min 6 and max 6 only a length of 6 passes.
        return (len <= max && len >= min);
    }
}
