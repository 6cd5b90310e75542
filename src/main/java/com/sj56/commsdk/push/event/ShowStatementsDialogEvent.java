/*
 * Bundles a type code, raw payload string and host Activity for a statements dialog. It has the
 * same constructor-and-setter shape as the other dialog events and no checks on its values.
 */
package com.sj56.commsdk.push.event;

import android.app.Activity;

import java.io.Serializable;

public class ShowStatementsDialogEvent implements Serializable {
    private String infoType;
    private String s_data;
    /**
     * Held by reference, so the Activity stays reachable while this event is.
     */
    private Activity activity;

    public ShowStatementsDialogEvent(String infoType, String s_data, Activity activity) {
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
}
