/*
 * Holds the same type, configure and image values as OCRBankRequest, plus a phone string, each
 * with plain accessors.
 */
package com.sj56.why.data_service.models.request;

public class OCRRequest {
    /**
     * type reads as 0 until set, while configure, image and phone stay null.
     */
    private int type;
    private String configure;
    private String image;
    private String phone;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getConfigure() {
        return configure;
    }

    public void setConfigure(String configure) {
        this.configure = configure;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
