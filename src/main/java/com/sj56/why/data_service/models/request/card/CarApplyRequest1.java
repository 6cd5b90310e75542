/*
 * Holds a single id string, with a plain getter and setter.
 */
package com.sj56.why.data_service.models.request.card;

/** 投诉详情 */
public class CarApplyRequest1 {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
