/*
 * Models one statement and its waybill lines. DataBean and DetailBean expose getters only, so
 * outside code cannot fill their private fields except by reflection, as Gson does. The outer
 * class keeps a setter for data alone.
 */
package com.sj56.why.data_service.models.response.user;

import com.sj56.why.data_service.models.response.ActionResult;

import java.util.List;

/** 对账单详情：对账单和它的运单明细 */
public class GetStatementsDetailResponse extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sid;
        private String statementNumber;
        /**
         * totalAmount is a double, so sums and displayed amounts are subject to binary
         * floating-point rounding. Nothing here checks that it equals the sum of the lines'
         * adjustmentAfterFreight.
         */
        private double totalAmount;
        /**
         * Primitive int, so an absent status reads as 0; statementStatusName arrives alongside it
         * as text.
         */
        private int statementStatus;
        private String statementStatusName;
        /**
         * Null until filled, and the lines stay in the order they were supplied.
         */
        private List<DetailBean> details;

        public String getSid() {
            return sid;
        }

        public String getStatementNumber() {
            return statementNumber;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getStatementStatus() {
            return statementStatus;
        }

        public String getStatementStatusName() {
            return statementStatusName;
        }

        public List<DetailBean> getDetails() {
            return details;
        }
    }

    /** 一条运单 */
    public static class DetailBean {
        private String waybillNo;
        private String projectName;
        private String planDate;
        private String startPlace;
        private String toPlace;
        private String driverName;
        private String licenseNumber;
        private String externalNumber;
        /**
         * A double, with the same rounding caveat as totalAmount.
         */
        private double adjustmentAfterFreight;

        public String getWaybillNo() {
            return waybillNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPlanDate() {
            return planDate;
        }

        public String getStartPlace() {
            return startPlace;
        }

        public String getToPlace() {
            return toPlace;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getExternalNumber() {
            return externalNumber;
        }

        public double getAdjustmentAfterFreight() {
            return adjustmentAfterFreight;
        }
    }
}
