package com.sj56.why.utils;

/**
 * 数字转中文(用于"第一位司机""第二辆车")
 */
public class NumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    private static NumberUtils instance;

    public static synchronized NumberUtils getInstance() {
        if (instance == null) {
            instance = new NumberUtils();
        }
        return instance;
    }

    /**
     * 0~9999的整数转中文: 10 -> 十, 12 -> 十二, 105 -> 一百零五
     */
    public String toChineseNumber(int number) {
        if (number < 0 || number > 9999) {
            return String.valueOf(number);
        }
        if (number == 0) {
            return DIGITS[0];
        }
        StringBuilder builder = new StringBuilder();
        String text = String.valueOf(number);
        int length = text.length();
        boolean pendingZero = false;
        for (int i = 0; i < length; i++) {
            int digit = text.charAt(i) - '0';
            int unit = length - 1 - i;
            if (digit == 0) {
                pendingZero = builder.length() > 0;
                continue;
            }
            if (pendingZero) {
                builder.append(DIGITS[0]);
                pendingZero = false;
            }
            if (!(digit == 1 && unit == 1 && builder.length() == 0)) {
                builder.append(DIGITS[digit]);
            }
            builder.append(UNITS[unit]);
        }
        return builder.toString();
    }
}
