/*
 * Carries a DataBean payload on top of whatever ActionResult supplies. DataBean holds applicant
 * and vehicle details as Strings and two ints, plus a list of CooperationCity entries. That list
 * starts as an empty ArrayList, so getCooperationCityList returns a usable list even if its setter
 * never runs. Every accessor reads or writes one field directly with no checks, and the list is
 * handed out and taken in by reference, so callers share it with the bean.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import com.sj56.why.data_service.models.request.apply.CooperationCity;
import com.sj56.why.data_service.models.response.ActionResult;

import java.util.ArrayList;
import java.util.List;

public class UserCarApplyInfoResponse extends ActionResult {

    /**
     * Null until setData is called; no default instance is created here, unlike
     * cooperationCityList inside DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String access;
        private String driverId;
        private String driverNumber;
        private String drivingLicense;
        /**
         * idAddress, national and sex are plain Strings with no format or allowed-value check.
         */
        private String idAddress;
        private String idCardBack;
        private String idCardFront;
        /**
         * licenseBack and licenseFront are set independently, and nothing requires either one or
         * both.
         */
        private String licenseBack;
        private String licenseFront;
        private String mobile;
        private String national;
        private String operationLicense;
        private String ownerId;
        private String ownerName;
        private String sex;
        /**
         * An int with no range check: any value passes through the setter, and it reads as 0 if
         * never set.
         */
        private int type;
        private String userId;
        private String vehicleId;
        private String vehicleIdCard;
        private String vehicleNumber;
        /**
         * Reads 0 when never set; the setter stores any int.
         */
        private int velicleLength;
        /**
         * Initialized at construction, so a fresh DataBean exposes an empty, mutable list rather
         * than null. setCooperationCityList can still replace it with null, after which the getter
         * returns null.
         */
        private List<CooperationCity> cooperationCityList = new ArrayList<>();

        public String getAccess() {
            return access;
        }

        /**
         * Returns the live list, so adding to the result changes the bean's own contents.
         */
        public List<CooperationCity> getCooperationCityList() {
            return cooperationCityList;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverNumber() {
            return driverNumber;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public String getIdAddress() {
            return idAddress;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getLicenseBack() {
            return licenseBack;
        }

        public String getLicenseFront() {
            return licenseFront;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNational() {
            return national;
        }

        public String getOperationLicense() {
            return operationLicense;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getSex() {
            return sex;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleIdCard() {
            return vehicleIdCard;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public int getVelicleLength() {
            return velicleLength;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        /**
         * Replaces the list reference: the previous list, including the default empty one, is
         * dropped, and the caller's list is kept without copying.
         */
        public void setCooperationCityList(List<CooperationCity> cooperationCityList) {
            this.cooperationCityList = cooperationCityList;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverNumber(String driverNumber) {
            this.driverNumber = driverNumber;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public void setIdAddress(String idAddress) {
            this.idAddress = idAddress;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public void setLicenseBack(String licenseBack) {
            this.licenseBack = licenseBack;
        }

        public void setLicenseFront(String licenseFront) {
            this.licenseFront = licenseFront;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public void setOperationLicense(String operationLicense) {
            this.operationLicense = operationLicense;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleIdCard(String vehicleIdCard) {
            this.vehicleIdCard = vehicleIdCard;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public void setVelicleLength(int velicleLength) {
            this.velicleLength = velicleLength;
        }

    }
}
