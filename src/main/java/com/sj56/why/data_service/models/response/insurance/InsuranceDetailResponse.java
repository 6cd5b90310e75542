/*
 * Holds a detailed insurance record response: a status code, error text and message list around
 * one DataBean, which in turn carries a list of InsuranceHisBean history entries. All three
 * classes are plain holders whose setters store their argument and whose getters return the stored
 * value or reference, with no checks or conversions. Coded values such as buy type, status and
 * work type appear twice, as a primitive int and as a separate name string, and nothing here keeps
 * each pair consistent. Times are plain strings, so any ordering or parsing is left to the caller.
 */
package com.sj56.why.data_service.models.response.insurance;

import java.util.List;

public class InsuranceDetailResponse {

    /**
     * Primitive int, so an unset code reads as 0 instead of null.
     */
    private int code;
    /**
     * Null until setData is called, so callers chaining getData().getX() need a null check first.
     */
    private DataBean data;
    /**
     * A single error text kept apart from the message list. Both may be set at once, or neither.
     */
    private String errorMsg;
    private List<String> message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    /**
     * Static nested record describing one insurance entry. It mixes primitive ints, which default
     * to 0, with Strings and a list, which default to null.
     */
    public static class DataBean {

        /**
         * activationType, cardType and createType are held as Strings, unlike buyType, status and
         * workType, which are ints.
         */
        private String activationType;
        /**
         * buyType is the int code and buyTypeName its text. For example, setBuyType(2) leaves
         * buyTypeName holding whatever it held before, so both must be set together.
         */
        private int buyType;
        private String buyTypeName;
        /**
         * cardType is paired with cardTypeName in the same way, with both held as Strings.
         */
        private String cardType;
        private String cardTypeName;
        private String carrierId;
        private String carrierName;
        private String createName;
        /**
         * All time fields in this class, such as createTime, endTime and updateTime, are raw
         * strings: no format is checked and no date object is built.
         */
        private String createTime;
        private String createType;
        private String employerId;
        private String endTime;
        /**
         * idCard and phone are held as plain strings with no masking or validation.
         */
        private String idCard;
        /**
         * insurancePolicyImg and insurancePolicyImgUrl are two independent strings, and setting
         * one leaves the other unchanged.
         */
        private String insurancePolicyImg;
        private String insurancePolicyImgUrl;
        private String ownerId;
        private String ownerName;
        private String payId;
        private String phone;
        /**
         * premium and premiumMoney are both Strings, so any arithmetic needs the caller to parse
         * them. Neither is derived from the other.
         */
        private String premium;
        private String premiumMoney;
        private String projectId;
        private String projectName;
        private String projectSiteName;
        private String reason;
        private String refundPayId;
        private String remark;
        private String startTime;
        /**
         * startToEndTime is stored on its own and is not built from startTime and endTime, so the
         * three can disagree if set separately.
         */
        private String startToEndTime;
        /**
         * status is an int that defaults to 0, and statusName is its separate text. setStatus does
         * not touch statusName.
         */
        private int status;
        private String statusName;
        /**
         * surrenderStartTime and surrenderEndTime are separate from startTime and endTime, and
         * they are never checked against each other or ordered.
         */
        private String surrenderEndTime;
        private String surrenderStartTime;
        private String updateTime;
        private String userId;
        private String userName;
        private String vehicleId;
        private String vehicleNumber;
        /**
         * workType pairs with workTypeName in the same way as buyType, with 0 as the unset value.
         */
        private int workType;
        private String workTypeName;
        /**
         * History entries for this record. The list is null until setInsuranceHis is called, so
         * loops over getInsuranceHis need a null check.
         */
        private List<InsuranceHisBean> insuranceHis;

        public String getActivationType() {
            return activationType;
        }

        /**
         * Returns 0 when buyType was never set, which is the same result as an explicit 0.
         */
        public int getBuyType() {
            return buyType;
        }

        public String getBuyTypeName() {
            return buyTypeName;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public String getCarrierId() {
            return carrierId;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateType() {
            return createType;
        }

        public String getEmployerId() {
            return employerId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getInsurancePolicyImg() {
            return insurancePolicyImg;
        }

        public String getInsurancePolicyImgUrl() {
            return insurancePolicyImgUrl;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getPayId() {
            return payId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPremium() {
            return premium;
        }

        public String getPremiumMoney() {
            return premiumMoney;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectSiteName() {
            return projectSiteName;
        }

        public String getReason() {
            return reason;
        }

        public String getRefundPayId() {
            return refundPayId;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStartToEndTime() {
            return startToEndTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSurrenderEndTime() {
            return surrenderEndTime;
        }

        public String getSurrenderStartTime() {
            return surrenderStartTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public int getWorkType() {
            return workType;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        /**
         * Setters store their arguments as given: a null String is kept as null and an empty one
         * as empty, with no trimming.
         */
        public void setActivationType(String activationType) {
            this.activationType = activationType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setBuyTypeName(String buyTypeName) {
            this.buyTypeName = buyTypeName;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public void setCarrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateType(String createType) {
            this.createType = createType;
        }

        public void setEmployerId(String employerId) {
            this.employerId = employerId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setInsurancePolicyImg(String insurancePolicyImg) {
            this.insurancePolicyImg = insurancePolicyImg;
        }

        public void setInsurancePolicyImgUrl(String insurancePolicyImgUrl) {
            this.insurancePolicyImgUrl = insurancePolicyImgUrl;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public void setPremiumMoney(String premiumMoney) {
            this.premiumMoney = premiumMoney;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectSiteName(String projectSiteName) {
            this.projectSiteName = projectSiteName;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRefundPayId(String refundPayId) {
            this.refundPayId = refundPayId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartToEndTime(String startToEndTime) {
            this.startToEndTime = startToEndTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setSurrenderEndTime(String surrenderEndTime) {
            this.surrenderEndTime = surrenderEndTime;
        }

        public void setSurrenderStartTime(String surrenderStartTime) {
            this.surrenderStartTime = surrenderStartTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this record's history.
         */
        public List<InsuranceHisBean> getInsuranceHis() {
            return insuranceHis;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getInsuranceHis.
         */
        public void setInsuranceHis(List<InsuranceHisBean> insuranceHis) {
            this.insuranceHis = insuranceHis;
        }

        /**
         * One history entry. It has its own employerId and employerHisId strings and its own int
         * status with a statusName text, independent of the parent's status.
         */
        public static class InsuranceHisBean {

            private String createName;
            private String createTime;
            private String employerHisId;
            private String employerId;
            private String reason;
            /**
             * Defaults to 0 when a history entry is built without calling setStatus.
             */
            private int status;
            private String statusName;
            private String updateTime;

            public String getCreateName() {
                return createName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEmployerHisId() {
                return employerHisId;
            }

            public String getEmployerId() {
                return employerId;
            }

            /**
             * This reason is separate from the parent DataBean's reason field, and each level
             * keeps its own.
             */
            public String getReason() {
                return reason;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEmployerHisId(String employerHisId) {
                this.employerHisId = employerHisId;
            }

            public void setEmployerId(String employerId) {
                this.employerId = employerId;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            /**
             * Like the parent's setStatus, this leaves statusName unchanged.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            /**
             * updateTime is a raw string like createTime, and no check keeps it at or after
             * createTime.
             */
            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
