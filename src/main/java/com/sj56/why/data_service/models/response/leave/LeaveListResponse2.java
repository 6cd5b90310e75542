/*
 * Models a response whose payload holds amount totals plus a paged list of entries, each of which
 * groups payment lines under one vehicle number. The object tree runs from this class to
 * DataBeanX, which holds the totals and payOrder, then to PayOrderBean, which holds the paging and
 * the entries, then to DataBeanXX, which holds one entry, and finally to DataBeanXXX, which holds
 * one payment line. Several amount getters turn a null into 0.0 so that callers can do arithmetic
 * without a null check; nothing here sums or otherwise derives one amount from another.
 */
package com.sj56.why.data_service.models.response.leave;

import java.util.List;

public class LeaveListResponse2 {
    private int code;
    private DataBeanX data;
    private String errorMsg;
    private List<String> msg;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

/**
 * Nested inside LeaveListResponse2 despite its indentation, as the closing braces show.
 */
public static class DataBeanX {
    private Double adjust;
    private Double copeTotalAll;
    private PayOrderBean payOrder;
    private String remark;
    private Double total;

    /**
     * The conditional unboxes the value, so a null adjust comes back as 0.0 and a set value comes
     * back unchanged. For example, with adjust null, getAdjust() + 1 gives 1.0 instead of
     * throwing.
     */
    public Double getAdjust() {
        return adjust == null ? 0.0d : adjust;
    }

    /**
     * Same null-to-0.0 rule as getAdjust.
     */
    public Double getCopeTotalAll() {
        return copeTotalAll == null ? 0.0d : copeTotalAll;
    }

    public PayOrderBean getPayOrder() {
        return payOrder;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Same null-to-0.0 rule as getAdjust; setTotal(null) still stores null, and only the getter
     * hides it.
     */
    public Double getTotal() {
        return total == null ? 0.0d : total;
    }

    public void setAdjust(Double adjust) {
        this.adjust = adjust;
    }

    public void setCopeTotalAll(Double copeTotalAll) {
        this.copeTotalAll = copeTotalAll;
    }

    public void setPayOrder(PayOrderBean payOrder) {
        this.payOrder = payOrder;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    /**
     * The fields are primitive ints but the accessors use Integer, so the getters never return
     * null. Calling a setter with null throws a NullPointerException while unboxing.
     */
    public static class PayOrderBean {
        private int currentPage;
        private List<DataBeanXX> data;
        private int pageSize;
        private int totalNum;
        private int totalPage;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public List<DataBeanXX> getData() {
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

        public void setData(List<DataBeanXX> data) {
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
         * One entry, which keeps its payment lines together with a vehicle number and an amount.
         */
        public static class DataBeanXX {
            private Double allCopeTotal;
            private List<DataBeanXXX> data;
            /**
             * The boolean accessors are isShow() and setShow(), so bean-style tools see this as a
             * property named "show". It defaults to false.
             */
            private boolean isShow;
            private String vehicleNumber;

            /**
             * Returns 0.0 when allCopeTotal is null; nothing here computes it from the payment
             * lines in data.
             */
            public Double getAllCopeTotal() {
                return allCopeTotal == null ? 0.0d : allCopeTotal;
            }

            public List<DataBeanXXX> getData() {
                return data;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setAllCopeTotal(Double allCopeTotal) {
                this.allCopeTotal = allCopeTotal;
            }

            public void setData(List<DataBeanXXX> data) {
                this.data = data;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }

            public static class DataBeanXXX {
                private Double copeTotal;
                private String payNumber;

                /**
                 * Unlike the totals above, this getter returns the field as is, so it can be null
                 * and unboxing it would throw.
                 */
                public Double getCopeTotal() {
                    return copeTotal;
                }

                public String getPayNumber() {
                    return payNumber;
                }

                public void setCopeTotal(Double copeTotal) {
                    this.copeTotal = copeTotal;
                }

                public void setPayNumber(String payNumber) {
                    this.payNumber = payNumber;
                }
            }
        }
    }
}


}
