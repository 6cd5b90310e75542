/*
 * Holds a response envelope: a numeric code, an error message, a list of message strings and a
 * nested DataBean payload, each with a getter and a setter. DataBean carries the deduction as text
 * and the actual bill as a double.
 */
package com.sj56.why.data_service.service_coroutine.respository;

import java.util.List;

public class GetOwnerIndexPageDataResponse {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String errorMsg;
    private DataBean data;
    private List<String> msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String deduction;
        private double actualBill;

        /**
         * A missing deduction reads as "0", so callers never get null from this getter, though the
         * field itself stays null.
         */
        public String getDeduction() {
            if(deduction == null){
                return "0";
            }else{
                return deduction;
            }
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        public double getActualBill() {
            return actualBill;
        }

        public void setActualBill(double actualBill) {
            this.actualBill = actualBill;
        }
    }
}
