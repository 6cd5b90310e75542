/*
 * Extends the owner application with driver identity, license dates, type codes and license
 * images, so one object carries both sets of fields. Every field has a plain getter and setter.
 * Nothing is validated, and inherited owner fields are read and written through the parent's
 * accessors.
 */
package com.sj56.why.data_service.models.request.apply;

/** 车主兼司机申请：车主信息之外再加司机信息 */
public class SamePersonApplyRequest extends OwnerApplyRequest {
    /**
     * ownerId is declared only here. The parent has userId but no ownerId.
     */
    private String ownerId;
    /**
     * name is separate from the inherited ownerName, and the two can hold different values.
     */
    private String name;
    private String sex;
    private String national;
    /**
     * idCard is a separate field from the inherited vehicleIdCard and from the idCard image
     * fields, and nothing keeps them consistent.
     */
    private String idCard;
    private String idAddress;
    private String issuingUnit;
    /**
     * The two license dates and firstTime are strings, and no date format or start-before-end
     * order is checked here.
     */
    private String driverLicenseStartDate;
    private String driverLicenseEndDate;
    /**
     * driverType and licenseType are Integer, so they are null when unset. Unboxing them as int
     * then throws NullPointerException.
     */
    private Integer driverType;
    private String firstTime;
    /**
     * The license image fields are plain strings, and no format is checked.
     */
    private String licenseFront;
    private String licenseBack;
    private Integer licenseType;
    /**
     * licenseTypeName sits beside licenseType, and only the caller keeps the code and its text in
     * step.
     */
    private String licenseTypeName;
    /**
     * Plain string with no checks, null until set.
     */
    private String professionalQualificationCertificate;

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdAddress() {
        return idAddress;
    }

    public void setIdAddress(String idAddress) {
        this.idAddress = idAddress;
    }

    public String getIssuingUnit() {
        return issuingUnit;
    }

    public void setIssuingUnit(String issuingUnit) {
        this.issuingUnit = issuingUnit;
    }

    public String getDriverLicenseStartDate() {
        return driverLicenseStartDate;
    }

    public void setDriverLicenseStartDate(String driverLicenseStartDate) {
        this.driverLicenseStartDate = driverLicenseStartDate;
    }

    public String getDriverLicenseEndDate() {
        return driverLicenseEndDate;
    }

    public void setDriverLicenseEndDate(String driverLicenseEndDate) {
        this.driverLicenseEndDate = driverLicenseEndDate;
    }

    public Integer getDriverType() {
        return driverType;
    }

    public void setDriverType(Integer driverType) {
        this.driverType = driverType;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getLicenseFront() {
        return licenseFront;
    }

    public void setLicenseFront(String licenseFront) {
        this.licenseFront = licenseFront;
    }

    public String getLicenseBack() {
        return licenseBack;
    }

    public void setLicenseBack(String licenseBack) {
        this.licenseBack = licenseBack;
    }

    public Integer getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(Integer licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseTypeName() {
        return licenseTypeName;
    }

    public void setLicenseTypeName(String licenseTypeName) {
        this.licenseTypeName = licenseTypeName;
    }

    public String getProfessionalQualificationCertificate() {
        return professionalQualificationCertificate;
    }

    public void setProfessionalQualificationCertificate(String professionalQualificationCertificate) {
        this.professionalQualificationCertificate = professionalQualificationCertificate;
    }

}
