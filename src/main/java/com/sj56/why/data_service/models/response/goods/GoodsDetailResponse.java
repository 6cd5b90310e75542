/*
 * Holds a response with a numeric code, one material-application record and a list of message
 * strings. Getters and setters store and return values unchanged, except that the apply count is
 * read back as text.
 */
package com.sj56.why.data_service.models.response.goods;

import java.util.List;

public class GoodsDetailResponse {

    private Integer code;
    private DataBean data;
    private List<String> message;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created without an outer GoodsDetailResponse instance.
     * data holds exactly one such record rather than a list.
     */
    public static class DataBean {

        /**
         * Stored as an Integer but read back as a String, so the setter and getter types differ.
         */
        private Integer applyNum;
        private String driverId;
        private String driverName;
        private String materialId;
        private String materialName;
        /**
         * status and statusName are independent fields, and setting one does not update the other.
         */
        private Integer status;
        private String statusName;

        /**
         * String concatenation converts the count: 5 gives "5", and an unset null gives the
         * four-character text "null", never a null reference.
         */
        public String getApplyNum() {
            return applyNum + "";
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setApplyNum(Integer applyNum) {
            this.applyNum = applyNum;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
