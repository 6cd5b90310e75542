/*
 * Holds an int code, a success flag, a list of strings as data and a message list of unknown
 * element type, each with a plain getter and setter. Unset fields read as 0, false and null.
 */
package com.sj56.why.data_service.models.response.user;

import java.util.List;

public class CanLoginResponse {

    private int code;
    private boolean success;
    /**
     * getData returns this list itself, so changes made through it show up here.
     */
    private List<String> data;
    private List<?> message;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
