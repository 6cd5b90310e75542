/*
 * A Serializable holder of a driver's personal text fields, four document strings, a cooperation
 * city string and a list of CooperationCity entries, plus four Boolean display flags. Setters
 * store every value as given. getNational, getSex and getIdAddress are the only getters that
 * replace null, and they return an empty string instead.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import com.sj56.why.data_service.models.request.apply.CooperationCity;

import java.io.Serializable;
import java.util.List;

public class DriverAttribution implements Serializable {

    private Long uid;
    private String phoneNum;
    private String driverName;
    private String idCard;
    private String national; //民族
    private String sex;
    private String idAddress; //家庭住址
    private String driverNum;
    private String idCardFront;
    private String idCardBack;
    private String driverLicenseFront;
    private String driverLicenseBack;
    /**
     * This single string is kept beside cityList, but nothing here derives one from the other. A
     * caller that changes the list must also update this field if both are read later.
     */
    private String cooperationCity;
    /**
     * The list is stored and returned by reference, not copied, so edits to the list returned by
     * getCityList change this object's state. It may also be null until setCityList runs.
     */
    private List<CooperationCity> cityList;

    /**
     * The accessor names drop the is prefix, so bean tools see the properties as
     * showDeleteIdFront, showDeleteIdBack, showDeleteLicenseFront and showDeleteLicenseBack. All
     * four flags start as null, and unboxing a null flag throws a NullPointerException.
     */
    private Boolean isShowDeleteIdFront;
    private Boolean isShowDeleteIdBack;
    private Boolean isShowDeleteLicenseFront;
    private Boolean isShowDeleteLicenseBack;

    public Boolean getShowDeleteIdFront() {
        return isShowDeleteIdFront;
    }

    public Boolean getShowDeleteIdBack() {
        return isShowDeleteIdBack;
    }

    public Boolean getShowDeleteLicenseFront() {
        return isShowDeleteLicenseFront;
    }

    public Boolean getShowDeleteLicenseBack() {
        return isShowDeleteLicenseBack;
    }

    public void setShowDeleteIdFront(Boolean showDeleteIdFront) {
        isShowDeleteIdFront = showDeleteIdFront;
    }

    public void setShowDeleteIdBack(Boolean showDeleteIdBack) {
        isShowDeleteIdBack = showDeleteIdBack;
    }

    public void setShowDeleteLicenseFront(Boolean showDeleteLicenseFront) {
        isShowDeleteLicenseFront = showDeleteLicenseFront;
    }

    public void setShowDeleteLicenseBack(Boolean showDeleteLicenseBack) {
        isShowDeleteLicenseBack = showDeleteLicenseBack;
    }

    public Long getUid() {
        return uid;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getNational() {
        // Null becomes an empty string here: after setNational(null), getNational() returns "".
        // getSex and getIdAddress follow the same rule, while getters such as getIdCard and
        // getDriverName can return null.
        return national == null ? "" : national;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getIdAddress() {
        return idAddress == null ? "" : idAddress;
    }

    public String getDriverNum() {
        return driverNum;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getDriverLicenseFront() {
        return driverLicenseFront;
    }

    public String getDriverLicenseBack() {
        return driverLicenseBack;
    }

    /**
     * The id is a Long wrapper, so setUid(null) is accepted and getUid then returns null.
     */
    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIdAddress(String idAddress) {
        this.idAddress = idAddress;
    }

    public void setDriverNum(String driverNum) {
        this.driverNum = driverNum;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setDriverLicenseFront(String driverLicenseFront) {
        this.driverLicenseFront = driverLicenseFront;
    }

    public void setDriverLicenseBack(String driverLicenseBack) {
        this.driverLicenseBack = driverLicenseBack;
    }

    public void setCooperationCity(String cooperationCity) {
        this.cooperationCity = cooperationCity;
    }

    public String getCooperationCity() {
        return cooperationCity;
    }

    public List<CooperationCity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CooperationCity> cityList) {
        this.cityList = cityList;
    }
}
