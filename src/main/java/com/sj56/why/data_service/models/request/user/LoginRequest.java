/*
 * One body carries the fields for every login kind, and nothing here checks which fields fit the
 * chosen loginType. Unset strings stay null, so each route reads only what its caller filled.
 */
package com.sj56.why.data_service.models.request.user;

/** loginType：1 验证码，2 密码，3 一键登录 token，4 微信 code，6 绑定手机 */
public class LoginRequest {
    /**
     * Defaults to 0, which matches none of the codes listed in the class comment, so a request
     * built without setLoginType carries no listed kind.
     */
    private int loginType;
    private String phone;
    private String captcha;
    /**
     * Stored exactly as given; this class does no hashing or encoding of it.
     */
    private String password;
    private String deviceId;
    private String token;
    private String code;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
