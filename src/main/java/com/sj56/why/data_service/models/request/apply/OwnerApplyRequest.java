/*
 * Mutable holder for one owner application. It covers bank details, identity images, contact and
 * home regions, project, emergency contact and status values, each with a plain getter and setter.
 * SamePersonApplyRequest extends it, so every field here also travels in that request. Nothing is
 * validated or derived; each getter returns exactly what its setter last stored.
 */
package com.sj56.why.data_service.models.request.apply;

/**
 * Numeric fields are Integer wrappers, so they stay null until set. Only save is a primitive, and
 * it reads false until set.
 */
public class OwnerApplyRequest {
    /**
     * bank is a numeric value and bankName is separate text. Nothing here keeps the two in step,
     * so a caller that changes one must change the other.
     */
    private Integer bank;
    private String bankName;
    private String bankCard;
    private String bankPhone;
    /**
     * bankCardImg and the three idCard image fields are plain strings, and the class does not
     * check their format.
     */
    private String bankCardImg;
    private String bankOpenHome;
    private String bankOpenName;
    private String ownerName;
    private String userId;
    private String mobile;
    private String contactAddress;
    /**
     * Both the contact region and the home region are stored as an Integer code plus a Name
     * string, for city and for province. Setting a code never updates its name.
     */
    private Integer contactCity;
    private String contactCityName;
    private Integer contactProvince;
    private String contactProvinceName;
    private Integer homeCity;
    private String homeCityName;
    private Integer homeProvince;
    private String homeProvinceName;
    private String idCardBack;
    private String idCardFront;
    private String idCardHand;
    /**
     * projectName and projectId are set independently, and no link between them is enforced.
     */
    private String projectName;
    private String projectId;
    /**
     * The urgent contact is split into a name and a mobile number, and either may be left null.
     */
    private String urgentUser;
    private String urgentUserMobile;
    private String vehicleIdCard;
    /**
     * status, rejectFlag and dateFrom accept any Integer, including null, and no range is enforced
     * here.
     */
    private Integer status;
    private Integer rejectFlag;
    private Integer dateFrom;
    /**
     * save is a primitive, so it cannot be null, and an object that never had it set reports
     * false.
     */
    private boolean save;

    /**
     * Unboxing this result into an int when it is null throws NullPointerException. The same holds
     * for every Integer getter in this class.
     */
    public Integer getBank() {
        return bank;
    }

    public void setBank(Integer bank) {
        this.bank = bank;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public String getBankCardImg() {
        return bankCardImg;
    }

    public void setBankCardImg(String bankCardImg) {
        this.bankCardImg = bankCardImg;
    }

    public String getBankOpenHome() {
        return bankOpenHome;
    }

    public void setBankOpenHome(String bankOpenHome) {
        this.bankOpenHome = bankOpenHome;
    }

    public String getBankOpenName() {
        return bankOpenName;
    }

    public void setBankOpenName(String bankOpenName) {
        this.bankOpenName = bankOpenName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    /**
     * May return null. The caller should check before unboxing or using it as a lookup key.
     */
    public Integer getContactCity() {
        return contactCity;
    }

    public void setContactCity(Integer contactCity) {
        this.contactCity = contactCity;
    }

    public String getContactCityName() {
        return contactCityName;
    }

    public void setContactCityName(String contactCityName) {
        this.contactCityName = contactCityName;
    }

    public Integer getContactProvince() {
        return contactProvince;
    }

    public void setContactProvince(Integer contactProvince) {
        this.contactProvince = contactProvince;
    }

    public String getContactProvinceName() {
        return contactProvinceName;
    }

    public void setContactProvinceName(String contactProvinceName) {
        this.contactProvinceName = contactProvinceName;
    }

    public Integer getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(Integer homeCity) {
        this.homeCity = homeCity;
    }

    public String getHomeCityName() {
        return homeCityName;
    }

    public void setHomeCityName(String homeCityName) {
        this.homeCityName = homeCityName;
    }

    public Integer getHomeProvince() {
        return homeProvince;
    }

    public void setHomeProvince(Integer homeProvince) {
        this.homeProvince = homeProvince;
    }

    public String getHomeProvinceName() {
        return homeProvinceName;
    }

    public void setHomeProvinceName(String homeProvinceName) {
        this.homeProvinceName = homeProvinceName;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardHand() {
        return idCardHand;
    }

    public void setIdCardHand(String idCardHand) {
        this.idCardHand = idCardHand;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getUrgentUser() {
        return urgentUser;
    }

    public void setUrgentUser(String urgentUser) {
        this.urgentUser = urgentUser;
    }

    public String getUrgentUserMobile() {
        return urgentUserMobile;
    }

    public void setUrgentUserMobile(String urgentUserMobile) {
        this.urgentUserMobile = urgentUserMobile;
    }

    public String getVehicleIdCard() {
        return vehicleIdCard;
    }

    public void setVehicleIdCard(String vehicleIdCard) {
        this.vehicleIdCard = vehicleIdCard;
    }

    /**
     * Returns whatever Integer was last set. Null means it was never set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRejectFlag() {
        return rejectFlag;
    }

    public void setRejectFlag(Integer rejectFlag) {
        this.rejectFlag = rejectFlag;
    }

    public Integer getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Integer dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * The boolean getter uses the is-prefix, so bean-style tools see a property named save.
     */
    public boolean isSave() {
        return save;
    }

    /**
     * Overwrites the previous flag. There is no way to return to an unset state, because the field
     * is primitive.
     */
    public void setSave(boolean save) {
        this.save = save;
    }

}
