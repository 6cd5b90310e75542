/*
 * Models a user-info response: DataBean pairs a hasPassword flag with a nested UserInfoBean of
 * name, phone and face-image text, all plain fields with getters and setters.
 */
package com.sj56.why.data_service.models.response.user;

import com.sj56.why.data_service.models.response.ActionResult;

public class UserInfoResponse extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive boolean, so an absent value reads false, the same as an explicit false.
         */
        private boolean hasPassword;
        /**
         * Null until set, so check getUserInfo before reaching username, phone or faceImage.
         */
        private UserInfoBean userInfo;

        public boolean isHasPassword() {
            return hasPassword;
        }

        public void setHasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            private String username;
            private String phone;
            /**
             * faceImage is a plain string, and nothing here loads or checks it.
             */
            private String faceImage;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getFaceImage() {
                return faceImage;
            }

            public void setFaceImage(String faceImage) {
                this.faceImage = faceImage;
            }

        }
    }
}
