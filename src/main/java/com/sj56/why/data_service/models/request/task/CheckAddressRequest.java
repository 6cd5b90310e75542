/*
 * Holds the values of one address check request: an address id, a status, a task id, a site
 * address and coordinates, each with plain accessors.
 */
package com.sj56.why.data_service.models.request.task;

public class CheckAddressRequest {
    /**
     * addressId and taskId are independent strings, and nothing checks that the address belongs to
     * the task.
     */
    private String addressId;
    /**
     * status is Integer, so it is null when unset. Unboxing it as int then throws
     * NullPointerException.
     */
    private Integer status;
    private String taskId;
    private String siteAddress;
    /**
     * latitude and longitude are Strings, so the caller chooses their number format, and no range
     * is checked.
     */
    private String latitude;
    private String longitude;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns the stored text unchanged. Nothing derives it from the coordinates.
     */
    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
