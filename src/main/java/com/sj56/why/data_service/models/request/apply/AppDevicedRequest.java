/*
 * A plain request holding a device id, an int operation code and a project id, with getters and
 * setters only.
 */
package com.sj56.why.data_service.models.request.apply;

/**
 * 绑定设备请求体
 */

public class AppDevicedRequest {

    private String deviceId;
    /**
     * Defaults to 0 if never set.
     */
    private int    optype;
    private String projectId;

    public String getDeviceId() {
        return deviceId;
    }

    public int getOptype() {
        return optype;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOptype(int optype) {
        this.optype = optype;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
