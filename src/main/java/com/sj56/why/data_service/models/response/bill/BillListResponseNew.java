/*
 * Holds a paged list response in three nested levels of plain fields: an outer status part with
 * code, errorMsg and msg; a DataBean with month-level totals and one PageUtilBean; and that page's
 * list of DataBeanX rows. No method computes, checks or links any value, so every getter returns
 * exactly what its setter last stored, and every field starts as null. Reaching a row takes
 * getData(), then getPageUtil(), then getData() again, and each of these may return null.
 */
package com.sj56.why.data_service.models.response.bill;

import java.util.List;

public class BillListResponseNew {

    /**
     * Boxed Integer, so an unset code stays null, and unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer code;
    private DataBean                 data;
    private String                   errorMsg;
    /**
     * The getter returns this stored list object itself, not a copy, so edits made through it
     * change this response; it is null until setMsg is called.
     */
    private List<String>             msg;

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
     * Month-level part of the reply. Its five amounts are boxed Double, so any that is never set
     * stays null rather than 0.0. None of them is derived from the rows in pageUtil, so a total
     * here need not equal the sum of the rows.
     */
    public static class DataBean {

        private Double     actualMoney;
        private Double     allTotalShipPrice;
        /**
         * The field name is kept as spelled, and the getter and setter use the same spelling, so
         * JavaBeans-style introspection sees the property as alldDducted.
         */
        private Double     alldDducted;
        private Double     currentAdjustmentTotal;
        private Double     deductTax;
        /**
         * A single nested page object that is null until setPageUtil is called, so reaching the
         * rows needs a null check here first.
         */
        private PageUtilBean pageUtil;
        /**
         * settleMonth and settleMonthName are both plain Strings, stored as given with no parsing
         * or format check.
         */
        private String       settleMonth;
        private String       settleMonthName;

        public Double getActualMoney() {
            return actualMoney;
        }

        public Double getAllTotalShipPrice() {
            return allTotalShipPrice;
        }

        public Double getAlldDducted() {
            return alldDducted;
        }

        public Double getCurrentAdjustmentTotal() {
            return currentAdjustmentTotal;
        }

        public Double getDeductTax() {
            return deductTax;
        }

        public PageUtilBean getPageUtil() {
            return pageUtil;
        }

        public String getSettleMonth() {
            return settleMonth;
        }

        public String getSettleMonthName() {
            return settleMonthName;
        }

        public void setActualMoney(Double actualMoney) {
            this.actualMoney = actualMoney;
        }

        public void setAllTotalShipPrice(Double allTotalShipPrice) {
            this.allTotalShipPrice = allTotalShipPrice;
        }

        public void setAlldDducted(Double alldDducted) {
            this.alldDducted = alldDducted;
        }

        public void setCurrentAdjustmentTotal(Double currentAdjustmentTotal) {
            this.currentAdjustmentTotal = currentAdjustmentTotal;
        }

        public void setDeductTax(Double deductTax) {
            this.deductTax = deductTax;
        }

        public void setPageUtil(PageUtilBean pageUtil) {
            this.pageUtil = pageUtil;
        }

        public void setSettleMonth(String settleMonth) {
            this.settleMonth = settleMonth;
        }

        public void setSettleMonthName(String settleMonthName) {
            this.settleMonthName = settleMonthName;
        }

        /**
         * Paging block. currentPage, pageSize, totalNum and totalPage are stored independently and
         * never compared, so pageSize 10 with totalNum 25 does not set totalPage to 3 here;
         * whatever value was set is returned.
         */
        public static class PageUtilBean {

            private Integer             currentPage;
            private Integer             pageSize;
            private Integer             totalNum;
            private Integer             totalPage;
            /**
             * Rows of the current page, returned by reference. The list may be null or empty, and
             * a caller that only checks one of the two can still fail on the other.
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
             * One row of the page. Its settleMonth is held apart from the outer DataBean
             * settleMonth, and nothing keeps the two equal.
             */
            public static class DataBeanX {

                /**
                 * billId and vehicleId are String identifiers; nothing here checks them for null,
                 * blank or duplicate values across rows.
                 */
                private String  billId;
                /**
                 * Row amounts are boxed Double and may be null; arithmetic on them unboxes and
                 * throws NullPointerException when a value is null.
                 */
                private Double  deducted;
                private String  driverName;
                private String  settleMonth;
                private Double  totalShipPrice;
                private String  vehicleId;
                private String  vehicleNumber;

                public String getBillId() {
                    return billId;
                }

                public Double getDeducted() {
                    return deducted;
                }

                public String getDriverName() {
                    return driverName;
                }

                public String getSettleMonth() {
                    return settleMonth;
                }

                public Double getTotalShipPrice() {
                    return totalShipPrice;
                }

                public String getVehicleId() {
                    return vehicleId;
                }

                public String getVehicleNumber() {
                    return vehicleNumber;
                }

                public void setBillId(String billId) {
                    this.billId = billId;
                }

                public void setDeducted(Double deducted) {
                    this.deducted = deducted;
                }

                public void setDriverName(String driverName) {
                    this.driverName = driverName;
                }

                public void setSettleMonth(String settleMonth) {
                    this.settleMonth = settleMonth;
                }

                public void setTotalShipPrice(Double totalShipPrice) {
                    this.totalShipPrice = totalShipPrice;
                }

                public void setVehicleId(String vehicleId) {
                    this.vehicleId = vehicleId;
                }

                public void setVehicleNumber(String vehicleNumber) {
                    this.vehicleNumber = vehicleNumber;
                }
            }
        }
    }
}
