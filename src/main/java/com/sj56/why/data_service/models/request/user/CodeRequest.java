/*
 * Carries the strings used to ask for a code: the phone number, an auth code, an image code with
 * its image id, and a miniType value. All five fields stay null until set, no format or length is
 * checked, and nothing here ties imageCode to imageId.
 */
package com.sj56.why.data_service.models.request.user;

public class CodeRequest {
    private String authCode;
    private String imageCode;
    private String imageId;
    private String miniType;
    private String userPhone;

    public String getAuthCode() {
        return authCode;
    }

    public String getImageCode() {
        return imageCode;
    }

    public String getImageId() {
        return imageId;
    }

    public String getMiniType() {
        return miniType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setMiniType(String miniType) {
        this.miniType = miniType;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
