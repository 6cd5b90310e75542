/*
 * A Serializable holder of vehicle-related strings, a Long id, an int length id and three Boolean
 * flags. Every accessor only reads or writes its own field, with no checks, conversions or
 * defaults beyond the language's own.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.io.Serializable;

public class CarAttribution implements Serializable {
    private String vehicleNumber;
    /**
     * This is a Long wrapper, so it is null until set, and unboxing it to a long throws a
     * NullPointerException.
     */
    private Long uid;
    private String carName;
    private String carMass;
    private String carLength; //车辆长度
    /**
     * This is an int, so it reads 0 when unset. setCarLength does not touch it, so only callers
     * keep the text length and this id in step.
     */
    private int carLengthId;
    private String drivingLicense;
    private String operationCertification; //道路运输证
    private String driverNumber;

    /**
     * The accessors for this flag and for isShowDelOperation drop the is prefix, as in
     * getShowDelDrivingLicense. The accessors for isShowOperationCertification keep it, as in
     * getIsShowOperationCertification. Bean tools therefore see the property names
     * showDelDrivingLicense, showDelOperation and isShowOperationCertification. All three flags
     * start as null.
     */
    private Boolean isShowDelDrivingLicense;
    private Boolean isShowDelOperation;
    private Boolean isShowOperationCertification;

    public void setShowDelDrivingLicense(Boolean showDelDrivingLicense) {
        isShowDelDrivingLicense = showDelDrivingLicense;
    }

    public void setShowDelOperation(Boolean showDelOperation) {
        isShowDelOperation = showDelOperation;
    }

    public Boolean getShowDelOperation() {
        return isShowDelOperation;
    }

    public Boolean getShowDelDrivingLicense() {
        return isShowDelDrivingLicense;
    }

    public void setIsShowOperationCertification(Boolean isShowOperationCertification) {
        this.isShowOperationCertification = isShowOperationCertification;
    }

    public Boolean getIsShowOperationCertification() {
        return isShowOperationCertification;
    }

    public Long getUid() {
        return uid;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getCarMass() {
        return carMass;
    }

    public String getCarName() {
        return carName;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getOperationCertification() {
        return operationCertification;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setCarMass(String carMass) {
        this.carMass = carMass;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * The document strings are stored as given, with no check for empty or null values.
     */
    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setOperationCertification(String operationCertification) {
        this.operationCertification = operationCertification;
    }

    public void setCarLengthId(int carLengthId) {
        this.carLengthId = carLengthId;
    }

    public int getCarLengthId() {
        return carLengthId;
    }
}
