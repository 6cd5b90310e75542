/*
 * Carries the type code, raw payload and host Activity for a dialog, and can test the type code
 * itself. Unlike the other dialog events, it does not implement Serializable.
 */
package com.sj56.commsdk.push.event;

import android.app.Activity;

public class ShowDialogEvent{
    private String infoType;
    private String s_data;
    private Activity activity;

    public ShowDialogEvent(String infoType, String s_data, Activity activity) {
        this.infoType = infoType;
        this.s_data = s_data;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getS_data() {
        return s_data;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setS_data(String s_data) {
        this.s_data = s_data;
    }

    /**
     * Exact match on "5". infoType must be non-null here, or equals throws NullPointerException.
     */
    public boolean isreceiveOrder(){
        return infoType.equals("5");
    }

    public boolean isRobOrder(){
        return infoType.equals("6");
    }
}
