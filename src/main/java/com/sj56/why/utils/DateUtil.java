/*
 * Formats and parses the server's date-time text in Locale.CHINA, building a new SimpleDateFormat
 * on each call so no formatter instance is shared between threads.
 */
package com.sj56.why.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具，服务端时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 当前时间毫秒数 */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** 当前时间文字 */
    public static String getCurrentTime() {
        return formatTime(currentTime());
    }

    /** 毫秒数 -> yyyy-MM-dd HH:mm:ss */
    public static String formatTime(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd[ HH:mm:ss] -> 日期，无法解析时为 null */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        // Trimmed text longer than 10 characters is parsed as date and time, and anything else as
        // a date only, so a 10-character date gives midnight in the default time zone.
        String pattern = text.trim().length() > 10 ? PATTERN : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** yyyy-MM-dd[ HH:mm:ss] -> 毫秒数，无法解析时为 0 */
    public static long toMillis(String text) {
        Date date = parseDate(text);
        // A failed parse gives 0, the same value as the epoch itself.
        return date == null ? 0 : date.getTime();
    }
}
