/*
 * Holds a boxed Integer code, a list of DataBean entries and an untyped message list. Each
 * DataBean carries three String fields behind plain getters and setters with no checks.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class ProjectResponseBean {

    /**
     * Boxed, so it is null when unset, and unboxing it into an int then throws a
     * NullPointerException.
     */
    private Integer code;
    /**
     * getData returns this stored list reference itself, which may be null and is not copied.
     */
    private List<DataBean> data;
    private List<?> message;

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    public static class DataBean {

        private String organizationalId;
        private String projectId;
        private String projectName;

        public String getOrganizationalId() {
            return organizationalId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setOrganizationalId(String organizationalId) {
            this.organizationalId = organizationalId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
