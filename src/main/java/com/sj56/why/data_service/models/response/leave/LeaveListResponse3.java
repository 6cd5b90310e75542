/*
 * Models a deduction-detail response whose payload has paging counters and per-vehicle entries,
 * each with its own dated amount lines. The classes declare only private fields, with no accessors
 * or other methods.
 */
package com.sj56.why.data_service.models.response.leave;

import java.util.List;

/**
 * 扣款详情
 */
public class LeaveListResponse3 {

    private int code;
    private DataBeanX data;
    private String errorMsg;
    private List<String> msg;

    public static class DataBeanX {

        /**
         * The paging counters are boxed Integers here, so they can be null, unlike the int
         * counters in the other leave response classes.
         */
        private Integer totalNum;
        private Integer currentPage;
        private Integer totalPage;
        private Integer pageSize;
        private List<DataBeanXX> data;


        public static class DataBeanXX {

            private String vehicleNumber;
            private Double monneyTotal;
            private List<DataBeanXXX> data;
            private boolean isShow;

            public static class DataBeanXXX {

                private Double money;
                private String payMonth;
                private String payDate;
                private String type;


            }
        }
    }
}
