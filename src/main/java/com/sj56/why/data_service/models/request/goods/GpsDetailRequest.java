/*
 * Holds one applyForId string, null until set, with plain accessors.
 */
package com.sj56.why.data_service.models.request.goods;

public class GpsDetailRequest {
    private String applyForId;

    public String getApplyForId() {
        return applyForId;
    }

    public void setApplyForId(String applyForId) {
        this.applyForId = applyForId;
    }

}
