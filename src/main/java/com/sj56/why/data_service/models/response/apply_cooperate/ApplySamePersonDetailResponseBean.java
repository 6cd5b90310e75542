/*
 * A plain data holder: an envelope with an int code, a list of message strings and one nested
 * DataBean record, each read and written only through its own getter and setter. No method
 * validates, converts or copies a value, except five name and address getters in DataBean that
 * turn a null field into an empty string. Instances share no state and need no call order. A
 * freshly built object reports code 0, null data and a null message list until the setters run.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class ApplySamePersonDetailResponseBean {

    /**
     * This is a primitive, so it reads 0 until setCode is called, and an unset code cannot be told
     * apart from a code explicitly set to 0.
     */
    private int code;
    /**
     * This stays null until setData runs, so a caller must null-check getData before reading any
     * DataBean field or it gets a NullPointerException.
     */
    private DataBean data;
    /**
     * The list is stored and returned as the same object, not copied, so changes made through the
     * list returned by getMessage show up in this bean. It may also be null.
     */
    private List<String> message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    /**
     * A static nested record of flat fields with no links between them. The Integer and Boolean
     * wrapper fields start as null, while the two int fields, dateFrom and rejectFlag, start as 0.
     */
    public static class DataBean {

        /**
         * This is an Integer kept beside the String bank fields. It is null when unset, so
         * unboxing it straight into an int throws a NullPointerException.
         */
        private Integer bank;
        private String bankCard;
        private String bankCardImg;
        private String bankName;
        private String bankOpenHome;
        private String bankOpenName;
        private String bankPhone;
        private String contactAddress;
        /**
         * This numeric code sits next to contactCityName, but no code here links the two, so
         * setting one leaves the other unchanged. The province and home pairs work the same way.
         */
        private Integer contactCity;
        private String contactCityName;
        private Integer contactProvince;
        private String contactProvinceName;
        private String createUserId;
        /**
         * This is an int, not an Integer, so it reads 0 when it was never set, and the setter
         * stores any int, negatives included, without a range check.
         */
        private int dateFrom;
        private String driverAppId;
        /**
         * Both date fields, like firstTime, are kept as raw strings. No parsing or format check
         * happens here, so whether the end comes after the start is left entirely to callers.
         */
        private String driverLicenseEndDate;
        private String driverLicenseStartDate;
        private Integer driverType;
        private String firstTime;
        private Integer homeCity;
        private String homeCityName;
        private Integer homeProvince;
        private String homeProvinceName;
        private String idAddress;
        private String idCard;
        private String idCardBack;
        private String idCardFront;
        private String idCardHand;
        private String issuingUnit;
        private String licenseBack;
        private String licenseFront;
        private Integer licenseType;
        private String licenseTypeName;
        private String mobile;
        private String name;
        private String national;
        private String ownerAppId;
        private String ownerId;
        private String ownerName;
        private String ownerPhone;
        private String professionalQualificationCertificate;
        private String projectId;
        private String projectName;
        /**
         * Like dateFrom this is a primitive int, so it defaults to 0 and cannot signal that it was
         * never set.
         */
        private int rejectFlag;
        /**
         * This Boolean wrapper has three states: true, false and null. Using it directly in an if
         * statement throws a NullPointerException when it is null, so
         * Boolean.TRUE.equals(getSave()) is the safe test.
         */
        private Boolean save;
        private String sex;
        private Integer status;
        private String urgentUser;
        private String urgentUserMobile;
        private String userId;
        private String vehicleIdCard;
        /**
         * This is the same three-state Boolean as save, null by default.
         */
        private Boolean whetherFile;

        public Integer getBank() {
            return bank;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankCardImg() {
            return bankCardImg;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankOpenHome() {
            return bankOpenHome;
        }

        public String getBankOpenName() {
            return bankOpenName;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        /**
         * The getter returns an empty string instead of null, so callers can display or
         * concatenate it without a null check. After setContactAddress(null), getContactAddress()
         * returns "", which hides whether a value was ever stored.
         */
        public String getContactAddress() {
            return contactAddress == null ? "" : contactAddress;
        }

        public Integer getContactCity() {
            // Unlike getContactCityName, this getter passes null straight through.
            // getContactProvince, getHomeCity and getHomeProvince behave the same way, so the
            // numeric codes still need null checks even when their names do not.
            return contactCity;
        }

        /**
         * This follows the same null-to-empty rule as getContactAddress, as does
         * getContactProvinceName below.
         */
        public String getContactCityName() {
            return contactCityName == null ? "" : contactCityName;
        }

        public Integer getContactProvince() {
            return contactProvince;
        }

        public String getContactProvinceName() {
            return contactProvinceName == null ? "" : contactProvinceName;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public int getDateFrom() {
            return dateFrom;
        }

        public String getDriverAppId() {
            return driverAppId;
        }

        public String getDriverLicenseEndDate() {
            return driverLicenseEndDate;
        }

        public String getDriverLicenseStartDate() {
            return driverLicenseStartDate;
        }

        public Integer getDriverType() {
            return driverType;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public Integer getHomeCity() {
            return homeCity;
        }

        /**
         * Null becomes "" here, and getHomeProvinceName does the same. getHomeCity and
         * getHomeProvince return their stored value, which may be null.
         */
        public String getHomeCityName() {
            return homeCityName == null ? "" : homeCityName;
        }

        public Integer getHomeProvince() {
            return homeProvince;
        }

        public String getHomeProvinceName() {
            return homeProvinceName == null ? "" : homeProvinceName;
        }

        /**
         * From here on, every String getter returns the stored value, null included. Only the five
         * contact and home name and address getters above substitute an empty string.
         */
        public String getIdAddress() {
            return idAddress;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardHand() {
            return idCardHand;
        }

        public String getIssuingUnit() {
            return issuingUnit;
        }

        public String getLicenseBack() {
            return licenseBack;
        }

        public String getLicenseFront() {
            return licenseFront;
        }

        public Integer getLicenseType() {
            return licenseType;
        }

        public String getLicenseTypeName() {
            return licenseTypeName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNational() {
            return national;
        }

        public String getOwnerAppId() {
            return ownerAppId;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public String getProfessionalQualificationCertificate() {
            return professionalQualificationCertificate;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getRejectFlag() {
            return rejectFlag;
        }

        /**
         * This returns the wrapper itself, so a null result means either no value was stored or
         * null was stored explicitly.
         */
        public Boolean getSave() {
            return save;
        }

        public String getSex() {
            return sex;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUrgentUser() {
            return urgentUser;
        }

        public String getUrgentUserMobile() {
            return urgentUserMobile;
        }

        public String getUserId() {
            return userId;
        }

        public String getVehicleIdCard() {
            return vehicleIdCard;
        }

        public Boolean getWhetherFile() {
            return whetherFile;
        }

        public void setBank(Integer bank) {
            this.bank = bank;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setBankCardImg(String bankCardImg) {
            this.bankCardImg = bankCardImg;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankOpenHome(String bankOpenHome) {
            this.bankOpenHome = bankOpenHome;
        }

        public void setBankOpenName(String bankOpenName) {
            this.bankOpenName = bankOpenName;
        }

        public void setBankPhone(String bankPhone) {
            this.bankPhone = bankPhone;
        }

        /**
         * The setter stores null as given. The empty-string substitution happens only on read, so
         * the field itself stays null and other code that reads the field directly still sees
         * null.
         */
        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public void setContactCity(Integer contactCity) {
            this.contactCity = contactCity;
        }

        public void setContactCityName(String contactCityName) {
            this.contactCityName = contactCityName;
        }

        public void setContactProvince(Integer contactProvince) {
            this.contactProvince = contactProvince;
        }

        public void setContactProvinceName(String contactProvinceName) {
            this.contactProvinceName = contactProvinceName;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        /**
         * No range check is made here, so any int, including negatives, is stored as given.
         */
        public void setDateFrom(int dateFrom) {
            this.dateFrom = dateFrom;
        }

        public void setDriverAppId(String driverAppId) {
            this.driverAppId = driverAppId;
        }

        public void setDriverLicenseEndDate(String driverLicenseEndDate) {
            this.driverLicenseEndDate = driverLicenseEndDate;
        }

        public void setDriverLicenseStartDate(String driverLicenseStartDate) {
            this.driverLicenseStartDate = driverLicenseStartDate;
        }

        public void setDriverType(Integer driverType) {
            this.driverType = driverType;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public void setHomeCity(Integer homeCity) {
            this.homeCity = homeCity;
        }

        public void setHomeCityName(String homeCityName) {
            this.homeCityName = homeCityName;
        }

        public void setHomeProvince(Integer homeProvince) {
            this.homeProvince = homeProvince;
        }

        public void setHomeProvinceName(String homeProvinceName) {
            this.homeProvinceName = homeProvinceName;
        }

        public void setIdAddress(String idAddress) {
            this.idAddress = idAddress;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public void setIdCardHand(String idCardHand) {
            this.idCardHand = idCardHand;
        }

        public void setIssuingUnit(String issuingUnit) {
            this.issuingUnit = issuingUnit;
        }

        public void setLicenseBack(String licenseBack) {
            this.licenseBack = licenseBack;
        }

        public void setLicenseFront(String licenseFront) {
            this.licenseFront = licenseFront;
        }

        public void setLicenseType(Integer licenseType) {
            this.licenseType = licenseType;
        }

        public void setLicenseTypeName(String licenseTypeName) {
            this.licenseTypeName = licenseTypeName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public void setOwnerAppId(String ownerAppId) {
            this.ownerAppId = ownerAppId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public void setProfessionalQualificationCertificate(String professionalQualificationCertificate) {
            this.professionalQualificationCertificate = professionalQualificationCertificate;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRejectFlag(int rejectFlag) {
            this.rejectFlag = rejectFlag;
        }

        public void setSave(Boolean save) {
            this.save = save;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUrgentUser(String urgentUser) {
            this.urgentUser = urgentUser;
        }

        public void setUrgentUserMobile(String urgentUserMobile) {
            this.urgentUserMobile = urgentUserMobile;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVehicleIdCard(String vehicleIdCard) {
            this.vehicleIdCard = vehicleIdCard;
        }

        public void setWhetherFile(Boolean whetherFile) {
            this.whetherFile = whetherFile;
        }
    }
}
