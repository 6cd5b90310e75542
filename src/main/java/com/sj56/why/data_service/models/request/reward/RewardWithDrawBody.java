/*
 * Holds a single account string, with plain accessors. Nothing checks its format.
 */
package com.sj56.why.data_service.models.request.reward;

public class RewardWithDrawBody {

    private String account;//收款账号

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
