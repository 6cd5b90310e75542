/*
 * Holds one driver application as a plain mutable data object. Every field starts null through the
 * implicit no-argument constructor. Each setter stores its argument as given and each getter
 * returns the stored value, with no checks, conversions or links between fields. Identity,
 * license, qualification, bank, owner, carrier and project details sit side by side, so a caller
 * fills only what its flow needs and the rest stay null. Numbers and flags are boxed Integer and
 * Boolean, so a value that was never set (null) stays distinct from 0 or false.
 */
package com.sj56.why.data_service.models.request.apply;

/** 司机入驻-申请
 */
public class DriverApplyRequest {

    private String accountName;//企业名称
    /**
     * backBelongs is a boxed Integer, so a request that never sets it holds null rather than
     * either listed code, and unboxing it into an int then throws NullPointerException.
     */
    private Integer backBelongs;//1: 总部，2：非总部
    private String backNumber;//银行托管号
    /**
     * The city list stays one raw String here and nothing in this class splits it, so a caller
     * that needs single cities must split on the comma itself; cooperationProvince is likewise
     * kept as plain text.
     */
    private String cooperationCity;//市 以逗号分隔
    private String cooperationProvince;//省
    /**
     * createTime, updateTime and all the start and end date fields below are plain Strings with no
     * date type or format enforced, so whatever text the caller sets is exactly what is read back.
     */
    private String createTime;
    private Integer dateFrom;//控制code
    private String driverAppId;//司机AppId
    private String driverId;//司机id
    /**
     * The driverLicense* pair and the driverLicence* pair two lines down differ only by s versus c
     * yet hold different documents, as their notes say. Their getters and setters differ the same
     * way, so choosing the wrong accessor silently stores a date under the other document.
     */
    private String driverLicenseStartDate;//驾驶证初次
    private String driverLicenseEndDate;//驾驶证有效期
    private String driverLicenceStartDate;//从业资格证有效期始
    private String driverLicenceEndDate;//从业资格证有效期至
    private String driverName;//司机姓名
    private String phone;//手机号
    /**
     * driverType and licenseType accept any Integer or null; nothing here rejects values outside
     * the codes their notes list.
     */
    private Integer driverType;//1:专职,2:兼职
    private String firstTime;//驾龄
    /**
     * homeCity and homeProvince are Integer codes while cooperationCity and cooperationProvince
     * are Strings, so values cannot be moved between the two groups without conversion.
     */
    private Integer homeCity;//籍贯城市
    private Integer homeProvince;//籍贯省
    private String idAddress;//身份证地址
    private String idCard;//身份证号
    private String idCardBack;//身份证背面地址
    private String idCardEndDate;//身份证有效期至
    private String idCardFront;//身份证正面地址
    private String idCardHand;//手持身份照
    private String idCardStartDate;//身份证有效期始
    private String issuingUnit;//身份证签发单位
    private String licenseBack;//驾驶证背面地址
    private String licenseFront;//驾驶证正面地址
    private Integer licenseType;//1:A,2:A1,3:B1 4:c1,5:D,6:E
    private String national;//民族
    private String openAccount;//开户行
    private String ownerId;//车主id
    private String ownerName;//车主名字
    private String ownerPhone;//车主手机号
    /**
     * Being boxed, rejectFlag has three states: null when unset, otherwise whatever code was set.
     */
    private Integer rejectFlag;//是否黑名单（0:否,1:是）
    /**
     * The draft flag is three-way as well: null when the client sent nothing, otherwise true or
     * false.
     */
    private Boolean save;//boolean 是否暂存为草稿,创建申请兼职司机用到
    private String sex;//性别
    private Integer status;//状态
    private Boolean tricycleDriver;// boolean 是否三轮车司机;
    private String updateTime;
    private String urgentUser;//紧急联系人姓名
    private String urgentUserMobile;//紧急联系人手机号
    private String userId;//提交人userId
    private String contactAddress;//联系地址
    private String projectId;//项目ID
    private String projectName;//项目名
    private Integer contactCity;//联系城市
    private Integer contactProvince;//联系省份
    /**
     * bankCardPhoto and professionalQualificationCertificate are plain Strings with no format
     * check, like the other image fields.
     */
    private String bankCardPhoto;
    private String professionalQualificationCertificate;
    private Boolean whetherFile;//是否需要修改归档材料
    /**
     * The carrier fields sit alongside ownerId, ownerName and ownerPhone. The class does not make
     * the two groups exclusive, so both can be set at once and filling one never clears the other.
     */
    private String carrierId;//承运商id(非自由车主用)
    private String carrierName;//承运商名字(非自由车主用)
    private String carrierMobile;//承运商手机号(非自由车主用)



    /**
     * The getters below, and then the setters, run in alphabetical order of name rather than field
     * order. Each getter returns the field as stored, null included.
     */
    public String getAccountName() {
        return accountName;
    }

    public Integer getBackBelongs() {
        return backBelongs;
    }

    public String getBackNumber() {
        return backNumber;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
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
        return contactAddress;
    }

    public Integer getContactCity() {
        return contactCity;
    }

    public Integer getContactProvince() {
        return contactProvince;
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

    public Integer getDateFrom() {
        return dateFrom;
    }

    public String getDriverAppId() {
        return driverAppId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverLicenceEndDate() {
        return driverLicenceEndDate;
    }

    public String getDriverLicenceStartDate() {
        return driverLicenceStartDate;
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

    public Integer getDriverType() {
        return driverType;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public Integer getHomeCity() {
        return homeCity;
    }

    public Integer getHomeProvince() {
        return homeProvince;
    }

    public String getIdAddress() {
        return idAddress;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardEndDate() {
        return idCardEndDate;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardHand() {
        return idCardHand;
    }

    public String getIdCardStartDate() {
        return idCardStartDate;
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

    public String getNational() {
        return national;
    }

    public String getOpenAccount() {
        return openAccount;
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

    public Integer getRejectFlag() {
        return rejectFlag;
    }

    /**
     * Returns the boxed flag unchanged, so a test such as if (request.getSave()) unboxes it and
     * throws NullPointerException when the flag was never set; getTricycleDriver and
     * getWhetherFile behave the same way.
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
     * Setters do no validation or trimming, so setAccountName(null) simply clears the stored name.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBackBelongs(Integer backBelongs) {
        this.backBelongs = backBelongs;
    }

    public void setBackNumber(String backNumber) {
        this.backNumber = backNumber;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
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

    public void setContactProvince(Integer contactProvince) {
        this.contactProvince = contactProvince;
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

    public void setDateFrom(Integer dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDriverAppId(String driverAppId) {
        this.driverAppId = driverAppId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Writes the qualification-certificate end date, not the driving-license end date that
     * setDriverLicenseEndDate writes.
     */
    public void setDriverLicenceEndDate(String driverLicenceEndDate) {
        this.driverLicenceEndDate = driverLicenceEndDate;
    }

    public void setDriverLicenceStartDate(String driverLicenceStartDate) {
        this.driverLicenceStartDate = driverLicenceStartDate;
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

    public void setDriverType(Integer driverType) {
        this.driverType = driverType;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setHomeCity(Integer homeCity) {
        this.homeCity = homeCity;
    }

    public void setHomeProvince(Integer homeProvince) {
        this.homeProvince = homeProvince;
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

    public void setIdCardEndDate(String idCardEndDate) {
        this.idCardEndDate = idCardEndDate;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardHand(String idCardHand) {
        this.idCardHand = idCardHand;
    }

    public void setIdCardStartDate(String idCardStartDate) {
        this.idCardStartDate = idCardStartDate;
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
     * Any Integer is stored, including null and values outside the codes noted on the field.
     */
    public void setLicenseType(Integer licenseType) {
        this.licenseType = licenseType;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setOpenAccount(String openAccount) {
        this.openAccount = openAccount;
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

    /**
     * Passing null restores the unset state a new instance starts in.
     */
    public void setWhetherFile(Boolean whetherFile) {
        this.whetherFile = whetherFile;
    }
}
