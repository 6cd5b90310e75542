/*
 * Holds a login response whose data part carries a token, a UserInfoBean, a list of StructuresBean
 * entries, a nested list of ProblemListBean entries and two extra strings. The outer class adds
 * only data to ActionResult. DataBean and all three nested beans implement Serializable, so a
 * DataBean with its user info, structures and problems can be written as one object graph. Every
 * accessor only stores or returns a field, so lists handed in or out stay shared with whoever else
 * holds them.
 */
package com.sj56.why.data_service.models.response.user;

import com.sj56.why.data_service.models.response.ActionResult;

import java.io.Serializable;
import java.util.List;

public class LoginResponse extends ActionResult {


    /**
     * Null until setData runs, so reading getData().getToken() before that throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializing DataBean also serializes every object it refers to, which is why the nested
     * beans implement Serializable too; without that, writeObject throws NotSerializableException.
     * The lists must also be of a serializable class at runtime, as ArrayList is.
     */
    public static class DataBean implements Serializable {
        /**
         * token :
         * userInfo :
         */

        private String token;
        private UserInfoBean userInfo;
        private List<StructuresBean> structures;
        /**
         * A list of lists: getProblemList().get(1).get(0) is the first entry of the second inner
         * list. Either level may be null or shorter than expected, so check size before indexing
         * or get IndexOutOfBoundsException.
         */
        private List<List<ProblemListBean>> problemList;
        private String redPacketMessage;
        private String sysUpVersion;

        /**
         * Returns the outer list itself, so adding to it or to an inner list changes this object's
         * state.
         */
        public List<List<ProblemListBean>> getProblemList() {
            return problemList;
        }

        public String getRedPacketMessage() {
            return redPacketMessage;
        }

        public List<StructuresBean> getStructures() {
            return structures;
        }

        public String getSysUpVersion() {
            return sysUpVersion;
        }

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setProblemList(List<List<ProblemListBean>> problemList) {
            this.problemList = problemList;
        }

        public void setRedPacketMessage(String redPacketMessage) {
            this.redPacketMessage = redPacketMessage;
        }

        public void setStructures(List<StructuresBean> structures) {
            this.structures = structures;
        }

        public void setSysUpVersion(String sysUpVersion) {
            this.sysUpVersion = sysUpVersion;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean implements Serializable {

            private String driverId;
            private String driverName;
            private String phone;
            private String email;
            private String idCard;
            /**
             * userId and newUserId are separate strings with no link between them here; setting
             * one leaves the other unchanged.
             */
            private String userId;
            private String newUserId;
            private String username;
            /**
             * Primitive int, so status reads 0 when unset.
             */
            private int status;
            private String projectId;
            /**
             * binded, hasPassword and admin are Boolean and can be null. Using one directly in a
             * condition, as in if (info.getAdmin()), unboxes it and throws NullPointerException
             * when it is null, while Boolean.TRUE.equals(info.getAdmin()) treats null as false.
             */
            private Boolean binded;
            private Boolean hasPassword;
            private Boolean admin;

            public Boolean getAdmin() {
                return admin;
            }

            public Boolean getBinded() {
                return binded;
            }

            public String getDriverId() {
                return driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getEmail() {
                return email;
            }

            public Boolean getHasPassword() {
                return hasPassword;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getNewUserId() {
                return newUserId;
            }

            public String getPhone() {
                return phone;
            }

            public String getProjectId() {
                return projectId;
            }

            public int getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public void setAdmin(Boolean admin) {
                this.admin = admin;
            }

            public void setBinded(Boolean binded) {
                this.binded = binded;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setHasPassword(Boolean hasPassword) {
                this.hasPassword = hasPassword;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setNewUserId(String newUserId) {
                this.newUserId = newUserId;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Only id and name are typed String; the other eight fields are Object, so they accept any
         * value and need an instanceof check before casting. Because the bean is Serializable, a
         * value stored in one of them must also be serializable at runtime, or writing the graph
         * throws NotSerializableException.
         */
        public static class StructuresBean implements Serializable {

            private Object createTime;
            private Object createUser;
            private Object createUserId;
            private Object deleted;
            private Object enabled;
            private String id;
            private String name;
            private Object updateTime;
            private Object updateUser;
            private Object updateUserId;

            public Object getCreateTime() {
                return createTime;
            }

            public Object getCreateUser() {
                return createUser;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public Object getDeleted() {
                return deleted;
            }

            public Object getEnabled() {
                return enabled;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getUpdateUser() {
                return updateUser;
            }

            public Object getUpdateUserId() {
                return updateUserId;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(Object createUser) {
                this.createUser = createUser;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public void setDeleted(Object deleted) {
                this.deleted = deleted;
            }

            public void setEnabled(Object enabled) {
                this.enabled = enabled;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(Object updateUser) {
                this.updateUser = updateUser;
            }

            public void setUpdateUserId(Object updateUserId) {
                this.updateUserId = updateUserId;
            }
        }

        /**
         * This is a different class from ProblemResponse.DataBean.ProblemListBean despite the same
         * simple name. It has etText and lacks title, problemAnswer and haveProject, so one cannot
         * be assigned to the other, and moving data between them means copying field by field.
         */
        public static class ProblemListBean implements Serializable {

            /**
             * Primitive int, so problemId is 0 when unset and an absent id cannot be told from an
             * id of 0.
             */
            private int problemId;
            private String interactionId;
            private String problemContent;
            private String etText;

            public String getEtText() {
                return etText;
            }

            public String getInteractionId() {
                return interactionId;
            }

            public String getProblemContent() {
                return problemContent;
            }

            public int getProblemId() {
                return problemId;
            }

            public void setEtText(String etText) {
                this.etText = etText;
            }

            public void setInteractionId(String interactionId) {
                this.interactionId = interactionId;
            }

            public void setProblemContent(String problemContent) {
                this.problemContent = problemContent;
            }

            public void setProblemId(int problemId) {
                this.problemId = problemId;
            }
        }
    }
}
