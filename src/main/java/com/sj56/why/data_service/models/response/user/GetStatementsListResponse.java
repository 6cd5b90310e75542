/*
 * Models one page of statements. DataBean carries the paging counters and that page's
 * StatementBean entries, and both expose getters only, so their fields are filled by
 * reflection-based parsing rather than through setters.
 */
package com.sj56.why.data_service.models.response.user;

import com.sj56.why.data_service.models.response.ActionResult;

import java.io.Serializable;
import java.util.List;

/** 对账单列表（分页） */
public class GetStatementsListResponse extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The four counters are plain ints reported as supplied, and absent counters read as 0.
         * Nothing here checks that currentPage stays within totalPage or that the list size
         * matches pageSize.
         */
        private int totalNum;
        private int currentPage;
        private int totalPage;
        private int pageSize;
        private List<StatementBean> data;

        public int getTotalNum() {
            return totalNum;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<StatementBean> getData() {
            return data;
        }
    }

    /** 一张对账单 */
    public static class StatementBean implements Serializable {
        private String sid;
        private String statementNumber;
        private double totalAmount;
        /** 1 待对账，2 已对账 */
        private int statementStatus;
        private String statementStatusName;

        public String getSid() {
            return sid;
        }

        public String getStatementNumber() {
            return statementNumber;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getStatementStatus() {
            return statementStatus;
        }

        public String getStatementStatusName() {
            return statementStatusName;
        }
    }
}
