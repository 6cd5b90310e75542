/*
 * Holds one reward-list reply as plain data: an int code, a list of RewardListBean entries and a
 * list of message strings. Each value is read and written only through its own getter and setter.
 */
package com.sj56.why.data_service.models.response.reward;

import java.util.List;

public class GetRewardListResult {

    private int code;
    private List<RewardListBean> data;
    private List<String> message;

    public int getCode() {
        return code;
    }

    public List<RewardListBean> getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<RewardListBean> data) {
        this.data = data;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }
}
