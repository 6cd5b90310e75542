/*
 * Holds a task id and a list of upload path strings for that task's pictures; the list starts as
 * null and is stored by reference when set.
 */
package com.sj56.why.data_service.models.request.task;

import java.util.List;

public class StationPicRequest {

    private List<String> ossPathList;   //图片数组，oss上传的路径
    private String taskId;

    public List<String> getOssPathList() {
        return ossPathList;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setOssPathList(List<String> ossPathList) {
        this.ossPathList = ossPathList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
