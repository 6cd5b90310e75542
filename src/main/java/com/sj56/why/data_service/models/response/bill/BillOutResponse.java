/*
 * Holds a deduction reply split into four levels: an outer status part, a DataBean with two
 * deduction amounts, one paged block named whyPayDeductionInfo, and that block's list of
 * per-vehicle DataBeanX rows, where each deduction kind is a separate field. Every type is a plain
 * holder: each getter returns the last value passed to its setter, nothing is validated, derived
 * or summed, and every boxed field is null until set. A caller reaches a row through getData(),
 * getWhyPayDeductionInfo() and getData(), testing each result for null, then reads the amounts it
 * needs field by field.
 */
package com.sj56.why.data_service.models.response.bill;

import java.util.List;

public class BillOutResponse {

    /**
     * The outer status fields match those of BillListResponseNew: code is boxed and null when
     * unset, and getMsg hands back the stored list itself.
     */
    private Integer             code;
    private DataBean            data;
    private String              errorMsg;
    private List<String>        msg;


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
     * deduct and deductTotal are independent Double values. Neither is computed from the rows, so
     * deductTotal is not checked against the sum of the row amounts.
     */
    public static class DataBean {

        private Double deduct;
        private Double deductTotal;
        /**
         * Paged deduction block, null until set, so callers must check it before calling getData
         * on it.
         */
        private WhyPayDeductionInfoBean whyPayDeductionInfo;

        public Double getDeduct() {
            return deduct;
        }

        public Double getDeductTotal() {
            return deductTotal;
        }

        public WhyPayDeductionInfoBean getWhyPayDeductionInfo() {
            return whyPayDeductionInfo;
        }

        public void setDeduct(Double deduct) {
            this.deduct = deduct;
        }

        public void setDeductTotal(Double deductTotal) {
            this.deductTotal = deductTotal;
        }

        public void setWhyPayDeductionInfo(WhyPayDeductionInfoBean whyPayDeductionInfo) {
            this.whyPayDeductionInfo = whyPayDeductionInfo;
        }

        /**
         * Holds the same four paging counters as the list reply, stored without cross-checks.
         * totalPage is not recomputed from totalNum and pageSize, and a currentPage outside
         * 1..totalPage has no effect here.
         */
        public static class WhyPayDeductionInfoBean {

            private Integer currentPage;
            private Integer                 pageSize;
            private Integer                 totalNum;
            private Integer                 totalPage;
            /**
             * The rows of one page, returned by reference; the list may be null or empty.
             */
            private List<DataBeanX> data;

            public Integer getCurrentPage() {
                return currentPage;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public Integer getTotalNum() {
                return totalNum;
            }

            public Integer getTotalPage() {
                return totalPage;
            }

            public void setCurrentPage(Integer currentPage) {
                this.currentPage = currentPage;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            public void setPageSize(Integer pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotalNum(Integer totalNum) {
                this.totalNum = totalNum;
            }

            public void setTotalPage(Integer totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * One deduction row with a fixed field per charge kind, unlike BillOutResponse2, where
             * a row carries a list of type and num pairs. Adding a charge kind here means adding a
             * field with its own getter and setter.
             */
            public static class DataBeanX {

                /**
                 * Most amounts are boxed Double and null when unset. Summing them unboxes each one
                 * and throws NullPointerException at the first null, so a caller totalling a row
                 * must treat null as zero itself.
                 */
                private Double abnormal;
                private Double annualVerificationPay;
                private Double damage;
                /**
                 * deductionId is a String while deductionInfoId is a boxed Integer; the two are
                 * separate fields, and no link between them is enforced.
                 */
                private String deductionId;
                /**
                 * Boxed Integer, so comparing two ids with == compares references; only values in
                 * Integer's cache, by default -128 to 127, are guaranteed to share an instance, so
                 * equals is the dependable test.
                 */
                private Integer deductionInfoId;
                private Double dutyPay;
                private Double electricPay;
                private Double empLoanPay;
                private Double etcPay;
                private Double gpsPay;
                private Double insurancePay;
                private Double kpiPay;
                private Double monitor;
                private Double oilPay;
                private Double otherPay;
                /**
                 * ownerId is a text identifier, stored as given.
                 */
                private String ownerId;
                private Double oxygenPay;
                private Double payForPay;
                /**
                 * payMonth and payMonthStr are two independent Strings. Nothing derives the second
                 * from the first, so they can disagree.
                 */
                private String payMonth;
                private String payMonthStr;
                /**
                 * A plain Double with no range check; the class does not apply it to any amount.
                 */
                private Double rate;
                private Double receipt;
                /**
                 * A primitive boolean, so it defaults to false and cannot be null, unlike the
                 * boxed fields around it. With the accessor pair isShow() and setShow(boolean),
                 * JavaBeans-style introspection names the property show, not isShow.
                 */
                private boolean isShow;
                private Double vehicleAccidentPay;
                private String vehicleId;
                private Double vehicleLoanPay;
                private Double vehicleMaintenancePay;
                /**
                 * vehicleNumber and vehicleId both identify the vehicle as text and are set
                 * separately; nothing here keeps them consistent.
                 */
                private String vehicleNumber;
                private Double vehicleRentalPay;
                private Double vehicleViolationPay;


                /**
                 * Getters in this row return the stored field as is, with no null-to-zero default.
                 * In BillOutResponse2, by contrast, the amount getters turn null into 0.0.
                 */
                public Double getAbnormal() {
                    return abnormal;
                }

                public Double getAnnualVerificationPay() {
                    return annualVerificationPay;
                }

                public Double getDamage() {
                    return damage;
                }

                public String getDeductionId() {
                    return deductionId;
                }

                public Integer getDeductionInfoId() {
                    return deductionInfoId;
                }

                public Double getDutyPay() {
                    return dutyPay;
                }

                public Double getElectricPay() {
                    return electricPay;
                }

                public Double getEmpLoanPay() {
                    return empLoanPay;
                }

                public Double getEtcPay() {
                    return etcPay;
                }

                public Double getGpsPay() {
                    return gpsPay;
                }

                public Double getInsurancePay() {
                    return insurancePay;
                }

                public Double getKpiPay() {
                    return kpiPay;
                }

                public Double getMonitor() {
                    return monitor;
                }

                public Double getOilPay() {
                    return oilPay;
                }

                public Double getOtherPay() {
                    return otherPay;
                }

                public String getOwnerId() {
                    return ownerId;
                }

                public Double getOxygenPay() {
                    return oxygenPay;
                }

                public Double getPayForPay() {
                    return payForPay;
                }

                public String getPayMonth() {
                    return payMonth;
                }

                public String getPayMonthStr() {
                    return payMonthStr;
                }

                public Double getRate() {
                    return rate;
                }

                public Double getReceipt() {
                    return receipt;
                }

                public boolean isShow() {
                    return isShow;
                }

                public Double getVehicleAccidentPay() {
                    return vehicleAccidentPay;
                }

                public String getVehicleId() {
                    return vehicleId;
                }

                public Double getVehicleLoanPay() {
                    return vehicleLoanPay;
                }

                public Double getVehicleMaintenancePay() {
                    return vehicleMaintenancePay;
                }

                public String getVehicleNumber() {
                    return vehicleNumber;
                }

                public Double getVehicleRentalPay() {
                    return vehicleRentalPay;
                }

                public Double getVehicleViolationPay() {
                    return vehicleViolationPay;
                }

                /**
                 * Setters accept null and store it, overwriting any earlier value.
                 */
                public void setAbnormal(Double abnormal) {
                    this.abnormal = abnormal;
                }

                public void setAnnualVerificationPay(Double annualVerificationPay) {
                    this.annualVerificationPay = annualVerificationPay;
                }

                public void setDamage(Double damage) {
                    this.damage = damage;
                }

                public void setDeductionId(String deductionId) {
                    this.deductionId = deductionId;
                }

                public void setDeductionInfoId(Integer deductionInfoId) {
                    this.deductionInfoId = deductionInfoId;
                }

                public void setDutyPay(Double dutyPay) {
                    this.dutyPay = dutyPay;
                }

                public void setElectricPay(Double electricPay) {
                    this.electricPay = electricPay;
                }

                public void setEmpLoanPay(Double empLoanPay) {
                    this.empLoanPay = empLoanPay;
                }

                public void setEtcPay(Double etcPay) {
                    this.etcPay = etcPay;
                }

                public void setGpsPay(Double gpsPay) {
                    this.gpsPay = gpsPay;
                }

                public void setInsurancePay(Double insurancePay) {
                    this.insurancePay = insurancePay;
                }

                public void setKpiPay(Double kpiPay) {
                    this.kpiPay = kpiPay;
                }

                public void setMonitor(Double monitor) {
                    this.monitor = monitor;
                }

                public void setOilPay(Double oilPay) {
                    this.oilPay = oilPay;
                }

                public void setOtherPay(Double otherPay) {
                    this.otherPay = otherPay;
                }

                public void setOwnerId(String ownerId) {
                    this.ownerId = ownerId;
                }

                public void setOxygenPay(Double oxygenPay) {
                    this.oxygenPay = oxygenPay;
                }

                public void setPayForPay(Double payForPay) {
                    this.payForPay = payForPay;
                }

                public void setPayMonth(String payMonth) {
                    this.payMonth = payMonth;
                }

                public void setPayMonthStr(String payMonthStr) {
                    this.payMonthStr = payMonthStr;
                }

                public void setRate(Double rate) {
                    this.rate = rate;
                }

                public void setReceipt(Double receipt) {
                    this.receipt = receipt;
                }

                /**
                 * This is the only writer of isShow, so a row built without calling it keeps the
                 * false default.
                 */
                public void setShow(boolean show) {
                    this.isShow = show;
                }

                public void setVehicleAccidentPay(Double vehicleAccidentPay) {
                    this.vehicleAccidentPay = vehicleAccidentPay;
                }

                public void setVehicleId(String vehicleId) {
                    this.vehicleId = vehicleId;
                }

                public void setVehicleLoanPay(Double vehicleLoanPay) {
                    this.vehicleLoanPay = vehicleLoanPay;
                }

                public void setVehicleMaintenancePay(Double vehicleMaintenancePay) {
                    this.vehicleMaintenancePay = vehicleMaintenancePay;
                }

                public void setVehicleNumber(String vehicleNumber) {
                    this.vehicleNumber = vehicleNumber;
                }

                public void setVehicleRentalPay(Double vehicleRentalPay) {
                    this.vehicleRentalPay = vehicleRentalPay;
                }

                public void setVehicleViolationPay(Double vehicleViolationPay) {
                    this.vehicleViolationPay = vehicleViolationPay;
                }
            }
        }
    }
}
