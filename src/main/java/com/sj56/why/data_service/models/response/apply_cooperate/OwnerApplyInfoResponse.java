/*
 * Carries a DataBean payload on top of whatever ActionResult supplies, through one getter and
 * setter pair. DataBean is a flat holder of fourteen String fields and one int field. Each field
 * is read and written through a matching getter and setter with no checks or conversions. Nothing
 * constrains call order; unset Strings read as null and the int reads as 0.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import com.sj56.why.data_service.models.response.ActionResult;

public class OwnerApplyInfoResponse extends ActionResult {

    /**
     * Null until setData runs; getData then returns the same instance that was stored, not a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so its instances can be built and passed around without an enclosing
     * OwnerApplyInfoResponse.
     */
    public static class DataBean {

        /**
         * Every String field here accepts null or any text as given; none is trimmed, validated or
         * defaulted.
         */
        private String access;
        private String driverNumber;
        private String drivingLicense;
        private String idCardBack;
        private String idCardFront;
        private String mobile;
        private String operationLicense;
        private String ownerId;
        private String ownerName;
        private String userId;
        private String vehicleId;
        private String vehicleIdCard;
        private String vehicleNumber;
        /**
         * Stored as an int next to the String velicleLengthName. The two are set separately, and
         * nothing keeps them consistent with each other.
         */
        private int velicleLength;
        private String velicleLengthName;

        public String getAccess() {
            return access;
        }

        public String getDriverNumber() {
            return driverNumber;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getMobile() {
            return mobile;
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

        /**
         * Returns 0 when never set, which a caller cannot tell apart from an explicit 0.
         */
        public int getVelicleLength() {
            return velicleLength;
        }

        public String getVelicleLengthName() {
            return velicleLengthName;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        public void setDriverNumber(String driverNumber) {
            this.driverNumber = driverNumber;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        /**
         * Accepts any int, including 0 or negatives, and leaves velicleLengthName untouched.
         */
        public void setVelicleLength(int velicleLength) {
            this.velicleLength = velicleLength;
        }

        public void setVelicleLengthName(String velicleLengthName) {
            this.velicleLengthName = velicleLengthName;
        }
    }
}
