/*
 * Request body for resetting a password by phone, holding the phone number, the captcha and the
 * new password as plain strings. Nothing checks any field here, and each stays null until its
 * setter runs.
 */
package com.sj56.why.data_service.models.request.user;

public class ForgotPwdRequest {
    private String phone;
    private String captcha;
    private String password;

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

}
