/*
 * Holds a deduction reply whose data part is one flat DataBean rather than a paged list: two
 * Double deduction amounts, an Integer type, and a String for each charge kind. Like the other
 * response classes here, it only stores values. Each getter returns the last value set, all fields
 * start null, and nothing converts between the text fields and the numeric ones.
 */
package com.sj56.why.data_service.models.response.bill;

import java.util.List;

public class BillOutResponse1 {

    /**
     * The outer code, errorMsg and msg follow the same pattern as BillOutResponse; getMsg returns
     * the stored list itself.
     */
    private Integer code;
    private DataBean data;
    private String errorMsg;
    private List<String> msg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    /**
     * A flat summary of charges for one reply. Most charge fields here are Strings, while
     * BillOutResponse holds the same kinds as Double. A caller doing arithmetic must parse them,
     * and Double.parseDouble throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    public static class DataBean {

        private String annualVerification;
        /**
         * clothes is a charge kind with no matching field in the BillOutResponse rows.
         */
        private String clothes;
        /**
         * deduct and deductTotal are the only numeric amounts in this bean. They are stored
         * independently and are not recomputed from the String fields.
         */
        private Double deduct;
        private Double deductTotal;
        private String duty;
        private String electric;
        private String empLoan;
        private String etc;
        private String gps;
        private String insurance;
        private String kpi;
        private String oil;
        private String other;
        private String oxygen;
        private String payFor;
        /**
         * totalPay is also text and is not derived from the other fields, so it can disagree with
         * their sum.
         */
        private String totalPay;
        /**
         * A boxed Integer, and this class defines no set of allowed values for it; it is null when
         * unset, and unboxing it to int would throw NullPointerException.
         */
        private Integer type;
        private String vehicleAccident;
        private String vehicleLoan;
        private String vehicleMaintenance;
        private String vehicleRental;
        private String vehicleViolation;

        public String getAnnualVerification() {
            return annualVerification;
        }

        public String getClothes() {
            return clothes;
        }

        public Double getDeduct() {
            return deduct;
        }

        public Double getDeductTotal() {
            return deductTotal;
        }

        public String getDuty() {
            return duty;
        }

        public String getElectric() {
            return electric;
        }

        public String getEmpLoan() {
            return empLoan;
        }

        public String getEtc() {
            return etc;
        }

        public String getGps() {
            return gps;
        }

        public String getInsurance() {
            return insurance;
        }

        public String getKpi() {
            return kpi;
        }

        public String getOil() {
            return oil;
        }

        public String getOther() {
            return other;
        }

        public String getOxygen() {
            return oxygen;
        }

        public String getPayFor() {
            return payFor;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public Integer getType() {
            return type;
        }

        public String getVehicleAccident() {
            return vehicleAccident;
        }

        public String getVehicleLoan() {
            return vehicleLoan;
        }

        public String getVehicleMaintenance() {
            return vehicleMaintenance;
        }

        public String getVehicleRental() {
            return vehicleRental;
        }

        public String getVehicleViolation() {
            return vehicleViolation;
        }

        /**
         * Setters store the given String unchanged, including null or an empty string, with no
         * trimming or format check.
         */
        public void setAnnualVerification(String annualVerification) {
            this.annualVerification = annualVerification;
        }

        public void setClothes(String clothes) {
            this.clothes = clothes;
        }

        public void setDeduct(Double deduct) {
            this.deduct = deduct;
        }

        public void setDeductTotal(Double deductTotal) {
            this.deductTotal = deductTotal;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public void setElectric(String electric) {
            this.electric = electric;
        }

        public void setEmpLoan(String empLoan) {
            this.empLoan = empLoan;
        }

        public void setEtc(String etc) {
            this.etc = etc;
        }

        public void setGps(String gps) {
            this.gps = gps;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public void setKpi(String kpi) {
            this.kpi = kpi;
        }

        public void setOil(String oil) {
            this.oil = oil;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setOxygen(String oxygen) {
            this.oxygen = oxygen;
        }

        public void setPayFor(String payFor) {
            this.payFor = payFor;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setVehicleAccident(String vehicleAccident) {
            this.vehicleAccident = vehicleAccident;
        }

        public void setVehicleLoan(String vehicleLoan) {
            this.vehicleLoan = vehicleLoan;
        }

        public void setVehicleMaintenance(String vehicleMaintenance) {
            this.vehicleMaintenance = vehicleMaintenance;
        }

        public void setVehicleRental(String vehicleRental) {
            this.vehicleRental = vehicleRental;
        }

        public void setVehicleViolation(String vehicleViolation) {
            this.vehicleViolation = vehicleViolation;
        }
    }
}
