/*
 * Holds an int code, a list of message strings and a data bean with a single why_android string,
 * each behind a plain getter and setter. Unlike VersionInfoResponse it does not extend
 * ActionResult and keeps code and msg as its own fields.
 */
package com.sj56.why.data_service.models.response.update;

import java.util.List;

public class VersionInfoResponse1 {


    /**
     * code :
     * data : {"why_android":""}
     * msg : []
     */

    private int code;
    /**
     * Null until setData runs, so getData().getWhy_android() needs a null check first.
     */
    private DataBean data;
    private List<String> msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String why_android;

        public String getWhy_android() {
            return why_android;
        }

        public void setWhy_android(String why_android) {
            this.why_android = why_android;
        }
    }
}
