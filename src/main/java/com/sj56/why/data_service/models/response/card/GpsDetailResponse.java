/*
 * Response carrying one equipment record: an ActionResult with a single DataBean. The DataBean
 * names the equipment and its type, the install address, a contact phone, status, transact type
 * and the vehicle by id and plate number. Every value is stored as received and returned
 * unchanged, with no parsing or defaults beyond Java's null and 0.
 */
package com.sj56.why.data_service.models.response.card;

import com.sj56.why.data_service.models.response.ActionResult;

public class GpsDetailResponse extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Same field name as GpsRequest.equipmentId, so a detail's id can be copied into a
         * request.
         */
        private String equipmentId;
        private String equipmentType;
        private String installAddress;
        private String phone;
        /**
         * An int that defaults to 0 when absent; statusName is the paired text and is not derived
         * from it here.
         */
        private int status;
        private String statusName;
        /**
         * Kept as a String here, in GpsRequest and in GpsListResponse items, so values pass
         * between them without conversion.
         */
        private String transactType;
        /**
         * vehicleId and vehicleNumber are separate strings; GpsRequest takes vehicle ids as a
         * list, so this single id would go into a one-element list there.
         */
        private String vehicleId;
        private String vehicleNumber;

        public String getEquipmentId() {
            return equipmentId;
        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public String getInstallAddress() {
            return installAddress;
        }

        public void setInstallAddress(String installAddress) {
            this.installAddress = installAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getTransactType() {
            return transactType;
        }

        public void setTransactType(String transactType) {
            this.transactType = transactType;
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

    }
}
