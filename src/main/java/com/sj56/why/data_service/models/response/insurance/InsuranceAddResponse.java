/*
 * Holds the reply to an add request: primitive int code and data, an error text, and two separate
 * message lists, message and msg, each with a plain getter and setter.
 */
package com.sj56.why.data_service.models.response.insurance;

import java.util.List;

public class InsuranceAddResponse {

    /**
     * Primitive ints default to 0 when never set, so an absent code or data cannot be told apart
     * from a real 0.
     */
    private int code;
    private int data;
    private String errorMsg;
    private List<String> message;
    private List<String> msg;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<String> getMessage() {
        return message;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
