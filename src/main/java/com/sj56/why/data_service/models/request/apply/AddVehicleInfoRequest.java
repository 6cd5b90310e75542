/*
 * Holds vehicle application data both as top-level fields for one vehicle with its owning userId
 * and as a vehicleList of nested VehicleInfo records carrying the same vehicle fields. Accessors
 * only read or replace fields with no validation or copying, and getVehicleList returns the stored
 * list itself. The outer class and VehicleInfo implement Serializable, so the list serializes
 * along with the request when its List implementation is serializable.
 */
package com.sj56.why.data_service.models.request.apply;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the serialized identifier follows the field layout, so any
 * field change makes previously written bytes unreadable.
 */
public class AddVehicleInfoRequest implements Serializable {
    /**
     * Held as a String here, with no set of allowed values enforced.
     */
    private String dataSource;
    private String driverNumber;
    private String drivingLicense;
    private String operationLicense;
    /** 1，审核中 2，审核失败 3-审核成功，0-未申请*/
    private int    reviewStep;
    /** 1 通行，2不许行（注销）*/
    private int    status;
    /**
     * Kept as text, so no unit or numeric range is enforced here.
     */
    private String totalMass;
    private String userId;
    private int    vehicleClassify;
    private String vehicleId;
    private String vehicleNumber;
    /**
     * The length is an int code while velicleLengthName holds its text; the two are set separately
     * and nothing here keeps them matched, so a length of 0 can sit beside a name left over from
     * earlier.
     */
    private int velicleLength;
    private String velicleLengthName;

    /**
     * Null until set; getVehicleList and setVehicleList pass this list object through without
     * copying.
     */
    private List<VehicleInfo>  vehicleList;

    public String getDataSource() {
        return dataSource;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getOperationLicense() {
        return operationLicense;
    }

    /**
     * Returns 0 when never set, which the field note lists as not applied.
     */
    public int getReviewStep() {
        return reviewStep;
    }

    /**
     * Returns 0 when never set; the field note only names 1 and 2.
     */
    public int getStatus() {
        return status;
    }

    public String getTotalMass() {
        return totalMass;
    }

    public String getUserId() {
        return userId;
    }

    public int getVehicleClassify() {
        return vehicleClassify;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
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

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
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

    public void setReviewStep(int reviewStep) {
        this.reviewStep = reviewStep;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleClassify(int vehicleClassify) {
        this.vehicleClassify = vehicleClassify;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Stores the given reference, so the caller and this request share one list afterwards.
     */
    public void setVehicleList(List<VehicleInfo> vehicleList) {
        this.vehicleList = vehicleList;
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

    /**
     * Static nested record mirroring the outer vehicle fields except userId and the list, so one
     * instance describes a single vehicle and can be built or serialized without an outer request.
     */
    public static class VehicleInfo implements Serializable{
        private String dataSource;
        private String driverNumber;
        private String drivingLicense;
        private String operationLicense;
        /** 1，审核中 2，审核失败 3-审核成功，0-未申请*/
        private int    reviewStep;
        /** 1 通行，2不许行（注销）*/
        private int    status;
        private String totalMass;
        private int    vehicleClassify;
        private String vehicleId;
        private String vehicleNumber;
        /**
         * Same pairing as the outer class: an int length code beside its separately set name text.
         */
        private int velicleLength;
        private String velicleLengthName;
        public String getDataSource() {
            return dataSource;
        }

        public String getDriverNumber() {
            return driverNumber;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public String getOperationLicense() {
            return operationLicense;
        }

        /**
         * Returns 0 when unset, the not-applied code in the note above.
         */
        public int getReviewStep() {
            return reviewStep;
        }

        /**
         * Returns 0 when unset; only 1 and 2 are documented values.
         */
        public int getStatus() {
            return status;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public int getVehicleClassify() {
            return vehicleClassify;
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

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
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

        public void setReviewStep(int reviewStep) {
            this.reviewStep = reviewStep;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public void setVehicleClassify(int vehicleClassify) {
            this.vehicleClassify = vehicleClassify;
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
