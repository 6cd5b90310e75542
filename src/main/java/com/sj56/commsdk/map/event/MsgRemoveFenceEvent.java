/*
 * Message carrying only the taskId whose site fences are removed.
 */
package com.sj56.commsdk.map.event;

/**
 * 移除任务的网点围栏
 */
public class MsgRemoveFenceEvent {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
