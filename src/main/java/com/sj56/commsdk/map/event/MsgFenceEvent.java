/*
 * Message carrying one taskId and that task's SiteListBean entries, the data needed to add fences
 * for a single task.
 */
package com.sj56.commsdk.map.event;

import java.util.List;

/**
 * 添加单个任务的网点围栏
 */
public class MsgFenceEvent {
    private String taskId;
    private List<TaskFenceBean.SiteListBean> siteList;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<TaskFenceBean.SiteListBean> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<TaskFenceBean.SiteListBean> siteList) {
        this.siteList = siteList;
    }
}
