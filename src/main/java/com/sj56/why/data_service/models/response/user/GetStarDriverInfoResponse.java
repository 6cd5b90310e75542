/*
 * Holds a response whose data part is a DataBean with many driver-related fields, most of them
 * strings plus two Integer fields. The outer class adds only data to ActionResult. DataBean
 * implements Serializable, so it can be written with Java serialization on its own. Each accessor
 * only stores or returns a field, with no parsing, copying or checks.
 */
package com.sj56.why.data_service.models.response.user;

import com.sj56.why.data_service.models.response.ActionResult;

import java.io.Serializable;

public class GetStarDriverInfoResponse extends ActionResult {

    /**
     * Null until setData runs, so reading through getData() on an unfilled response throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String or an Integer, and both types are serializable, so
     * ObjectOutputStream can write a DataBean as is. A field of a non-serializable type would make
     * writing throw NotSerializableException. No serialVersionUID is declared, so the JVM computes
     * one from the class shape; adding or removing a field changes it, and copies written before
     * the change then fail to read with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * These values, totalScore included, are held as String, so ordering them compares text:
         * "9" sorts after "10". Sum or compare them numerically only after parsing, which throws
         * NumberFormatException on non-numeric text.
         */
        private String accident;
        private String accidentInsurance;
        private String attendance;
        private String contract;
        /**
         * createTime, updateTime and onJobDate are plain strings that are never parsed as dates
         * here, so any format is accepted as given.
         */
        private String createTime;
        private String createUser;
        private String createUserId;
        private String driverId;
        private String driverName;
        private String driverYear;
        private String externalPenalty;
        private String faceImage;
        private String gps;
        private String holidayAttendance;
        private String onJobDate;
        private String onTimeDelivery;
        private String other;
        private String projectName;
        /**
         * Integer rather than int, so an unset value stays null. Unboxing it into an int, as in
         * int level = getStarLevel(), throws NullPointerException.
         */
        private Integer starLevel;
        /**
         * Nothing here keeps starLevelName consistent with starLevel; setting one leaves the other
         * unchanged.
         */
        private String starLevelName;
        private String tmsTask;
        private String totalScore;
        private String updateTime;
        private String vehicleNumber;
        /**
         * Like starLevel, this field can be null and unboxing null throws. workStatusName is
         * likewise not tied to it.
         */
        private Integer workStatus;
        private String workStatusName;

        public String getAccident() {
            return accident;
        }

        public String getAccidentInsurance() {
            return accidentInsurance;
        }

        public String getAttendance() {
            return attendance;
        }

        public String getContract() {
            return contract;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverYear() {
            return driverYear;
        }

        public String getExternalPenalty() {
            return externalPenalty;
        }

        public String getFaceImage() {
            return faceImage;
        }

        public String getGps() {
            return gps;
        }

        public String getHolidayAttendance() {
            return holidayAttendance;
        }

        public String getOnJobDate() {
            return onJobDate;
        }

        public String getOnTimeDelivery() {
            return onTimeDelivery;
        }

        public String getOther() {
            return other;
        }

        public String getProjectName() {
            return projectName;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Integer getStarLevel() {
            return starLevel;
        }

        public String getStarLevelName() {
            return starLevelName;
        }

        public String getTmsTask() {
            return tmsTask;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        /**
         * Returns the boxed value, which may be null; compare with equals or check for null before
         * unboxing.
         */
        public Integer getWorkStatus() {
            return workStatus;
        }

        public String getWorkStatusName() {
            return workStatusName;
        }

        public void setAccident(String accident) {
            this.accident = accident;
        }

        public void setAccidentInsurance(String accidentInsurance) {
            this.accidentInsurance = accidentInsurance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }

        public void setContract(String contract) {
            this.contract = contract;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverYear(String driverYear) {
            this.driverYear = driverYear;
        }

        public void setExternalPenalty(String externalPenalty) {
            this.externalPenalty = externalPenalty;
        }

        public void setFaceImage(String faceImage) {
            this.faceImage = faceImage;
        }

        public void setGps(String gps) {
            this.gps = gps;
        }

        public void setHolidayAttendance(String holidayAttendance) {
            this.holidayAttendance = holidayAttendance;
        }

        public void setOnJobDate(String onJobDate) {
            this.onJobDate = onJobDate;
        }

        public void setOnTimeDelivery(String onTimeDelivery) {
            this.onTimeDelivery = onTimeDelivery;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setStarLevel(Integer starLevel) {
            this.starLevel = starLevel;
        }

        public void setStarLevelName(String starLevelName) {
            this.starLevelName = starLevelName;
        }

        public void setTmsTask(String tmsTask) {
            this.tmsTask = tmsTask;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public void setWorkStatus(Integer workStatus) {
            this.workStatus = workStatus;
        }

        public void setWorkStatusName(String workStatusName) {
            this.workStatusName = workStatusName;
        }
    }




}
