/*
 * Resolves the backend base address on every call from a system property. The value is trimmed and
 * stripped of trailing slashes.
 */
package com.sj56.why.data_service;

/**
 * 后端地址的唯一设置：系统属性 why.api，默认本机 http://127.0.0.1:8089。
 * 各接口的路径前缀（/senna2/、/kubica/、/stallone/ ……）仍写在各自的调用处。
 */
public class ApiConfig {

    public static final String PROPERTY = "why.api";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089";

    /** 后端地址，不以 / 结尾 */
    public static String baseUrl() {
        String url = System.getProperty(PROPERTY, DEFAULT_BASE_URL).trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
