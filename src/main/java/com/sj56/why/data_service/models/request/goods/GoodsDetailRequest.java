/*
 * Holds one applyNumber string, null until set, with plain accessors.
 */
package com.sj56.why.data_service.models.request.goods;

public class GoodsDetailRequest {
    private String applyNumber;

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

}
