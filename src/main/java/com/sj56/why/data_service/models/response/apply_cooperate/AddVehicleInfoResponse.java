/*
 * Holds the reply to adding a vehicle. It extends ActionResult with a data field whose DataBean
 * carries the vehicle's identifiers, license references, mass and length. The getters and setters
 * only store and return fields, with no checks or conversions.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import com.sj56.why.data_service.models.response.ActionResult;

import java.io.Serializable;

public class AddVehicleInfoResponse extends ActionResult {

    /**
     * Null until setData runs, so callers check getData before reading vehicle fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being non-static, each DataBean holds a reference to the AddVehicleInfoResponse it was
     * created in, and Java serialization of a DataBean writes that enclosing object as well.
     */
    public class DataBean implements Serializable {
        private String driverNumber;
        private String drivingLicense;
        private String operationLicense;
        /**
         * Kept as a String, so any numeric use needs parsing by the caller.
         */
        private String totalMass;
        private String vehicleId;
        private String vehicleNumber;
        /**
         * A primitive int, so it reads 0 when never set, while the String fields read null.
         * velicleLengthName is kept separately and is not derived from it.
         */
        private int velicleLength;
        private String velicleLengthName;

        public String getDriverNumber() {
            return driverNumber;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public String getOperationLicense() {
            return operationLicense;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public int getVelicleLength() {
            return velicleLength;
        }

        public String getVelicleLengthName() {
            return velicleLengthName;
        }


        public void setDriverNumber(String driverNumber) {
            this.driverNumber = driverNumber;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public void setOperationLicense(String operationLicense) {
            this.operationLicense = operationLicense;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public void setVelicleLength(int velicleLength) {
            this.velicleLength = velicleLength;
        }

        public void setVelicleLengthName(String velicleLengthName) {
            this.velicleLengthName = velicleLengthName;
        }
    }
}
