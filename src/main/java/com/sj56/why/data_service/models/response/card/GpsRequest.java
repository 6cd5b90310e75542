/*
 * Request body that names the equipment, the transact type, the vehicles, a contact phone, an
 * install address and an applyForId. This class treats every field as optional, and unset ones
 * stay null.
 */
package com.sj56.why.data_service.models.response.card;

import java.util.List;

public class GpsRequest {
    private String equipmentId;
    private String transactType;
    /**
     * A list, so one request can cover several vehicles. It is stored and returned by reference,
     * so changes made to the passed list after setVehicleIdList show up in the request.
     */
    private List<String> vehicleIdList;
    private String phone;
    private String installAddress;
    private String applyForId;

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getTransactType() {
        return transactType;
    }

    public void setTransactType(String transactType) {
        this.transactType = transactType;
    }

    public List<String> getVehicleIdList() {
        return vehicleIdList;
    }

    public void setVehicleIdList(List<String> vehicleIdList) {
        this.vehicleIdList = vehicleIdList;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public String getApplyForId() {
        return applyForId;
    }

    public void setApplyForId(String applyForId) {
        this.applyForId = applyForId;
    }

}
