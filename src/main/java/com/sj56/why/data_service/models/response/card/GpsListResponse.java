/*
 * Paged list of equipment entries wrapped in an ActionResult. It uses the same reversed naming as
 * GoodsListResponse: DataBean is the page and DataBeanX the item, reached through
 * getData().getData(). Items carry an applyForId matching the field in GpsRequest, together with a
 * reject date and reason.
 */
package com.sj56.why.data_service.models.response.card;

import com.sj56.why.data_service.models.response.ActionResult;
import java.io.Serializable;
import java.util.List;

public class GpsListResponse extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page counters are ints defaulting to 0 and are stored with no check that currentPage stays
     * within totalPage.
     */
    public static class DataBean {
        private int totalNum;
        private int currentPage;
        private int totalPage;
        private int pageSize;
        /**
         * Null until set and returned by reference; an empty list and an absent list differ, so
         * callers must check for null.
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
         * Declares Serializable while the page class does not, so only items, not whole pages, can
         * go through Java serialization.
         */
        public static class DataBeanX implements Serializable {
            /**
             * Same field as GpsRequest.applyForId, so an item's id can be set on a request that
             * refers back to it.
             */
            private String applyForId;
            private String equipmentType;
            /**
             * rejectDate and rejectReason stay null when the data omits them, since nothing here
             * fills a default.
             */
            private String rejectDate;
            private String rejectReason;
            /**
             * Defaults to 0 when absent; statusName is stored beside it, not derived from it.
             */
            private int status;
            private String statusName;
            private String transactType;
            private String vehicleNumber;

            public String getApplyForId() {
                return applyForId;
            }

            public void setApplyForId(String applyForId) {
                this.applyForId = applyForId;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public String getRejectDate() {
                return rejectDate;
            }

            public void setRejectDate(String rejectDate) {
                this.rejectDate = rejectDate;
            }

            public String getRejectReason() {
                return rejectReason;
            }

            public void setRejectReason(String rejectReason) {
                this.rejectReason = rejectReason;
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

            public String getTransactType() {
                return transactType;
            }

            public void setTransactType(String transactType) {
                this.transactType = transactType;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }

        }
    }
}
