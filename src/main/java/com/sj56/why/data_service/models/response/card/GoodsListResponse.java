/*
 * Paged list of goods records wrapped in an ActionResult. The naming is the reverse of
 * CardListResponse and InsuranceListResponse. Here DataBean is the page holding the counters and
 * DataBeanX is the item, so getData().getData() yields a List of DataBeanX. Only the item class
 * declares Serializable.
 */
package com.sj56.why.data_service.models.response.card;

import com.sj56.why.data_service.models.response.ActionResult;
import java.io.Serializable;
import java.util.List;

public class GoodsListResponse extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper; totalNum, currentPage, totalPage and pageSize are stored as received with no
     * check that they agree. For example, totalPage 3 with totalNum 5 and pageSize 10 would be
     * kept unchanged.
     */
    public static class DataBean {
        private int totalNum;
        private int currentPage;
        private int totalPage;
        private int pageSize;
        /**
         * Item list at the inner level; it is null until set and is returned by reference, so
         * edits by the caller change this page.
         */
        private List<DataBeanX> data;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Declares Serializable so a single item can be handed on alone. With no serialVersionUID
         * declared, adding or removing a field changes the version id the runtime computes, and
         * data serialized under the old shape then no longer reads back.
         */
        public static class DataBeanX implements Serializable {
            /**
             * applyNum is an int and applyNumber a String; they are separate fields with similar
             * names, so set and read each through its own accessor.
             */
            private int applyNum;
            private String applyNumber;
            /**
             * All time fields are plain strings; nothing here parses or orders them, and any the
             * data omits stay null.
             */
            private String createTime;
            private String driverName;
            private String materialName;
            private String receiveTime;
            private String recoveryTime;
            private String rejectTime;
            private String rejectionReason;
            /**
             * Defaults to 0 when absent; statusName holds the text stored with it, and nothing in
             * this class derives one from the other.
             */
            private int status;
            private String statusName;

            public int getApplyNum() {
                return applyNum;
            }

            public void setApplyNum(int applyNum) {
                this.applyNum = applyNum;
            }

            public String getApplyNumber() {
                return applyNumber;
            }

            public void setApplyNumber(String applyNumber) {
                this.applyNumber = applyNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getMaterialName() {
                return materialName;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public String getRecoveryTime() {
                return recoveryTime;
            }

            public void setRecoveryTime(String recoveryTime) {
                this.recoveryTime = recoveryTime;
            }

            public String getRejectTime() {
                return rejectTime;
            }

            public void setRejectTime(String rejectTime) {
                this.rejectTime = rejectTime;
            }

            public String getRejectionReason() {
                return rejectionReason;
            }

            public void setRejectionReason(String rejectionReason) {
                this.rejectionReason = rejectionReason;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

        }
    }
}
