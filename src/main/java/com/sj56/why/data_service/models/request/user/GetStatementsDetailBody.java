/*
 * Single-field request body; sid stays null until setSid is called.
 */
package com.sj56.why.data_service.models.request.user;

/** 对账单详情：sid 为对账单编号 */
public class GetStatementsDetailBody {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
