/*
 * Message carrying a list of TaskFenceBean, one per task, each with its own sites.
 */
package com.sj56.commsdk.map.event;

import java.util.List;

/**
 * 添加所有进行中任务的网点围栏
 */
public class MsgGeoFenceEvent {
    private List<TaskFenceBean> list;

    public List<TaskFenceBean> getList() {
        return list;
    }

    public void setList(List<TaskFenceBean> list) {
        this.list = list;
    }
}
