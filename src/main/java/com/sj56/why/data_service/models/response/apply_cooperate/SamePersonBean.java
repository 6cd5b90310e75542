/*
 * Holds an Integer code, one DataBean and an untyped message list. DataBean keeps identity and
 * organization strings, an int status and Boolean flags. The three flag getters turn null into
 * false, so readers always get a non-null Boolean, while the other getters return fields exactly
 * as stored.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class SamePersonBean {

    /**
     * Boxed Integer that is null when unset, so compare it with equals or check for null before
     * unboxing.
     */
    private Integer code;
    private DataBean data;
    private List<?> message;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Boxed Boolean fields can hold null, so an unset flag stays distinct from an explicit
         * false in storage; the is-getters below collapse that difference.
         */
        private Boolean createContract;
        private Boolean driverAndOwner;
        private String driverId;
        private String driverName;
        /**
         * Primitive, so it reads 0 when unset, unlike the boxed fields around it.
         */
        private int g7Status;
        private String id;
        private String idCard;
        private String organizationalId;
        private String organizationalName;
        private Boolean tricycleSetting;
        private Boolean basicData;

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public int getG7Status() {
            return g7Status;
        }

        public String getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getOrganizationalId() {
            return organizationalId;
        }

        public String getOrganizationalName() {
            return organizationalName;
        }

        /**
         * The conditional mixes a boolean literal with a Boolean, so its type is boolean and the
         * field is unboxed; the null test must come first to avoid a NullPointerException. After
         * setCreateContract(null) this yields false, and after setCreateContract(true) it yields
         * true.
         */
        public Boolean isCreateContract() {
            return createContract == null ? false : createContract;
        }

        public Boolean isDriverAndOwner() {
            return driverAndOwner == null ? false : driverAndOwner;
        }

        public Boolean isTricycleSetting() {
            return tricycleSetting == null ? false : tricycleSetting;
        }

        /**
         * Stores null as given; only isCreateContract substitutes false.
         */
        public void setCreateContract(Boolean createContract) {
            this.createContract = createContract;
        }

        public void setDriverAndOwner(Boolean driverAndOwner) {
            this.driverAndOwner = driverAndOwner;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setG7Status(int g7Status) {
            this.g7Status = g7Status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setOrganizationalId(String organizationalId) {
            this.organizationalId = organizationalId;
        }

        public void setOrganizationalName(String organizationalName) {
            this.organizationalName = organizationalName;
        }

        public void setTricycleSetting(Boolean tricycleSetting) {
            this.tricycleSetting = tricycleSetting;
        }
    }
}
