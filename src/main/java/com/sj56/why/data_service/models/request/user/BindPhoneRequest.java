/*
 * Carries four strings for binding a phone number: two code values, an exType value and the phone
 * itself. Each field is null until set, and the setters accept any value without checks.
 */
package com.sj56.why.data_service.models.request.user;

public class BindPhoneRequest {
    private String authCode;
    private String code;
    private String exType;
    private String userPhone;

    public String getAuthCode() {
        return authCode;
    }

    public String getCode() {
        return code;
    }

    public String getExType() {
        return exType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExType(String exType) {
        this.exType = exType;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
