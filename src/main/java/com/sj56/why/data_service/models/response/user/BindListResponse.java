/*
 * Holds a code, a success flag, a message list and a list of DataBean entries, each describing one
 * binding record with an app code, a user id, an ex type and a binded flag. Every member only
 * stores or returns a value, with no checks or copying.
 */
package com.sj56.why.data_service.models.response.user;

import java.util.List;

public class BindListResponse {

    private int code;
    private boolean success;
    private List<DataBean> data;
    /**
     * Declared List<?>, so setMessage accepts a list of any element type, and elements read back
     * only as Object; through this type nothing but null can be added.
     */
    private List<?> message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * nickName, userName, exId and exAccount are typed Object, so any value can be stored. A
         * caller must test with instanceof before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object nickName;
        private String appCode;
        /**
         * Primitive fields here default to 0 and false when never set, so an unset userId reads as
         * 0 and an unset binded reads as false.
         */
        private int userId;
        private Object userName;
        private Object exId;
        private String exType;
        private Object exAccount;
        private boolean binded;

        public String getAppCode() {
            return appCode;
        }

        public Object getExAccount() {
            return exAccount;
        }

        public Object getExId() {
            return exId;
        }

        public String getExType() {
            return exType;
        }

        public Object getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public boolean isBinded() {
            return binded;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public void setBinded(boolean binded) {
            this.binded = binded;
        }

        public void setExAccount(Object exAccount) {
            this.exAccount = exAccount;
        }

        public void setExId(Object exId) {
            this.exId = exId;
        }

        public void setExType(String exType) {
            this.exType = exType;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
