/*
 * Response carrying the detail of one card record: an ActionResult plus a single DataBean with app
 * status, apply and update times, price, status and type. Values are held as received; times stay
 * strings, and nothing here turns a code into its name.
 */
package com.sj56.why.data_service.models.response.card;

import com.sj56.why.data_service.models.response.ActionResult;

public class CardDetailResponse extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * appStatus is a String while status is an int; the two codes are kept apart, each with
         * its own name field.
         */
        private String appStatus;
        private String appStatusName;
        private String applyTime;
        /**
         * A double, so fractional amounts keep their fraction; it defaults to 0.0 when absent, so
         * a zero price and a missing one look the same.
         */
        private double price;
        private int status;
        private String statusName;
        /**
         * Defaults to 0 when absent, which can't be told apart from a 0 that was actually sent;
         * status behaves the same way.
         */
        private int type;
        private String updateTime;

        public String getAppStatus() {
            return appStatus;
        }

        public void setAppStatus(String appStatus) {
            this.appStatus = appStatus;
        }

        public String getAppStatusName() {
            return appStatusName;
        }

        public void setAppStatusName(String appStatusName) {
            this.appStatusName = appStatusName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }
}
