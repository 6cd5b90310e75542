package com.sj56.commsdk.oss;

/**
 * OSS、日志服务和定位服务的配置，以及当前请求使用的 token
 */
public class Constants {

    /** 当前请求使用的 token（每次创建接口时从本地存储复制） */
    public static String accessToken = "";

    /** OSS 存储桶 */
    public static final String OSS_BUCKET = "why-app";

    /** 日志服务的 AccessKey（由发布配置填写） */
    public static final String LOGAPPLYID = "";
    public static final String LOGACCESSSECRET = "";

    /** 设备日志的 project 和 logstore */
    public static final String project_device = "why-app";
    public static final String logStore_device = "device";

    /** 定位上报服务的安全码（由发布配置填写） */
    public static final String LOCATIONAPPSECURITY = "";
}
