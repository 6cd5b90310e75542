/*
 * Carries one fence crossing, entered or left, as passType, together with the taskId and tsId it
 * belongs to; all fields stay at their defaults until set.
 */
package com.sj56.commsdk.map.event;

/**
 * 进出围栏事件
 */
public class MsgFenceChangeEvent {
    private int passType; //1 进入围栏  2 离开围栏
    private String taskId;
    private String tsId;

    public int getPassType() {
        return passType;
    }

    public void setPassType(int passType) {
        this.passType = passType;
    }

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
}
