/*
 * Holds the reply to adding a driver. It extends ActionResult with one data field, whose DataBean
 * carries the driver's identity, document, contact and city details. Every member is a plain field
 * with a getter and a setter, so a caller fills the bean through the setters and reads values back
 * through the getters. No method checks, converts or defaults anything.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import com.sj56.why.data_service.models.request.apply.CooperationCity;
import com.sj56.why.data_service.models.response.ActionResult;

import java.util.List;

public class AddDriverInfoResponse extends ActionResult {

    /**
     * Stays null until setData is called, so getData returns null for a response that carried no
     * data. Callers must check it before reading DataBean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so each instance is tied to an enclosing
     * AddDriverInfoResponse and cannot be created with new outside one.
     */
    public class DataBean {
        /**
         * Stored and returned by reference: setCooperationCityList keeps the caller's list itself,
         * so later changes to that list show through getCooperationCityList.
         */
        private List<CooperationCity> cooperationCityList;
        /**
         * Every String field here starts null and stays null unless its setter runs. The getters
         * return the value unchanged, with no blank default.
         */
        private String driverId;
        private String driverName;
        private String idAddress;
        private String idCard;
        private String idCardBack;
        private String idCardFront;
        private String licenseBack;
        private String licenseFront;
        private String national;
        private String phone;
        private String sex;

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

        public String getSex() {
            return sex;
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

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
