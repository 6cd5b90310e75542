/*
 * Checks phone numbers and input text against precompiled patterns.
 */
package com.hw.tools.utils;

import java.util.regex.Pattern;

/**
 * 正则校验工具
 */
public class RegularUtils {

    /**
     * 大陆手机号：1开头的11位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * 汉字、英文字母或数字
     */
    private static final Pattern CHINESE_LETTER_DIGIT = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9]+$");

    private RegularUtils() {
    }

    /**
     * 是否是手机号
     */
    public static boolean isMobile(String phone) {
        // matches needs the whole string to fit, so "13800138000" passes while "+8613800138000" or
        // a ten-digit number fails.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * 是否只由汉字、英文字母和数字组成（输入过滤用）
     */
    public static boolean isChineseLetterOrDigit(String text) {
        // The + needs at least one character, so an empty string is rejected too.
        return text != null && CHINESE_LETTER_DIGIT.matcher(text).matches();
    }
}
