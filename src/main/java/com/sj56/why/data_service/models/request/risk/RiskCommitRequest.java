/*
 * Holds one submission of risk-related data: an id and Integer type, vehicle and organization ids,
 * and several groups of dates, amounts and file addresses, all as plain fields with getters and
 * setters. Every value except type is a String. Dates and amounts therefore arrive exactly as the
 * caller formatted them, and nothing is validated or derived here.
 */
package com.sj56.why.data_service.models.request.risk;

public class RiskCommitRequest {
    /**
     * id stays null until set, and no value is generated here.
     */
    private String id;
    /**
     * type is Integer, so it can be null. Reading it into an int while null throws
     * NullPointerException.
     */
    private Integer type;
    private String vehicleId;
    private String organizationalId;
    /**
     * The insurance group keeps a company name, an end time and a file address as independent
     * strings. Setting one does not affect the others.
     */
    private String insuranceCompany;
    private String insuranceEndTime;
    private String insuranceOssUrl;
    /**
     * sybxMoney is a String, not a number, so parsing and formatting the amount are left to
     * whoever sets or reads it.
     */
    private String sybxMoney;
    private String sybxOssUrl;
    /**
     * cyzgStartTime and cyzgEndTime are strings, and no check keeps the start before the end.
     */
    private String cyzgStartTime;
    private String cyzgEndTime;
    private String cyzgOssUrl;
    /**
     * household and newHousehold are separate strings, and nothing here compares them.
     */
    private String household;
    private String newHousehold;
    /**
     * province and city are Strings here, whereas OwnerApplyRequest stores its regions as Integer
     * codes plus names.
     */
    private String province;
    private String city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return null when type was never set.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getOrganizationalId() {
        return organizationalId;
    }

    public void setOrganizationalId(String organizationalId) {
        this.organizationalId = organizationalId;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuranceEndTime() {
        return insuranceEndTime;
    }

    public void setInsuranceEndTime(String insuranceEndTime) {
        this.insuranceEndTime = insuranceEndTime;
    }

    public String getInsuranceOssUrl() {
        return insuranceOssUrl;
    }

    public void setInsuranceOssUrl(String insuranceOssUrl) {
        this.insuranceOssUrl = insuranceOssUrl;
    }

    public String getSybxMoney() {
        return sybxMoney;
    }

    /**
     * Stores the text as given. A value such as "12.50" stays a string.
     */
    public void setSybxMoney(String sybxMoney) {
        this.sybxMoney = sybxMoney;
    }

    public String getSybxOssUrl() {
        return sybxOssUrl;
    }

    public void setSybxOssUrl(String sybxOssUrl) {
        this.sybxOssUrl = sybxOssUrl;
    }

    public String getCyzgStartTime() {
        return cyzgStartTime;
    }

    public void setCyzgStartTime(String cyzgStartTime) {
        this.cyzgStartTime = cyzgStartTime;
    }

    public String getCyzgEndTime() {
        return cyzgEndTime;
    }

    public void setCyzgEndTime(String cyzgEndTime) {
        this.cyzgEndTime = cyzgEndTime;
    }

    public String getCyzgOssUrl() {
        return cyzgOssUrl;
    }

    public void setCyzgOssUrl(String cyzgOssUrl) {
        this.cyzgOssUrl = cyzgOssUrl;
    }

    public String getHousehold() {
        return household;
    }

    public void setHousehold(String household) {
        this.household = household;
    }

    public String getNewHousehold() {
        return newHousehold;
    }

    public void setNewHousehold(String newHousehold) {
        this.newHousehold = newHousehold;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
