/*
 * Holds one statement entry: an id, a number, a nullable Double total and a status code with its
 * name, all stored as given with no checks.
 */
package com.sj56.why.data_service.models.response.user;

public class StatementsListBean {

    private String sid;
    private String statementNumber;
    /**
     * Double, so an absent total stays null. Unboxing it into a double, as in double t =
     * getTotalAmount(), throws NullPointerException.
     */
    private Double totalAmount;
    /**
     * Primitive int, so the status is 0 when unset. statementStatusName is set separately and is
     * not kept in line with it.
     */
    private int statementStatus;
    private String statementStatusName;

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatementNumber(String statementNumber) {
        this.statementNumber = statementNumber;
    }

    public void setStatementStatus(int statementStatus) {
        this.statementStatus = statementStatus;
    }

    public void setStatementStatusName(String statementStatusName) {
        this.statementStatusName = statementStatusName;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSid() {
        return sid;
    }

    public String getStatementNumber() {
        return statementNumber;
    }

    public int getStatementStatus() {
        return statementStatus;
    }

    public String getStatementStatusName() {
        return statementStatusName;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }
}
