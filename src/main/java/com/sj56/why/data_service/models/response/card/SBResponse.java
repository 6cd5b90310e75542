/*
 * Holds a response made of a numeric code, a list of equipment records and an untyped message
 * list. Each field has one getter and one setter and there is no other logic. Nothing is validated
 * or derived: each setter stores its argument as given and each getter returns the stored value,
 * so every field stays null until it is set.
 */
package com.sj56.why.data_service.models.response.card;

import java.util.List;

public class SBResponse {

    /**
     * Boxed Integer, so the code can be null when never set, and unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer code;
    private List<DataBean> data;
    /**
     * Wildcard element type: callers reading msg get Object elements and must cast them, and
     * setMsg accepts a list of any element type.
     */
    private List<?> msg;

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<?> getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(List<?> msg) {
        this.msg = msg;
    }

    /**
     * One equipment record. Times are kept as raw strings with no parsing, and every numeric field
     * is a boxed Integer that may be null.
     */
    public static class DataBean {

        private String createPerson;
        private String createTime;
        private String equipmentId;
        private String equipmentType;
        /**
         * installFee, installYear, renewFee and renewYear are stored independently, and nothing
         * here computes one from another.
         */
        private Integer installFee;
        private Integer installYear;
        private Integer renewFee;
        private Integer renewYear;
        private Integer status;
        private String updatePerson;
        private String updateTime;

        public String getCreatePerson() {
            return createPerson;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public Integer getInstallFee() {
            return installFee;
        }

        public Integer getInstallYear() {
            return installYear;
        }

        public Integer getRenewFee() {
            return renewFee;
        }

        public Integer getRenewYear() {
            return renewYear;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUpdatePerson() {
            return updatePerson;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public void setInstallFee(Integer installFee) {
            this.installFee = installFee;
        }

        public void setInstallYear(Integer installYear) {
            this.installYear = installYear;
        }

        public void setRenewFee(Integer renewFee) {
            this.renewFee = renewFee;
        }

        public void setRenewYear(Integer renewYear) {
            this.renewYear = renewYear;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUpdatePerson(String updatePerson) {
            this.updatePerson = updatePerson;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
