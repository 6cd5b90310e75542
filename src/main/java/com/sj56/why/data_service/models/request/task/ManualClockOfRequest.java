/*
 * Carries a manual clock-in request: the task and a site id, three latitude and longitude pairs
 * kept as strings, two Boolean flags and a list of per-site distances. It is a plain holder filled
 * through setters and read through getters, with no checks or conversions between the pairs.
 */
package com.sj56.why.data_service.models.request.task;

import java.util.ArrayList;
import java.util.List;

public class ManualClockOfRequest {

    private String latitude;
    private String longitude;
    /**
     * Boolean wrappers rather than booleans, so newClock and weakClock each start as null and can
     * hold three states: null, true or false.
     */
    private Boolean newClock;
    /**
     * The real and site coordinate pairs are independent fields; nothing here derives one pair
     * from another or keeps them consistent.
     */
    private String realLatitude;
    private String realLongitude;
    private String siteLatitude;
    private String siteLongitude;
    private String taskId;
    private String tsId;
    private Boolean weakClock;

    /**
     * Begins as an empty list, so callers can add entries without a null check; setSiteDistance
     * replaces the reference outright.
     */
    private List<SiteDistanceBean> siteDistance = new ArrayList<>();


    /**
     * Same shape as the nested bean in DoTaskRequest1 but a separate class, so instances of one
     * cannot go into the other's list.
     */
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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Boolean getNewClock() {
        return newClock;
    }

    public String getRealLatitude() {
        return realLatitude;
    }

    public String getRealLongitude() {
        return realLongitude;
    }

    public List<SiteDistanceBean> getSiteDistance() {
        return siteDistance;
    }

    public String getSiteLatitude() {
        return siteLatitude;
    }

    public String getSiteLongitude() {
        return siteLongitude;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTsId() {
        return tsId;
    }

    public Boolean getWeakClock() {
        return weakClock;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNewClock(Boolean newClock) {
        this.newClock = newClock;
    }

    public void setRealLatitude(String realLatitude) {
        this.realLatitude = realLatitude;
    }

    public void setRealLongitude(String realLongitude) {
        this.realLongitude = realLongitude;
    }

    public void setSiteDistance(List<SiteDistanceBean> siteDistance) {
        this.siteDistance = siteDistance;
    }

    public void setSiteLatitude(String siteLatitude) {
        this.siteLatitude = siteLatitude;
    }

    public void setSiteLongitude(String siteLongitude) {
        this.siteLongitude = siteLongitude;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTsId(String tsId) {
        this.tsId = tsId;
    }

    public void setWeakClock(Boolean weakClock) {
        this.weakClock = weakClock;
    }
}
