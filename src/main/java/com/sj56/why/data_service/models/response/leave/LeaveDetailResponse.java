/*
 * Models the detail of one leave application as a single DataBean of plain fields with getters and
 * setters. Every time and duration is kept as text exactly as supplied, so any formatting, parsing
 * or arithmetic on them falls to the code that reads them. Only status is numeric, with statusName
 * carried alongside it.
 */
package com.sj56.why.data_service.models.response.leave;

import com.sj56.why.data_service.models.response.ActionResult;

public class LeaveDetailResponse extends ActionResult {
    /**
     * Null until set, and getData returns it as stored, so callers must check it before reading
     * any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String applyId;
        private String applyTime;
        private String driverName;
        /**
         * duration is a string, not a number, so adding or comparing durations needs parsing
         * first.
         */
        private String duration;
        /**
         * startTime, endTime, applyTime and passTime are separate strings. Nothing here checks
         * that start comes before end or that any of them parse as times.
         */
        private String startTime;
        private String endTime;
        private String leaveType;
        private String opinion;
        private String passTime;
        private String reason;
        /**
         * Primitive int, so a missing status reads as 0. The code-to-name pairing exists only in
         * the supplied statusName, not in this class.
         */
        private int status;
        private String statusName;

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public String getPassTime() {
            return passTime;
        }

        public void setPassTime(String passTime) {
            this.passTime = passTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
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
