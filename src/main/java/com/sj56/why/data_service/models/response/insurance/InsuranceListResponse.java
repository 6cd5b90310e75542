/*
 * Paged list of insurance records wrapped in an ActionResult, named like CardListResponse.
 * DataBeanX is the page and DataBean the item, so getData().getData() gives the item list. Each
 * item ties a buy type, driver, owner, user and vehicle to a premium, a period, a status and
 * timestamps. All values are stored as received, and only the item class declares Serializable.
 */
package com.sj56.why.data_service.models.response.insurance;

import com.sj56.why.data_service.models.response.ActionResult;
import java.io.Serializable;
import java.util.List;

public class InsuranceListResponse extends ActionResult {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Counters are ints defaulting to 0; nothing here computes or checks them, so a page reporting
     * totalNum 25 with pageSize 10 and totalPage 2 is kept as is.
     */
    public static class DataBeanX {
        private int totalNum;
        private int currentPage;
        private int totalPage;
        private int pageSize;
        /**
         * Inner item list, distinct from the outer data field; it is null until set and is
         * returned by reference.
         */
        private List<DataBean> data;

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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * All its fields are Strings or ints, so Java serialization needs no extra code. Without a
         * declared serialVersionUID the runtime computes the version id from the class shape, so
         * any field change alters it.
         */
        public static class DataBean implements Serializable {
            private String employerId;
            /**
             * An int code defaulting to 0 when absent, paired with buyTypeName for its text;
             * neither is derived from the other here.
             */
            private int buyType;
            private String buyTypeName;
            private String createTime;
            /**
             * driverId and driverName, like vehicleId and vehicleNumber, are separate fields, so
             * an id can be present while its name is null, or the reverse.
             */
            private String driverId;
            private String driverName;
            private String ownerName;
            /**
             * Held as a String, so the amount is never parsed or rounded here; any arithmetic on
             * it needs an explicit conversion first.
             */
            private String premiumMoney;
            private String reason;
            /**
             * startTime and startToEndTime are kept as two independent strings; nothing here
             * builds the range from the start or checks one against the other.
             */
            private String startTime;
            private String startToEndTime;
            /**
             * Defaults to 0 when absent; statusName gives its text, and reason is stored beside
             * them with no link enforced here.
             */
            private int status;
            private String statusName;
            /**
             * Another plain string time; it stays null if the data omits it, and it is not
             * compared with the other times.
             */
            private String surrenderEndTime;
            private String updateTime;
            private String userName;
            private String vehicleId;
            private String vehicleNumber;

            public String getEmployerId() {
                return employerId;
            }

            public void setEmployerId(String employerId) {
                this.employerId = employerId;
            }

            public int getBuyType() {
                return buyType;
            }

            public void setBuyType(int buyType) {
                this.buyType = buyType;
            }

            public String getBuyTypeName() {
                return buyTypeName;
            }

            public void setBuyTypeName(String buyTypeName) {
                this.buyTypeName = buyTypeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getPremiumMoney() {
                return premiumMoney;
            }

            public void setPremiumMoney(String premiumMoney) {
                this.premiumMoney = premiumMoney;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStartToEndTime() {
                return startToEndTime;
            }

            public void setStartToEndTime(String startToEndTime) {
                this.startToEndTime = startToEndTime;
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

            public String getSurrenderEndTime() {
                return surrenderEndTime;
            }

            public void setSurrenderEndTime(String surrenderEndTime) {
                this.surrenderEndTime = surrenderEndTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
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
