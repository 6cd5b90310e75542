/*
 * Holds a result made of an int code, a DataDTO payload and an untyped message list, with nested
 * types for the payload, its notice entries and its function flags. Data moves only through
 * setters in and getters out: the outer bean owns one DataDTO, and the DataDTO owns a list of
 * AppNoticeList entries and one FunctionDTO. No method checks or converts a value except
 * getExpiredDocuments, which turns null into an empty string. No call order is required, and every
 * other getter used before its setter returns null, false or 0.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class GetInterfaceallBean {

    /**
     * Primitive int, so an unset code reads as 0 rather than null, unlike the Integer code in
     * ProjectResponseBean and SamePersonBean.
     */
    private int code;
    private DataDTO data;
    /**
     * The wildcard element type means readers get elements only as Object, and nothing but null
     * can be added through this reference.
     */
    private List<?> message;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    /**
     * A fresh instance holds null references, false flags and zero ints until its setters run.
     */
    public static class DataDTO {

        /**
         * Held by reference: setAppNoticeList stores the caller's list and getAppNoticeList
         * returns that same list, so a change made through either side is seen by both.
         */
        private List<AppNoticeList> appNoticeList;
        private boolean checkElectronicContract;
        private boolean checkTricycleDriver;
        /**
         * Typed Object, so any value can be stored here, and a reader must test its runtime type
         * before casting or risk a ClassCastException.
         */
        private Object driverApplyInfoResponse;
        private String driverId;
        private String driverName;
        private FunctionDTO function;
        /**
         * There is no range check, so the setter stores any int, including negatives.
         */
        private int g7Status;
        private String expiredDocuments;
        private String idCard;
        /**
         * No bounds are enforced; the setter stores whatever int it is given.
         */
        private int percentComplete;

        public List<AppNoticeList> getAppNoticeList() {
            return appNoticeList;
        }

        public boolean isCheckElectronicContract() {
            return checkElectronicContract;
        }

        public boolean isCheckTricycleDriver() {
            return checkTricycleDriver;
        }

        public Object getDriverApplyInfoResponse() {
            return driverApplyInfoResponse;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public FunctionDTO getFunction() {
            return function;
        }

        public int getG7Status() {
            return g7Status;
        }

        /**
         * Never returns null: an unset or null field yields an empty string, so callers can call
         * length() or equals() on the result directly. The field itself can still hold null, and
         * in this class only this getter masks it.
         */
        public String getExpiredDocuments() {
            if(expiredDocuments==null){
                return "";
            }
            return expiredDocuments;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getPercentComplete() {
            return percentComplete;
        }

        public void setAppNoticeList(List<AppNoticeList> appNoticeList) {
            this.appNoticeList = appNoticeList;
        }

        public void setCheckElectronicContract(boolean checkElectronicContract) {
            this.checkElectronicContract = checkElectronicContract;
        }

        public void setCheckTricycleDriver(boolean checkTricycleDriver) {
            this.checkTricycleDriver = checkTricycleDriver;
        }

        public void setDriverApplyInfoResponse(Object driverApplyInfoResponse) {
            this.driverApplyInfoResponse = driverApplyInfoResponse;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setFunction(FunctionDTO function) {
            this.function = function;
        }

        public void setG7Status(int g7Status) {
            this.g7Status = g7Status;
        }

        /**
         * Accepts null and stores it as is; only the read side substitutes the empty string.
         */
        public void setExpiredDocuments(String expiredDocuments) {
            this.expiredDocuments = expiredDocuments;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setPercentComplete(int percentComplete) {
            this.percentComplete = percentComplete;
        }

        /**
         * One entry of appNoticeList; its seven fields are plain values that default to null, or 0
         * for the int.
         */
        public static class AppNoticeList {

            private String noticeBtn;
            /**
             * An int, so an absent count reads as 0, and nothing in this class changes it except
             * its setter.
             */
            private int noticeCountDown;
            private String noticeId;
            private String noticeLink;
            private String noticeMsg;
            private String noticePdf;
            private String noticeType;

            public String getNoticeBtn() {
                return noticeBtn;
            }

            public int getNoticeCountDown() {
                return noticeCountDown;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public String getNoticeLink() {
                return noticeLink;
            }

            public String getNoticeMsg() {
                return noticeMsg;
            }

            public String getNoticePdf() {
                return noticePdf;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeBtn(String noticeBtn) {
                this.noticeBtn = noticeBtn;
            }

            public void setNoticeCountDown(int noticeCountDown) {
                this.noticeCountDown = noticeCountDown;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public void setNoticeLink(String noticeLink) {
                this.noticeLink = noticeLink;
            }

            public void setNoticeMsg(String noticeMsg) {
                this.noticeMsg = noticeMsg;
            }

            public void setNoticePdf(String noticePdf) {
                this.noticePdf = noticePdf;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }
        }

        /**
         * Flag set held in DataDTO.function. Its three Object fields accept any value type, while
         * its four boolean fields default to false.
         */
        public static class FunctionDTO {

            /**
             * Primitive booleans here cannot hold null, unlike the Boolean fields in
             * SamePersonBean.DataBean, so an absent flag cannot be told apart from an explicit
             * false.
             */
            private boolean basicData;
            private Object contractOfSettling;
            private boolean createContract;
            private boolean driverAndOwner;
            /**
             * Typed Object rather than a number type, so a caller must check and cast before doing
             * arithmetic with it.
             */
            private Object earlyWarningDayNum;
            private Object id;
            private String organizationalId;
            private String organizationalName;
            private boolean tricycleSetting;

            public boolean isBasicData() {
                return basicData;
            }

            public Object getContractOfSettling() {
                return contractOfSettling;
            }

            public boolean isCreateContract() {
                return createContract;
            }

            public boolean isDriverAndOwner() {
                return driverAndOwner;
            }

            public Object getEarlyWarningDayNum() {
                return earlyWarningDayNum;
            }

            public Object getId() {
                return id;
            }

            public String getOrganizationalId() {
                return organizationalId;
            }

            public String getOrganizationalName() {
                return organizationalName;
            }

            public boolean isTricycleSetting() {
                return tricycleSetting;
            }

            public void setBasicData(boolean basicData) {
                this.basicData = basicData;
            }

            public void setContractOfSettling(Object contractOfSettling) {
                this.contractOfSettling = contractOfSettling;
            }

            public void setCreateContract(boolean createContract) {
                this.createContract = createContract;
            }

            public void setDriverAndOwner(boolean driverAndOwner) {
                this.driverAndOwner = driverAndOwner;
            }

            public void setEarlyWarningDayNum(Object earlyWarningDayNum) {
                this.earlyWarningDayNum = earlyWarningDayNum;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setOrganizationalId(String organizationalId) {
                this.organizationalId = organizationalId;
            }

            public void setOrganizationalName(String organizationalName) {
                this.organizationalName = organizationalName;
            }

            public void setTricycleSetting(boolean tricycleSetting) {
                this.tricycleSetting = tricycleSetting;
            }
        }
    }
}
