/*
 * Request body carrying only the user's phone number, set and read through one setter and getter
 * pair.
 */
package com.sj56.why.data_service.models.request.user;

public class CodePwdRequest {
    private String userPhone;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

}
