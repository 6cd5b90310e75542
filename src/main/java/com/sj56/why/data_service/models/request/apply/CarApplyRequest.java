/*
 * Holds a vehicle application as flat fields covering carrier, owner, project, licence images and
 * vehicle dimensions, each exposed by a getter and setter that only read or replace the value.
 * Most optional numbers are boxed Integer or Boolean, so unset means null, while dateFrom and
 * rejectFlag are primitive ints that default to 0. issueDate is reachable under two property
 * names, issueDate and issuingDate, and updateTime is declared after the methods that use it.
 * Unlike the Serializable request types in this package, this class does not implement
 * Serializable.
 */
package com.sj56.why.data_service.models.request.apply;

/**
 * 运力入库请求
 */

public class CarApplyRequest {

    /**
     * Load, dates and dimensions in this class are Strings, so no numeric or date parsing or range
     * check happens here; values are kept exactly as the caller supplied them.
     */
    private String approvedLoad;

    /**
     * carId and vehicleId are held as separate Strings; nothing here links or checks them against
     * each other.
     */
    private String carId;

    //承运方ID
    private String carrierId;

    //承运方手机号
    private String carrierMobile;

    //承运方名称
    private String carrierName;

    //车辆合作方式 1-联营，2-承包
    private Integer cooperationMethod;

    //创建时间
    private String createTime;

    /**
     * Primitive int, so it reads 0 when never set, unlike the nullable Integer fields.
     */
    private int dateFrom;

    private String driverNumber;

    //副页正 新
    private String drivingLicense;

    //副页反 新
    private String drivingLicenseSubpageBack;

    //能源类型
    private Integer energyType;

    private String entire;
    //车内高
    private String insideHeight;
    //车内长
    private String insideLength;
    //车内宽
    private String insideWidth;

    //初次申领时间
    private String issueDate;

    //车辆性质 营运或非营运后面数字是业务字典值
    private String issueNature;

    //车辆核载 新
    private String issueUnit;

    //车辆类型(后面数字是业务字典值)（轻/重/牵引型欧曼卡车）,9999
    //车辆型号
    //行驶证登记证书的  车辆信息下面的车辆型号
    private String issueVehicleType;

    //线路经营许可证
    //荷载线路经营许可证
    private String operationLicense;

    /**
     * Boxed Integer: null when unset, and unboxing it into an int throws NullPointerException.
     */
    private Integer operationType;

    private String ownerId;

    //车辆所有权人名字
    private String ownerName;

    //车辆所有权人电话
    private String ownerPhone;

    //项目ID
    private String projectId;

    //项目名称
    private String projectName;

    private String vehicleId;

    /**车辆厂牌型号*/
    private String vehicleModel;

    //车牌号
    private String vehicleNumber;

    //审核状态 1-待审核 2-审核中 3-审核失败 4-审核成功 5-中途离开
    private Integer status;
    //用户id
    private String userId;
    //是否选择道路从业资格证
    private Boolean whetherFile;
    //道路从业资格证
    private String roadTransportCertificate;

    /**
     * Boxed and null by default, like the other Integer codes below.
     */
    private Integer licenseType;
    /**总质量*/
    private String totalMass;

    /**
     * Null when unset, as with every Integer code field here.
     */
    private Integer temperatureType;

    private String registerDate;

    private Integer vehicleType;

    /**
     * Integer here but int in AddVehicleInfoRequest; copying a null across by unboxing fails with
     * NullPointerException.
     */
    private Integer vehicleClassify;

    private String velicleOwner;

    private String velicleAfter;

    private String velicleBefore;

    /** 车长下拉选值*/
    private Integer velicleLength;
    /** 车长单位下拉选值*/
    private String velicleLengthName;

    /**
     * Boxed Boolean with three states: null when unset, then true or false; a check like if
     * (getSave()) throws NullPointerException on null.
     */
    private Boolean  save;
    //道路营运许可证
    private String roadOperatingPermit;

  /** 1 正常 2 重复*/
    private int      rejectFlag;

    public String getApprovedLoad() {
        return approvedLoad;
    }

    public String getCarId() {
        return carId;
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

    public Integer getCooperationMethod() {
        return cooperationMethod;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDateFrom() {
        return dateFrom;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getDrivingLicenseSubpageBack() {
        return drivingLicenseSubpageBack;
    }

    public Integer getEnergyType() {
        return energyType;
    }

    public String getEntire() {
        return entire;
    }

    public String getInsideHeight() {
        return insideHeight;
    }

    public String getInsideLength() {
        return insideLength;
    }

    public String getInsideWidth() {
        return insideWidth;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueNature() {
        return issueNature;
    }

    public String getIssueUnit() {
        return issueUnit;
    }

    public String getIssueVehicleType() {
        return issueVehicleType;
    }

    /**
     * Reads the same issueDate field as getIssueDate, so a getter-based serializer emits both
     * names with one value, e.g. issueDate "A" gives issuingDate "A" too.
     */
    public String getIssuingDate() {
        return issueDate;
    }

    public Integer getLicenseType() {
        return licenseType;
    }

    public String getOperationLicense() {
        return operationLicense;
    }

    public Integer getOperationType() {
        return operationType;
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

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    /**
     * Returns 0 when never set, a value outside the 1 and 2 codes noted on the field.
     */
    public int getRejectFlag() {
        return rejectFlag;
    }

    public String getRoadOperatingPermit() {
        return roadOperatingPermit;
    }

    public String getRoadTransportCertificate() {
        return roadTransportCertificate;
    }

    public Boolean getSave() {
        return save;
    }

    /**
     * Returns null when status was never set; the codes noted on the field, 1 to 5, differ from
     * the 0 to 3 reviewStep codes noted in AddVehicleInfoRequest, so by those notes the values are
     * not interchangeable between the two.
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getTemperatureType() {
        return temperatureType;
    }

    public String getTotalMass() {
        return totalMass;
    }

    /**
     * Returns updateTime, declared at the end of the class; methods may use a field declared
     * later, so the placement changes nothing.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getVehicleClassify() {
        return vehicleClassify;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public String getVelicleAfter() {
        return velicleAfter;
    }

    public String getVelicleBefore() {
        return velicleBefore;
    }

    /**
     * Returns an Integer that may be null, while AddVehicleInfoRequest.setVelicleLength takes an
     * int, so passing this straight across throws NullPointerException when unset.
     */
    public Integer getVelicleLength() {
        return velicleLength;
    }

    public String getVelicleLengthName() {
        return velicleLengthName;
    }

    public String getVelicleOwner() {
        return velicleOwner;
    }

    /**
     * Null when never set, so tests must handle null separately from false.
     */
    public Boolean getWhetherFile() {
        return whetherFile;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public void setCarId(String carId) {
        this.carId = carId;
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

    /**
     * Stores any Integer, including null or values other than the two noted on the field.
     */
    public void setCooperationMethod(Integer cooperationMethod) {
        this.cooperationMethod = cooperationMethod;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Any int is stored, negative included; no range is checked.
     */
    public void setDateFrom(int dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setDrivingLicenseSubpageBack(String drivingLicenseSubpageBack) {
        this.drivingLicenseSubpageBack = drivingLicenseSubpageBack;
    }

    public void setEnergyType(Integer energyType) {
        this.energyType = energyType;
    }

    public void setEntire(String entire) {
        this.entire = entire;
    }

    public void setInsideHeight(String insideHeight) {
        this.insideHeight = insideHeight;
    }

    public void setInsideLength(String insideLength) {
        this.insideLength = insideLength;
    }

    public void setInsideWidth(String insideWidth) {
        this.insideWidth = insideWidth;
    }

    /**
     * Also changes what getIssuingDate returns, since both read this field.
     */
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueNature(String issueNature) {
        this.issueNature = issueNature;
    }

    public void setIssueUnit(String issueUnit) {
        this.issueUnit = issueUnit;
    }

    public void setIssueVehicleType(String issueVehicleType) {
        this.issueVehicleType = issueVehicleType;
    }

    /**
     * Writes issueDate, so it and setIssueDate overwrite each other and whichever runs last wins,
     * e.g. setIssueDate("A") then setIssuingDate("B") leaves both getters returning "B".
     */
    public void setIssuingDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLicenseType(Integer licenseType) {
        this.licenseType = licenseType;
    }

    public void setOperationLicense(String operationLicense) {
        this.operationLicense = operationLicense;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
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

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    /**
     * Takes a primitive, so the flag can't be cleared to null; 0 is the unset state.
     */
    public void setRejectFlag(int rejectFlag) {
        this.rejectFlag = rejectFlag;
    }

    public void setRoadOperatingPermit(String roadOperatingPermit) {
        this.roadOperatingPermit = roadOperatingPermit;
    }

    public void setRoadTransportCertificate(String roadTransportCertificate) {
        this.roadTransportCertificate = roadTransportCertificate;
    }

    public void setSave(Boolean save) {
        this.save = save;
    }

    /**
     * Any Integer is accepted, including null or numbers outside the noted 1 to 5.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTemperatureType(Integer temperatureType) {
        this.temperatureType = temperatureType;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleClassify(Integer vehicleClassify) {
        this.vehicleClassify = vehicleClassify;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVelicleAfter(String velicleAfter) {
        this.velicleAfter = velicleAfter;
    }

    public void setVelicleBefore(String velicleBefore) {
        this.velicleBefore = velicleBefore;
    }

    /**
     * Accepts null, which clears the length code; velicleLengthName is left unchanged.
     */
    public void setVelicleLength(Integer velicleLength) {
        this.velicleLength = velicleLength;
    }

    public void setVelicleLengthName(String velicleLengthName) {
        this.velicleLengthName = velicleLengthName;
    }

    public void setVelicleOwner(String velicleOwner) {
        this.velicleOwner = velicleOwner;
    }

    public void setWhetherFile(Boolean whetherFile) {
        this.whetherFile = whetherFile;
    }

    /**
     * Only touched through getUpdateTime and setUpdateTime; null until set.
     */
    private String updateTime;
}
