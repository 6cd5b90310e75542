/*
 * Holds a phone number with an old and a new password for a password change.
 */
package com.sj56.why.data_service.models.request.user;

public class EditPwdNewRequest {


    private String newPass;
    private String oldPass;
    private String userPhone;


    /**
     * Accessor names differ from the fields: getOldPassword reads oldPass, while getPassword and
     * setPassword read and write newPass.
     */
    public String getOldPassword() {
        return oldPass;
    }

    public String getPassword() {
        return newPass;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setOldPassword(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setPassword(String newPass) {
        this.newPass = newPass;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
