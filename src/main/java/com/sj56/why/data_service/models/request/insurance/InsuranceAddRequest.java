/*
 * Holds the fields of one insurance add request, with plain getters and setters. Nothing is
 * validated or derived.
 */
package com.sj56.why.data_service.models.request.insurance;

public class InsuranceAddRequest {
    /**
     * employerId, vehicleId and driverId are independent strings, and nothing checks that they
     * refer to the same record.
     */
    private String employerId;
    /**
     * startTime and surrenderEndTime are strings. No format or order check is made, so an end time
     * earlier than the start passes through.
     */
    private String startTime;
    private String surrenderEndTime;
    /**
     * status is Integer, so it is null when unset. Unboxing it as int then throws
     * NullPointerException.
     */
    private Integer status;
    private String vehicleId;
    private String driverId;
    /**
     * buyType is a free string, and no set of allowed values is enforced here.
     */
    private String buyType;
    /**
     * Plain string with no format check, null until set.
     */
    private String insurancePolicyImg;

    public String getEmployerId() {
        return employerId;
    }

    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSurrenderEndTime() {
        return surrenderEndTime;
    }

    public void setSurrenderEndTime(String surrenderEndTime) {
        this.surrenderEndTime = surrenderEndTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getInsurancePolicyImg() {
        return insurancePolicyImg;
    }

    public void setInsurancePolicyImg(String insurancePolicyImg) {
        this.insurancePolicyImg = insurancePolicyImg;
    }

}
