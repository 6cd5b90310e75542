/*
 * Models a response with a single DataBean: a project id, a resultUnit code and a list of
 * ProjectUnitListBean entries, each pairing a numeric dictUnit code with its name.
 */
package com.sj56.why.data_service.models.response.leave;

import com.sj56.why.data_service.models.response.ActionResult;
import java.util.List;

public class GetVolumeListBean extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String projectId;
        /**
         * resultUnit and dictUnit are primitive ints, so an unset code reads as 0, which callers
         * cannot tell apart from a real code 0.
         */
        private int resultUnit;
        private List<ProjectUnitListBean> projectUnitList;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public int getResultUnit() {
            return resultUnit;
        }

        public void setResultUnit(int resultUnit) {
            this.resultUnit = resultUnit;
        }

        public List<ProjectUnitListBean> getProjectUnitList() {
            return projectUnitList;
        }

        public void setProjectUnitList(List<ProjectUnitListBean> projectUnitList) {
            this.projectUnitList = projectUnitList;
        }

    }

    /**
     * Declared directly inside GetVolumeListBean rather than nested in DataBean, so it is
     * referenced as GetVolumeListBean.ProjectUnitListBean.
     */
    public static class ProjectUnitListBean {
        private int dictUnit;
        private String dictUnitName;

        public int getDictUnit() {
            return dictUnit;
        }

        public void setDictUnit(int dictUnit) {
            this.dictUnit = dictUnit;
        }

        public String getDictUnitName() {
            return dictUnitName;
        }

        public void setDictUnitName(String dictUnitName) {
            this.dictUnitName = dictUnitName;
        }

    }
}
