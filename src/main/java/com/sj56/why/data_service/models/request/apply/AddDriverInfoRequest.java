/*
 * Holds driver application data in two shapes: top-level fields for a single driver plus the
 * owning userId, and a driverList of nested DriverInfo records with the same identity,
 * document-image and city fields. Both levels also carry a list of CooperationCity entries. Every
 * accessor simply reads or replaces a field, so nothing is validated, defaulted or copied, and
 * getters hand back the stored list objects themselves. The class and both element types implement
 * Serializable, so a whole request serializes as long as the List implementations used are
 * serializable too.
 */
package com.sj56.why.data_service.models.request.apply;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding,
 * removing or retyping a field changes it, which stops bytes written before the change from being
 * read back.
 */
public class AddDriverInfoRequest implements Serializable{
    private String driverName;
    private String driverId;
    private String idCard;
    private String idCardFront;
    private String idCardBack;
    /**
     * Primitive ints: when never set they hold 0, which in the nested DriverInfo's reviewStep
     * codes means not applied; status 0 is not among the codes listed there.
     */
    private int    driverReviewStep;
    private int    status;
    private String sex;

    private String phone;
    private String national;
    private String idAddress;

    private String licenseBack;
    private String licenseFront;
    private String userId;
    /**
     * Null when never set; callers iterating it must check first.
     */
    private List<CooperationCity>  cooperationCityList;

    /**
     * Declared without an access modifier, so classes in this package can read or assign it
     * directly as well as through the accessors.
     */
    List<DriverInfo>  driverList;

    public List<CooperationCity> getCooperationCityList() {
        return cooperationCityList;
    }

    public String getDriverId() {
        return driverId;
    }

    /**
     * Returns the live list, not a copy: adding to or removing from it changes this request.
     */
    public List<DriverInfo> getDriverList() {
        return driverList;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getDriverReviewStep() {
        return driverReviewStep;
    }

    public String getIdAddress() {
        return idAddress;
    }

    public String getIdCard() {
        return idCard;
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

    public String getNational() {
        return national;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setCooperationCityList(List<CooperationCity> cooperationCityList) {
        this.cooperationCityList = cooperationCityList;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through
     * getDriverList.
     */
    public void setDriverList(List<DriverInfo> driverList) {
        this.driverList = driverList;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverReviewStep(int driverReviewStep) {
        this.driverReviewStep = driverReviewStep;
    }

    public void setIdAddress(String idAddress) {
        this.idAddress = idAddress;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public void setNational(String national) {
        this.national = national;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static, so instances exist without an outer request and serialize on their own; it repeats
     * the outer driver fields but names the review field reviewStep and has no userId or nested
     * list.
     */
    public static class DriverInfo implements Serializable{
        private String driverName;
        private String driverId;
        private String idCard;
        private String idCardFront;
        private String idCardBack;
        /** 1，审核中 2，审核失败 3-审核成功，0-未申请*/
        private int    reviewStep;
        /** 1 通行，2不许行（注销）*/
        private int    status;
        private String sex;
        /**联系方式*/
        private String phone;
        /**民族*/
        private String national;
        /**地址*/
        private String idAddress;
        /**行驶证反面*/
        private String licenseBack;
        /**行驶证正面*/
        private String licenseFront;


        /**
         * Each driver record holds its own city list, separate from the one on the outer request;
         * nothing here keeps the two in step.
         */
        private  List<CooperationCity>  cooperationCityList;

        public List<CooperationCity> getCooperationCityList() {
            return cooperationCityList;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getIdAddress() {
            return idAddress;
        }

        public String getIdCard() {
            return idCard;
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

        public String getNational() {
            return national;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns 0 for a record whose step was never set, the code the field's note gives for not
         * applied.
         */
        public int getReviewStep() {
            return reviewStep;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Returns 0 when unset, outside the 1 and 2 codes noted on the field.
         */
        public int getStatus() {
            return status;
        }

        public void setCooperationCityList(List<CooperationCity> cooperationCityList) {
            this.cooperationCityList = cooperationCityList;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setIdAddress(String idAddress) {
            this.idAddress = idAddress;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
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

        public void setNational(String national) {
            this.national = national;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReviewStep(int reviewStep) {
            this.reviewStep = reviewStep;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
