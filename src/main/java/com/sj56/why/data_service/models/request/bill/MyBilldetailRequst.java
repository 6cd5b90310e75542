/*
 * Holds one int named num, which reads as 0 until set, with plain accessors.
 */
package com.sj56.why.data_service.models.request.bill;

public class MyBilldetailRequst {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
