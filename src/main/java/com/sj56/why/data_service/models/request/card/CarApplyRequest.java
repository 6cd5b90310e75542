/*
 * Holds the fields of one card application request, with plain accessors. No field is checked, so
 * any type code or amount passes through unchanged.
 */
package com.sj56.why.data_service.models.request.card;

/** 油卡申请 */
public class CarApplyRequest {
    /** 重新申请时被驳回的那条申请 */
    private String eoId;
    /**
     * vehicleId and vehicleNumber are set separately, and nothing here keeps them matching.
     */
    private String vehicleId;
    private String vehicleNumber;
    /** 226 电卡，227 油卡 */
    private int type;
    /** 充值金额 */
    private double price;

    /**
     * eoId stays null unless a caller sets it.
     */
    public String getEoId() {
        return eoId;
    }

    public void setEoId(String eoId) {
        this.eoId = eoId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted. Values other than the two documented codes are not rejected here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    /**
     * price is a double, so an amount such as 0.1 is stored as a binary floating-point value. Zero
     * or negative amounts are not rejected.
     */
    public void setPrice(double price) {
        this.price = price;
    }
}
