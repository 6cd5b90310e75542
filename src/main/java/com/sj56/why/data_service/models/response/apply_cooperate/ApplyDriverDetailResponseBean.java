/*
 * Holds one driver's application record inside a wrapper that carries an int code, a DataBean
 * payload and a list of message strings. The nested DataBean is a plain mutable holder: each
 * getter reads one field and each setter overwrites it, with no validation, parsing or cross-field
 * checks, and dates and timestamps stay as strings. Some getters replace null with a default:
 * several String getters return "" and getBank, getDriverType, getLicenseType and getRejectFlag
 * return 0, while the remaining getters can return null. No static state is kept, so each instance
 * is independent and nothing constrains call order beyond setting a field before expecting a value
 * from it.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class ApplyDriverDetailResponseBean {

    /**
     * A primitive int, so it reads 0 until setCode is called; getCode cannot tell an unset code
     * from an explicit 0.
     */
    private int code;
    /**
     * Null until setData is called, and getData returns it unchecked, so callers must test for
     * null before reading any DataBean field.
     */
    private DataBean data;
    /**
     * setMessage stores the caller's list reference itself, so later changes to that list are
     * visible through getMessage; the field is null if never set.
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
     * Uses wrapper types (Integer, Boolean) for numeric and flag fields so each can be absent
     * (null); only the getters named in the overview turn that absence into 0 or "".
     */
    public static class DataBean {

        private Integer bank;     // 银行
        private String bankCard;            //银行卡号
        private String bankCardImg;        // 银行卡照
        private String bankName;        // 银行网点
        private String bankOpenHome;         //开户所在地
        private String bankOpenName;           // 银行开户姓名
        private String carrierId;           //归属物流公司司机编号
        private String carrierMobile;           //归属物流公司联系电话
        private String carrierName;           //归属物流公司名称
        private String contactAddress;         //居住地址
        private Integer contactCity;        //居住地市
        private String contactCityName;         //居住地市名称
        private Integer contactProvince;        //居住地省
        private String contactProvinceName;         //居住地省名称
        private String cooperationCity;         //意向合作城市
        private String cooperationProvince;        // 意向合作省
        private String createTime;         // 创建时间
        private String driverAppId;         //司机Appid
        private String driverId;             //司机编号
        /**
         * Both licence validity dates are stored as given; nothing here parses them or checks that
         * the start precedes the end.
         */
        private String driverLicenseEndDate;        //驾驶证有效期止
        private String driverLicenseStartDate;        //驾驶证有效期起
        private String driverName;         //司机姓名
        private Integer driverType;         // 司机类型
        private String firstTime;         //初领驾驶证日期
        private Integer homeCity;     //户籍所在地市
        private String homeCityName;         //户籍所在地市名称
        private Integer homeProvince;         //户籍所在地省
        private String homeProvinceName;         //户籍所在地省名称
        private String idAddress;         //证件地址
        private String idCard;         // 身份证号
        private String idCardBack;        //身份证反
        private String idCardFront;         // 身份证正
        private String idCardHand;         //身份证手持
        private String issuingUnit;         //发证机关
        private String licenseBack;         // 驾驶证反
        private String licenseFront;         //驾驶证正
        private Integer licenseType;     //驾驶证类型
        private String licenseTypeName;        // 驾驶证类型名称
        private String national;         //民族
        private String ownerId;         //归属货主编号
        private String ownerName;         //归属货主名称
        private String ownerPhone;         //归属货主联系电话
        private String phone;         //手机号
        private String professionalQualificationCertificate;         //从业资格证
        private String projectId;         //归属项目编号
        private String projectName;         //归属项目名称
        private Integer rejectFlag;       // 打回标示
        /**
         * Like tricycleDriver and whetherFile, this has three states (true, false, null), and its
         * getter returns the wrapper unchanged.
         */
        private Boolean save;         //是否操作保存过个人信息
        private String sex;         //性别
        private Integer status;           // 状态
        private Boolean tricycleDriver;       // 是否是三轮车司机
        private String updateTime;         // 更新时间
        private String urgentUser;         //紧急联系人
        private String urgentUserMobile;         //紧急联系人电话
        private String userId;         //归属用工主体编号
        private Boolean whetherFile;   // 是否人事司机

        /**
         * The field is an Integer but the getter returns int, mapping null to 0; a freshly created
         * DataBean therefore reports bank 0. Because setBank takes an int, the field is null only
         * if no setter has ever run.
         */
        public int getBank() {
            return bank == null ? 0 : bank;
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

        public String getCarrierId() {
            return carrierId;
        }

        public String getCarrierMobile() {
            return carrierMobile;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getContactAddress() {
            // Returns "" instead of null, so a caller building display text from an unset address
            // gets an empty string rather than the literal "null".
            return contactAddress == null ? "" : contactAddress;
        }

        public Integer getContactCity() {
            return contactCity;
        }

        public String getContactCityName() {
            return contactCityName == null ? "" : contactCityName;
        }

        public Integer getContactProvince() {
            return contactProvince;
        }

        /**
         * Unlike getContactCityName, this returns null when unset, so callers need a null check
         * before calling methods on the result.
         */
        public String getContactProvinceName() {
            return contactProvinceName;
        }

        public String getCooperationCity() {
            return cooperationCity;
        }

        public String getCooperationProvince() {
            return cooperationProvince;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDriverAppId() {
            return driverAppId;
        }

        /**
         * An empty result means either the id was never set or was set to ""; the two cases cannot
         * be told apart from outside.
         */
        public String getDriverId() {
            return driverId == null ? "" : driverId;
        }

        public String getDriverLicenseEndDate() {
            return driverLicenseEndDate;
        }

        public String getDriverLicenseStartDate() {
            return driverLicenseStartDate;
        }

        public String getDriverName() {
            return driverName;
        }

        /**
         * Maps null to 0; since setDriverType takes an int, only a DataBean whose type was never
         * set yields this default.
         */
        public int getDriverType() {
            return driverType == null ? 0 : driverType;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public Integer getHomeCity() {
            return homeCity;
        }

        public String getHomeCityName() {
            return homeCityName == null ? "" : homeCityName;
        }

        public Integer getHomeProvince() {
            return homeProvince;
        }

        public String getHomeProvinceName() {
            return homeProvinceName == null ? "" : homeProvinceName;
        }

        public String getIdAddress() {
            return idAddress == null ? "" : idAddress;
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

        /**
         * Declared to return Integer, yet it never returns null: a null field is replaced by 0 and
         * autoboxed. So setLicenseType(null) followed by getLicenseType() gives 0.
         */
        public Integer getLicenseType() {
            return licenseType == null ? 0 : licenseType;
        }

        public String getLicenseTypeName() {
            return licenseTypeName;
        }

        public String getNational() {
            return national == null ? "" : national;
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

        public String getPhone() {
            return phone;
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

        /**
         * setRejectFlag accepts a null Integer, and this getter turns it into 0, so 0 covers
         * unset, explicitly null and an explicit 0 alike.
         */
        public int getRejectFlag() {
            return rejectFlag == null ? 0 : rejectFlag;
        }

        /**
         * Returns the Boolean wrapper as stored; using an unset value directly in an if condition
         * unboxes null and throws NullPointerException, whereas Boolean.TRUE.equals(getSave())
         * does not.
         */
        public Boolean getSave() {
            return save;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        /**
         * No default is applied: an unset status comes back as null, and assigning it to an int
         * throws NullPointerException.
         */
        public Integer getStatus() {
            return status;
        }

        public Boolean getTricycleDriver() {
            return tricycleDriver;
        }

        public String getUpdateTime() {
            return updateTime;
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

        public Boolean getWhetherFile() {
            return whetherFile;
        }

        /**
         * Takes a primitive int, so null can never be passed; after any call the field holds a
         * non-null value.
         */
        public void setBank(int bank) {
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

        public void setCarrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public void setCarrierMobile(String carrierMobile) {
            this.carrierMobile = carrierMobile;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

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

        public void setCooperationCity(String cooperationCity) {
            this.cooperationCity = cooperationCity;
        }

        public void setCooperationProvince(String cooperationProvince) {
            this.cooperationProvince = cooperationProvince;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDriverAppId(String driverAppId) {
            this.driverAppId = driverAppId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverLicenseEndDate(String driverLicenseEndDate) {
            this.driverLicenseEndDate = driverLicenseEndDate;
        }

        public void setDriverLicenseStartDate(String driverLicenseStartDate) {
            this.driverLicenseStartDate = driverLicenseStartDate;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * Primitive parameter, as with setBank, so this setter cannot restore the null state.
         */
        public void setDriverType(int driverType) {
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

        /**
         * Accepts null, unlike setBank and setDriverType; a stored null still reads back as 0
         * through getLicenseType.
         */
        public void setLicenseType(Integer licenseType) {
            this.licenseType = licenseType;
        }

        public void setLicenseTypeName(String licenseTypeName) {
            this.licenseTypeName = licenseTypeName;
        }

        public void setNational(String national) {
            this.national = national;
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

        public void setPhone(String phone) {
            this.phone = phone;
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

        /**
         * A null argument is stored as is and read back as 0 by getRejectFlag.
         */
        public void setRejectFlag(Integer rejectFlag) {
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

        public void setTricycleDriver(Boolean tricycleDriver) {
            this.tricycleDriver = tricycleDriver;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public void setWhetherFile(Boolean whetherFile) {
            this.whetherFile = whetherFile;
        }
    }
}
