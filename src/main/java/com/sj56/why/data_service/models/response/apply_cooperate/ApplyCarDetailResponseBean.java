/*
 * Models the detail reply for a car application: an int code, a data object and a list of message
 * strings. DataBean holds the car's identifiers, owner, carrier and project details, license and
 * permit references, dimensions, dates and status flags, each set through a setter. Most getters
 * return the stored field as is. getEnergyType, getLicenseType, getTemperatureType and
 * getVelicleLength return 0 when their field is null, and getIssuingDate and getVelicleLengthName
 * return an empty string, so callers of those six never see null.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class ApplyCarDetailResponseBean {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int code;
    /**
     * Null until setData runs. getData returns it unchanged, so callers check it before reading
     * car details.
     */
    private DataBean data;
    /**
     * Returned by reference, so a list passed to setMessage is the same list getMessage later
     * hands out. It stays null if never set.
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
     * Static nested, so it can be created on its own without an enclosing
     * ApplyCarDetailResponseBean instance.
     */
    public static class DataBean {
        private String approvedLoad;
        private String carId;
        private String carrierId;
        private String carrierMobile;
        private String carrierName;
        /**
         * Several Integer fields come paired with a Name String, such as cooperationMethod with
         * cooperationMethodName. The two are set independently, and nothing here keeps them in
         * step.
         */
        private Integer cooperationMethod;
        private String cooperationMethodName;
        /**
         * Dates and times such as createTime, registerDate, updateTime and issueDate are held as
         * Strings, with no parsing or format check in this class.
         */
        private String createTime;
        private String driverNumber;
        private String drivingLicense;
        private String drivingLicenseSubpageBack;
        private Integer energyType;
        private String energyTypeName;
        private String entire;
        /**
         * Inside dimensions are Strings, so arithmetic on them needs parsing by the caller, and an
         * unset one reads null.
         */
        private String insideHeight;
        private String insideLength;
        private String insideWidth;
        private String issueNature;
        private String issueUnit;
        private String issueVehicleType;
        private Integer licenseType;
        private String licenseTypeName;
        private String operationLicense;
        private Integer operationType;
        private String operationTypeName;
        private String ownerId;
        private String ownerName;
        private String ownerPhone;
        private String projectId;
        private String projectName;
        private String registerDate;
        /**
         * Unlike the boxed fields around it, rejectFlag is a primitive int, so it reads 0 when
         * never set and has no null state.
         */
        private int rejectFlag;
        private String roadOperatingPermit;
        private String roadTransportCertificate;
        /**
         * Boolean rather than boolean, so save can be null. getSave returns that null, and
         * unboxing it in a condition throws NullPointerException.
         */
        private Boolean save;
        /**
         * A boxed status with no default in its getter, so it reads null when never set.
         */
        private Integer status;
        private Integer temperatureType;
        private String temperatureTypeName;
        private String totalMass;
        private String updateTime;
        private String userId;
        private Integer vehicleClassify;
        private String vehicleId;
        private String vehicleModel;
        private String vehicleNumber;
        private Integer vehicleType;
        private String vehicleTypeName;
        private String velicleAfter;
        private String velicleBefore;
        /**
         * Stored as a boxed Integer so it can be null, while getVelicleLength returns an int with
         * 0 in place of null.
         */
        private Integer velicleLength;
        private String velicleLengthName;

        private String velicleOwner;
        /**
         * Like save, a Boolean that getWhetherFile returns unchanged, so it may be null.
         */
        private Boolean whetherFile;
        /**
         * Read and written through getIssuingDate and setIssuingDate; no accessor carries the
         * field's own name.
         */
        private String issueDate;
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

        public String getCooperationMethodName() {
            return cooperationMethodName;
        }

        public String getCreateTime() {
            return createTime;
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

        /**
         * Returns 0 when energyType is null, so an unset value and a stored 0 look the same to
         * callers. For example, a bean with no energyType set yields 0 here.
         */
        public Integer getEnergyType() {
            return energyType == null ? 0 : energyType;
        }

        public String getEnergyTypeName() {
            return energyTypeName;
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
         * Returns the stored issueDate, or an empty string when it is null, so the result can be
         * used without a null check.
         */
        public String getIssuingDate() {
            return issueDate == null ? "" : issueDate;
        }

        /**
         * Maps null to 0 in the same way as getEnergyType, while getLicenseTypeName still returns
         * null when unset.
         */
        public Integer getLicenseType() {
            return licenseType == null ? 0 : licenseType;
        }

        public String getLicenseTypeName() {
            return licenseTypeName;
        }

        public String getOperationLicense() {
            return operationLicense;
        }

        /**
         * No null default here, unlike getEnergyType and getLicenseType: an unset operationType
         * comes back as null.
         */
        public Integer getOperationType() {
            return operationType;
        }

        public String getOperationTypeName() {
            return operationTypeName;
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
         * Returns the int field directly, so it gives 0 both when unset and when set to 0.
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
         * Returns null when status was never set, so comparing the result with == against an int
         * unboxes it and throws NullPointerException.
         */
        public Integer getStatus() {
            return status;
        }

        /**
         * Maps null to 0 like getEnergyType. For a bean with temperatureType unset, this returns 0
         * while getTemperatureTypeName returns null.
         */
        public Integer getTemperatureType() {
            return temperatureType == null ? 0 : temperatureType;
        }

        public String getTemperatureTypeName() {
            return temperatureTypeName;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Passes null through unchanged, as getVehicleType also does.
         */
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

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getVelicleAfter() {
            return velicleAfter;
        }


        public String getVelicleBefore() {
            return velicleBefore;
        }

        /**
         * Returns a primitive int: the stored value when set, otherwise 0. For example, after
         * setVelicleLength(null) this returns 0, and after setVelicleLength(12) it returns 12.
         */
        public int getVelicleLength() {
            return velicleLength == null ? 0 : velicleLength;
        }

        /**
         * Returns an empty string in place of null, so the length name and the length number can
         * both be read without null checks. Neither is derived from the other.
         */
        public String getVelicleLengthName() {
            return velicleLengthName == null ? "" : velicleLengthName;
        }

        public String getVelicleOwner() {
            return velicleOwner;
        }

        public Boolean getWhetherFile() {
            return whetherFile;
        }

        /**
         * Setters store values exactly as given, including null. None trims, validates or copies,
         * and defaults apply only in the getters.
         */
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

        public void setCooperationMethod(Integer cooperationMethod) {
            this.cooperationMethod = cooperationMethod;
        }

        public void setCooperationMethodName(String cooperationMethodName) {
            this.cooperationMethodName = cooperationMethodName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        /**
         * Accepts null, which getEnergyType later reports as 0.
         */
        public void setEnergyType(Integer energyType) {
            this.energyType = energyType;
        }

        public void setEnergyTypeName(String energyTypeName) {
            this.energyTypeName = energyTypeName;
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
         * Writes issueDate; passing null makes getIssuingDate return an empty string.
         */
        public void setIssuingDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setLicenseType(Integer licenseType) {
            this.licenseType = licenseType;
        }

        public void setLicenseTypeName(String licenseTypeName) {
            this.licenseTypeName = licenseTypeName;
        }

        public void setOperationLicense(String operationLicense) {
            this.operationLicense = operationLicense;
        }

        public void setOperationType(Integer operationType) {
            this.operationType = operationType;
        }

        public void setOperationTypeName(String operationTypeName) {
            this.operationTypeName = operationTypeName;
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
         * Takes a primitive int, so rejectFlag cannot be cleared back to a null state.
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

        /**
         * Accepts null, which getSave then returns as is.
         */
        public void setSave(Boolean save) {
            this.save = save;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * A null here reads back as 0 from getTemperatureType.
         */
        public void setTemperatureType(Integer temperatureType) {
            this.temperatureType = temperatureType;
        }

        public void setTemperatureTypeName(String temperatureTypeName) {
            this.temperatureTypeName = temperatureTypeName;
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

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        public void setVelicleAfter(String velicleAfter) {
            this.velicleAfter = velicleAfter;
        }

        public void setVelicleBefore(String velicleBefore) {
            this.velicleBefore = velicleBefore;
        }

        /**
         * Takes a boxed Integer although getVelicleLength returns int, so null is accepted here
         * and turned into 0 only on read.
         */
        public void setVelicleLength(Integer velicleLength) {
            this.velicleLength = velicleLength;
        }

        /**
         * Null stored here reads back as an empty string from getVelicleLengthName.
         */
        public void setVelicleLengthName(String velicleLengthName) {
            this.velicleLengthName = velicleLengthName;
        }

        public void setVelicleOwner(String velicleOwner) {
            this.velicleOwner = velicleOwner;
        }

        public void setWhetherFile(Boolean whetherFile) {
            this.whetherFile = whetherFile;
        }
    }
}
