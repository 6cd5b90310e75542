package com.sj56.why.utils;

import java.util.Collection;

/**
 * 判空工具
 */
public class IsEmpty {

    /** 字符串为 null、"" 或 "null" 时为空 */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    /** 集合为 null 或没有元素时为空 */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
