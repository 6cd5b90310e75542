/*
 * A mutable holder of four bank-account values, each read and written through a plain getter and
 * setter with no checks or conversion.
 */
package com.sj56.why.data_service.models.request;

public class ChangeBankRequest {

    /**
     * Unlike the three String fields, this is a primitive int, so an unset request carries 0
     * rather than null.
     */
    private int    secondPartyBank;
    /**
     * Stored exactly as given; blank or null values are not rejected here.
     */
    private String secondPartyBankAccount;
    private String secondPartyBankOpenHome;
    private String secondPartyBankOpenName;

    public int getSecondPartyBank() {
        return secondPartyBank;
    }

    public String getSecondPartyBankAccount() {
        return secondPartyBankAccount;
    }

    public String getSecondPartyBankOpenHome() {
        return secondPartyBankOpenHome;
    }

    public String getSecondPartyBankOpenName() {
        return secondPartyBankOpenName;
    }

    public void setSecondPartyBank(int secondPartyBank) {
        this.secondPartyBank = secondPartyBank;
    }

    public void setSecondPartyBankAccount(String secondPartyBankAccount) {
        this.secondPartyBankAccount = secondPartyBankAccount;
    }

    public void setSecondPartyBankOpenHome(String secondPartyBankOpenHome) {
        this.secondPartyBankOpenHome = secondPartyBankOpenHome;
    }

    public void setSecondPartyBankOpenName(String secondPartyBankOpenName) {
        this.secondPartyBankOpenName = secondPartyBankOpenName;
    }
}
