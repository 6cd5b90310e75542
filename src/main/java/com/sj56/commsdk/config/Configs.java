package com.sj56.commsdk.config;

import com.sj56.why.data_service.ApiConfig;

/**
 * 第三方服务配置
 */
public class Configs {

    /** 友盟一键登录的 SDK 密钥（由发布配置填写） */
    public static final String YOUMENGKEY = "";

    /** 网络货运（G7）接口地址 */
    public static final String G7Url = ApiConfig.baseUrl();
}
