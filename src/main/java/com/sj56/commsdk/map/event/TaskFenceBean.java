/*
 * Models a task and its sites as plain getters and setters with no checks; each site has ids and a
 * latitude and longitude. TaskFenceBean is the element of MsgGeoFenceEvent's list, and its
 * SiteListBean is reused by MsgFenceEvent.
 */
package com.sj56.commsdk.map.event;

import java.util.List;

/**
 * 任务及其网点(电子围栏)
 */
public class TaskFenceBean {
    private String taskId;
    private List<SiteListBean> siteList;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<SiteListBean> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<SiteListBean> siteList) {
        this.siteList = siteList;
    }

    /**
     * 网点
     */
    public static class SiteListBean {
        /**
         * Holds its own taskId; nothing here keeps it equal to the outer bean's taskId.
         */
        private String taskId;
        private String tsId;
        /**
         * Coordinates are kept as strings and may be null, so readers must parse and check them.
         */
        private String latitude;
        private String longitude;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTsId() {
            return tsId;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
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
}
