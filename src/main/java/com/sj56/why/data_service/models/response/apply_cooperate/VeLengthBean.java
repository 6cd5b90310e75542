/*
 * Holds an Integer code, one DataBean and an untyped message list. The DataBean keeps three inside
 * dimensions as Strings, read and written by plain getters and setters.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class VeLengthBean {

    /**
     * Boxed, so it is null when unset, and a caller must check for null before unboxing.
     */
    private Integer code;
    private DataBean data;
    private List<?> message;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Stored as Strings, not numbers, so a caller doing arithmetic must parse them and handle
         * null or non-numeric text itself.
         */
        private String insideHeight;
        private String insideLength;
        private String insideWidth;

        public String getInsideHeight() {
            return insideHeight;
        }

        public String getInsideLength() {
            return insideLength;
        }

        public String getInsideWidth() {
            return insideWidth;
        }

        public void setInsideHeight(String insideHeight) {
            this.insideHeight = insideHeight;
        }

        public void setInsideLength(String insideLength) {
            this.insideLength = insideLength;
        }

        public void setInsideWidth(String insideWidth) {
            this.insideWidth = insideWidth;
        }
    }
}
