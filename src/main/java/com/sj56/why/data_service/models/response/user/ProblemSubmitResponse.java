/*
 * Holds an int code, an int data value and a message list of unknown element type. Both ints read
 * 0 when unset, the same as an explicit 0.
 */
package com.sj56.why.data_service.models.response.user;

import java.util.List;

public class ProblemSubmitResponse {

    private int code;
    private int data;
    private List<?> msg;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public List<?> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setMsg(List<?> msg) {
        this.msg = msg;
    }
}
