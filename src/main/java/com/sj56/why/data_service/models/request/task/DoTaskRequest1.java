/*
 * Holds the fields of one task action request as plain properties with getters and setters, and no
 * logic of its own. Position, plan, task, user, timing and refusal details are kept as strings,
 * while action and status are ints, and a nested bean pairs each site id with a distance string.
 * Callers fill the object through the setters and read it back unchanged; nothing is validated or
 * converted.
 */
package com.sj56.why.data_service.models.request.task;

import java.util.ArrayList;
import java.util.List;

public class DoTaskRequest1 {

    /**
     * As a primitive int, action reads as 0 until set, so 0 cannot be told apart from a missing
     * value; status behaves the same way.
     */
    private int action;
    /**
     * Coordinates are kept as text and never parsed here, so any format the caller supplies is
     * stored as is.
     */
    private String latitude;
    private String longitude;
    private String planId;
    private String receiptTime;
    private String refuseReasons;
    private String refuseType;
    private int status;
    private String taskId;
    private String userId;

    /**
     * Starts as an empty list, so getSiteDistance returns a list ready to add to, rather than
     * null, unless setSiteDistance is later given null.
     */
    private List<SiteDistanceBean> siteDistance = new ArrayList<>();

    public static class SiteDistanceBean {

        private String distance;
        private String tsId;

        public String getDistance() {
            return distance;
        }

        public String getTsId() {
            return tsId;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }
    }

    public int getAction() {
        return action;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlanId() {
        return planId;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getRefuseReasons() {
        return refuseReasons;
    }

    public String getRefuseType() {
        return refuseType;
    }

    public List<SiteDistanceBean> getSiteDistance() {
        return siteDistance;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setRefuseReasons(String refuseReasons) {
        this.refuseReasons = refuseReasons;
    }

    public void setRefuseType(String refuseType) {
        this.refuseType = refuseType;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * request.
     */
    public void setSiteDistance(List<SiteDistanceBean> siteDistance) {
        this.siteDistance = siteDistance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
