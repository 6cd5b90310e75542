/*
 * Pairs a phone number with a password and stores the password exactly as set, so any encryption
 * the class comment mentions must happen before setPassword is called.
 */
package com.sj56.why.data_service.models.request.user;

/** 设置密码（尚未设置过密码时）；password 为加密后的密码 */
public class SetPwdRequest {
    private String userPhone;
    private String password;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
