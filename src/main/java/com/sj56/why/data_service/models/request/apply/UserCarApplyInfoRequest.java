package com.sj56.why.data_service.models.request.apply;

import com.sj56.why.data_service.models.request.apply.CooperationCity;
import java.util.List;

/**
 * Serializable holder combining user, owner, driver and vehicle fields, a list of CooperationCity
 * entries and a page number, each with plain accessors. Because it implements Serializable, the
 * whole object can go through Java serialization. The list is included, so CooperationCity and the
 * list implementation must also be serializable for that to succeed.
 */
public class UserCarApplyInfoRequest implements java.io.Serializable {
    /**
     * Every String field stays null until its setter runs, and no setter checks its input.
     */
    private String access;
    private String driverId;
    private String driverNumber;
    private String drivingLicense;
    private String idAddress;
    private String idCardBack;
    private String idCardFront;
    private String licenseBack;
    private String licenseFront;
    private String mobile;
    private String national;
    private String operationLicense;
    /**
     * ownerId and ownerName are independent fields, and nothing ties one to the other.
     */
    private String ownerId;
    private String ownerName;
    private String sex;
    private String userId;
    /**
     * vehicleId, vehicleIdCard and vehicleNumber are stored separately, and only the caller keeps
     * them describing the same vehicle.
     */
    private String vehicleId;
    private String vehicleIdCard;
    private String vehicleNumber;
    /**
     * velicleLength is a primitive int, so an unset length reads as 0 rather than null.
     */
    private int velicleLength;
    /**
     * Holds the list reference it was given. Later changes to the caller's list show through this
     * object, and null stays null.
     */
    private List<CooperationCity> cooperationCityList;
    /**
     * page is a primitive int and reads as 0 until set.
     */
    private int page;

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getIdAddress() {
        return idAddress;
    }

    public void setIdAddress(String idAddress) {
        this.idAddress = idAddress;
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

    public String getLicenseBack() {
        return licenseBack;
    }

    public void setLicenseBack(String licenseBack) {
        this.licenseBack = licenseBack;
    }

    public String getLicenseFront() {
        return licenseFront;
    }

    public void setLicenseFront(String licenseFront) {
        this.licenseFront = licenseFront;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getOperationLicense() {
        return operationLicense;
    }

    public void setOperationLicense(String operationLicense) {
        this.operationLicense = operationLicense;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleIdCard() {
        return vehicleIdCard;
    }

    public void setVehicleIdCard(String vehicleIdCard) {
        this.vehicleIdCard = vehicleIdCard;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public int getVelicleLength() {
        return velicleLength;
    }

    public void setVelicleLength(int velicleLength) {
        this.velicleLength = velicleLength;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public List<CooperationCity> getCooperationCityList() {
        return cooperationCityList;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setCooperationCityList(List<CooperationCity> cooperationCityList) {
        this.cooperationCityList = cooperationCityList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
