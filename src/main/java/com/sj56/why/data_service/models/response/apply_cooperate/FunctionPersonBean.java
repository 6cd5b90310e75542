/*
 * An envelope of an int code, a wildcard message list and a data object, plus two static nested
 * holders, DataDTO and FunctionDTO. The outer data field and the nested DataDTO's function field
 * are typed with GetInterfaceallBean's nested classes, so getData returns a
 * GetInterfaceallBean.DataDTO. Every member is a plain getter or setter with no checks. Primitive
 * fields default to false or 0, and the Object-typed fields accept any value.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class FunctionPersonBean {

    /**
     * This is a primitive, so it reads 0 until setCode is called.
     */
    private int code;
    /**
     * The field is typed as GetInterfaceallBean.DataDTO, so fields added to the DataDTO nested
     * below cannot be reached through getData or setData.
     */
    private GetInterfaceallBean.DataDTO data;
    /**
     * The list uses a wildcard type, so its elements come out as Object and only null can be added
     * through the returned reference. Callers must check each element's type with instanceof
     * before casting it.
     */
    private List<?> message;

    public int getCode() {
        return code;
    }

    public GetInterfaceallBean.DataDTO getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(GetInterfaceallBean.DataDTO data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    /**
     * Being static, this class can be created without an outer instance. Its booleans start false
     * and its ints 0, which cannot be told apart from values explicitly set to false or 0.
     */
    public static class DataDTO {

        private boolean checkElectronicContract;
        private boolean checkTricycleDriver;
        /**
         * The Object-typed fields (this one, driverId, driverName and idCard) take a value of any
         * type. Their getters return Object, so a caller must check the runtime type before
         * casting, or a ClassCastException follows.
         */
        private Object driverApplyInfoResponse;
        private Object driverId;
        private Object driverName;
        private String expiredDocuments;
        /**
         * This field is typed with GetInterfaceallBean's FunctionDTO, not the FunctionDTO nested
         * below, so setFunction accepts only that class.
         */
        private GetInterfaceallBean.DataDTO.FunctionDTO function;
        private int g7Status;
        private Object idCard;
        /**
         * No range check is made here, so any int, including negative values, is stored and
         * returned unchanged.
         */
        private int percentComplete;

        public Object getDriverApplyInfoResponse() {
            return driverApplyInfoResponse;
        }

        public Object getDriverId() {
            return driverId;
        }

        public Object getDriverName() {
            return driverName;
        }

        public String getExpiredDocuments() {
            return expiredDocuments;
        }

        public GetInterfaceallBean.DataDTO.FunctionDTO getFunction() {
            return function;
        }

        public int getG7Status() {
            return g7Status;
        }

        public Object getIdCard() {
            return idCard;
        }

        public int getPercentComplete() {
            return percentComplete;
        }

        /**
         * The primitive boolean getters use the is prefix, so bean tools see the properties as
         * checkElectronicContract and checkTricycleDriver.
         */
        public boolean isCheckElectronicContract() {
            return checkElectronicContract;
        }

        public boolean isCheckTricycleDriver() {
            return checkTricycleDriver;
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

        public void setDriverId(Object driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(Object driverName) {
            this.driverName = driverName;
        }

        public void setExpiredDocuments(String expiredDocuments) {
            this.expiredDocuments = expiredDocuments;
        }

        public void setFunction(GetInterfaceallBean.DataDTO.FunctionDTO function) {
            this.function = function;
        }

        public void setG7Status(int g7Status) {
            this.g7Status = g7Status;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public void setPercentComplete(int percentComplete) {
            this.percentComplete = percentComplete;
        }

        /**
         * A static holder of four booleans, two strings and three Object fields. The booleans
         * default to false and the String and Object fields to null.
         */
        public static class FunctionDTO {

            private boolean basicData;
            private Object contractOfSettling;
            private boolean createContract;
            private boolean driverAndOwner;
            /**
             * This field is an Object, so whatever value is set comes back unchanged. Any numeric
             * conversion is left to the caller, who must check the runtime type first.
             */
            private Object earlyWarningDayNum;
            private Object id;
            private String organizationalId;
            private String organizationalName;
            private boolean tricycleSetting;

            public Object getContractOfSettling() {
                return contractOfSettling;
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

            /**
             * The is-prefixed getters mark basicData, createContract, driverAndOwner and
             * tricycleSetting as boolean properties, and each reads false until it is set.
             */
            public boolean isBasicData() {
                return basicData;
            }

            public boolean isCreateContract() {
                return createContract;
            }

            public boolean isDriverAndOwner() {
                return driverAndOwner;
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
