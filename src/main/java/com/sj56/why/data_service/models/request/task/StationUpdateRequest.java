/*
 * Holds the data for one station update of a task: abnormal and receipt-check flags, an address
 * id, a reason, a status code and three lists of photo or upload path strings. It has no logic;
 * callers set fields and read them back unchanged.
 */
package com.sj56.why.data_service.models.request.task;

import java.util.List;

public class StationUpdateRequest {

    /**
     * Both Boolean fields default to null rather than false, so an unset flag is distinct from an
     * explicit false.
     */
    private Boolean abnormal;
    private String addressId;
    private Boolean checkReceiptImg;
    /**
     * None of the three lists is initialized, so each getter returns null until its setter is
     * called.
     */
    private List<String> deliveryPhotos;
    private List<String> ossPathList;
    private String reason;
    private List<String> receiptPhotos;
    /**
     * A primitive int, so status reads as 0 when never set.
     */
    private int status;
    private String taskId;


    public Boolean getAbnormal() {
        return abnormal;
    }

    public String getAddressId() {
        return addressId;
    }

    public Boolean getCheckReceiptImg() {
        return checkReceiptImg;
    }

    public List<String> getDeliveryPhotos() {
        return deliveryPhotos;
    }

    public List<String> getOssPathList() {
        return ossPathList;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getReceiptPhotos() {
        return receiptPhotos;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAbnormal(Boolean abnormal) {
        this.abnormal = abnormal;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCheckReceiptImg(Boolean checkReceiptImg) {
        this.checkReceiptImg = checkReceiptImg;
    }

    public void setDeliveryPhotos(List<String> deliveryPhotos) {
        this.deliveryPhotos = deliveryPhotos;
    }

    public void setOssPathList(List<String> ossPathList) {
        this.ossPathList = ossPathList;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiptPhotos(List<String> receiptPhotos) {
        this.receiptPhotos = receiptPhotos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
