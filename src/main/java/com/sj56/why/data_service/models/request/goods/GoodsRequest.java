/*
 * Holds an int applyNum, a materialId, a list of driver id strings and an applyNumber string, each
 * with plain accessors. No checks are made.
 */
package com.sj56.why.data_service.models.request.goods;

import java.util.List;

public class GoodsRequest {
    /**
     * applyNum is a primitive int, 0 when unset, and is a separate field from the String
     * applyNumber.
     */
    private int applyNum;
    private String materialId;
    /**
     * Holds the given list by reference. Changes to the caller's list show here, and a null list
     * stays null.
     */
    private List<String> driverIds;
    private String applyNumber;

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public List<String> getDriverIds() {
        return driverIds;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setDriverIds(List<String> driverIds) {
        this.driverIds = driverIds;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

}
