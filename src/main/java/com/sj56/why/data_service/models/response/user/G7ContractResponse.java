/*
 * Holds a message list, an int code, an int data value and a separate errorMsg string, each with a
 * plain getter and setter. Because data is a primitive int, an unset value reads as 0, the same as
 * an explicit 0.
 */
package com.sj56.why.data_service.models.response.user;

import java.util.List;

public class G7ContractResponse {
    private List<String> msg;
    private int code;
    private int data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public int getData() {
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

    public void setData(int data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

}
