/*
 * Carries one owner's application state: identity and document values, paging values, review steps
 * and status, a single vehicle's details, a list of VehicleInfo entries and a list of cooperation
 * cities. The outer class and the nested VehicleInfo both implement Serializable, so the whole
 * object can go through Java serialization. Each list is held by reference, so changes made
 * through the getter or to the list passed in are seen on both sides. The single-vehicle fields
 * and the list entries are independent, and nothing here keeps them in step.
 */
package com.sj56.why.data_service.models.request.apply;

import java.io.Serializable;
import java.util.List;

public class OwnerApplyInfoRequest implements Serializable {

    private String access;
    private String driverNumber;
    private String drivingLicense;
    private String idCardBack;
    private String idCardFront;
    private String mobile;
    private String operationLicense;
    private String ownerId;
    private String ownerName;
    /**
     * ownerReviewStep, vehicleReviewStep, page, pageType, status and velicleLength are primitive
     * ints defaulting to 0, so a caller cannot tell an unset value from 0.
     */
    private int ownerReviewStep;
    private int page;
    private int pageType;
    private String piId;
    private int status;
    private String userId;
    private String vehicleId;
    private String vehicleIdCard;
    /**
     * The list stays null until set. Because it is a non-transient field, every element must be
     * serializable when this request is written with Java serialization, and VehicleInfo
     * implements Serializable, so its entries meet that rule.
     */
    private List<VehicleInfo> vehicleInfoList;
    /**
     * vehicleNumber, vehicleId, driverNumber, drivingLicense, operationLicense and the
     * velicleLength pair repeat fields that VehicleInfo also has. Setting them here changes no
     * list entry, and editing an entry leaves these untouched.
     */
    private String vehicleNumber;
    private int vehicleReviewStep;
    private int velicleLength;
    private String velicleLengthName;
    /**
     * The same rules as vehicleInfoList apply: held by reference, null until set, and its elements
     * must be serializable when the outer request is serialized.
     */
    private List<CooperationCity> cooperationCityList;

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

    public int getOwnerReviewStep() {
        return ownerReviewStep;
    }

    public int getPage() {
        return page;
    }

    public int getPageType() {
        return pageType;
    }

    public String getPiId() {
        return piId;
    }

    public int getStatus() {
        return status;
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

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * request.
     */
    public List<CooperationCity> getCooperationCityList() {
        return cooperationCityList;
    }

    /**
     * Keeps the caller's list, so later edits the caller makes to that list also appear here.
     */
    public void setCooperationCityList(List<CooperationCity> cooperationCityList) {
        this.cooperationCityList = cooperationCityList;
    }

    public List<VehicleInfo> getVehicleInfoList() {
        return vehicleInfoList;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public int getVehicleReviewStep() {
        return vehicleReviewStep;
    }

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

    public void setOwnerReviewStep(int ownerReviewStep) {
        this.ownerReviewStep = ownerReviewStep;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPiId(String piId) {
        this.piId = piId;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * Passing null drops the list entirely, while an empty list stays distinct from null for
     * readers that check size before iterating.
     */
    public void setVehicleInfoList(List<VehicleInfo> vehicleInfoList) {
        this.vehicleInfoList = vehicleInfoList;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleReviewStep(int vehicleReviewStep) {
        this.vehicleReviewStep = vehicleReviewStep;
    }

    /**
     * Length is stored twice, as an int and as a String name. Setting one never updates the other,
     * so callers must keep both consistent.
     */
    public void setVelicleLength(int velicleLength) {
        this.velicleLength = velicleLength;
    }

    public void setVelicleLengthName(String velicleLengthName) {
        this.velicleLengthName = velicleLengthName;
    }

    /**
     * Describes one vehicle with its own review step and status. Being static, it holds no
     * reference to an enclosing request, so it can be created and serialized on its own.
     */
    public static class VehicleInfo implements Serializable{
        private String dataSource;
        private String driverNumber;
        private String drivingLicense;
        private String operationLicense;
        /**
         * reviewStep, status and velicleLength default to 0 like the outer ints. reviewStep
         * belongs to this entry, and nothing here ties it to the outer ownerReviewStep or
         * vehicleReviewStep.
         */
        private int reviewStep;
        private int status;
        private String vehicleId;
        private String vehicleNumber;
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

        public int getReviewStep() {
            return reviewStep;
        }

        public int getStatus() {
            return status;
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

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        /**
         * As in the outer class, the int length and its String name are set separately and never
         * synchronised with each other.
         */
        public void setVelicleLength(int velicleLength) {
            this.velicleLength = velicleLength;
        }

        public void setVelicleLengthName(String velicleLengthName) {
            this.velicleLengthName = velicleLengthName;
        }
    }
}
