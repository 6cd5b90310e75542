/*
 * Holds a response whose data is a single boxed Integer rather than a record, plus a numeric code
 * and message strings. Getters and setters pass values through unchanged, and each field can be
 * null.
 */
package com.sj56.why.data_service.models.response.goods;

import java.util.List;

public class GoodsResponse {

    private Integer code;
    private Integer data;
    private List<String> message;

    public Integer getCode() {
        return code;
    }

    public Integer getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }
}
