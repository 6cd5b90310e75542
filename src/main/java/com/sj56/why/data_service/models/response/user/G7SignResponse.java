/*
 * Holds driver identity fields, a face identification flag, an image path and a type string, each
 * with a plain getter and setter and no validation.
 */
package com.sj56.why.data_service.models.response.user;

public class G7SignResponse {
    /**
     * No format check is made on any of these strings, so empty or malformed values are stored
     * exactly as given.
     */
    private String driverCard;//司机身份证号码		string
    private String driverName;//司机登陆姓名（不是司机姓名）		string
    private String driverPhone;//司机电话		string
    /**
     * Primitive boolean, so a response that never set it reads as false, the same as an explicit
     * false.
     */
    private boolean faceIdentificationValid;//是否通过人脸识别		boolean
    private String profileIdImage;//电子签名照片物理路径		string
    private String type;//司机人脸识别类型		string

    public String getDriverCard() {
        return driverCard;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getProfileIdImage() {
        return profileIdImage;
    }

    public String getType() {
        return type;
    }

    public boolean isFaceIdentificationValid() {
        return faceIdentificationValid;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setFaceIdentificationValid(boolean faceIdentificationValid) {
        this.faceIdentificationValid = faceIdentificationValid;
    }

    public void setProfileIdImage(String profileIdImage) {
        this.profileIdImage = profileIdImage;
    }

    public void setType(String type) {
        this.type = type;
    }
}
