/*
 * Holds a paged deduction reply in which each vehicle row lists its charges as MapBean pairs of
 * type text and num amount, rather than one field per charge. Three getters behave differently
 * from plain holders: getDeductTotal, getDeduct and MapBean.getNum return 0.0 when their field is
 * null. Callers can add these values without null checks, but cannot tell a missing amount from a
 * real zero. The outer part carries only code, data and msg.
 */
package com.sj56.why.data_service.models.response.bill;

import java.util.List;

public class BillOutResponse2 {

    private Integer code;
    private DataBean data;
    /**
     * List<?> accepts any element type, and items read from it come back as Object, so callers
     * cast each one themselves.
     */
    private List<?> msg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<?> getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(List<?> msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private WhyPayDeductionInfoBean whyPayDeductionInfo;
        private Double deductTotal;
        private Double deduct;

        public WhyPayDeductionInfoBean getWhyPayDeductionInfo() {
            return whyPayDeductionInfo;
        }

        public void setWhyPayDeductionInfo(WhyPayDeductionInfoBean whyPayDeductionInfo) {
            this.whyPayDeductionInfo = whyPayDeductionInfo;
        }

        public Double getDeductTotal() {
            // Null becomes 0.0 only on read, while the field still holds null. For example,
            // setDeductTotal(null) followed by getDeductTotal() gives 0.0, yet the stored value
            // stays null.
            return deductTotal==null?0.0:deductTotal;
        }

        public void setDeductTotal(Double deductTotal) {
            this.deductTotal = deductTotal;
        }

        public Double getDeduct() {
            return deduct==null?0.0:deduct;
        }

        public void setDeduct(Double deduct) {
            this.deduct = deduct;
        }

        public static class WhyPayDeductionInfoBean {

            private Integer currentPage;
            private Integer pageSize;
            private Integer totalNum;
            private Integer totalPage;
            /**
             * Rows of this page, returned by reference. Unlike the amounts, a null list is
             * returned as null, not replaced with an empty list.
             */
            private List<DataBeanX> data;

            public Integer getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(Integer currentPage) {
                this.currentPage = currentPage;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public void setPageSize(Integer pageSize) {
                this.pageSize = pageSize;
            }

            public Integer getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(Integer totalNum) {
                this.totalNum = totalNum;
            }

            public Integer getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(Integer totalPage) {
                this.totalPage = totalPage;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            public static class DataBeanX {

                private boolean isShow;
                private String vehicleNumber;
                /**
                 * The charge list for one vehicle. Nothing stops two MapBean entries from having
                 * the same type, and nothing sums their num values into deductTotal.
                 */
                private List<MapBean> map;

                public boolean isShow() {
                    return isShow;
                }

                public void setShow(boolean show) {
                    isShow = show;
                }

                public String getVehicleNumber() {
                    return vehicleNumber;
                }

                public void setVehicleNumber(String vehicleNumber) {
                    this.vehicleNumber = vehicleNumber;
                }

                public List<MapBean> getMap() {
                    return map;
                }

                public void setMap(List<MapBean> map) {
                    this.map = map;
                }

                public static class MapBean {

                    /**
                     * A free-text label for the charge kind, not checked against any fixed set.
                     */
                    private String type;
                    private Double num;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public Double getNum() {
                        // A null num reads as 0.0. For entries with num 12.5 and null, the sum of
                        // getNum() is 12.5 rather than a NullPointerException.
                        return num==null?0.0:num;
                    }

                    public void setNum(Double num) {
                        this.num = num;
                    }
                }
            }
        }
    }
}
