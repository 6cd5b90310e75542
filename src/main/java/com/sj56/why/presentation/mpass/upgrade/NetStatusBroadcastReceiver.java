/*
 * Listens for connectivity-change broadcasts, classifies the current network with
 * NetUtil.getNetworkType, and posts a "net_status_change" event through EventBusUtil with one of
 * three values: 1, -1 or 2.
 */
package com.sj56.why.presentation.mpass.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.sj56.why.utils.NetUtil;

public class NetStatusBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            int status = NetUtil.getNetworkType(context);
            // Type 1 is posted as 1 and type -1 as -1. Every other value, for example 0 or 3,
            // falls into the else branch and is posted as 2, so subscribers only ever see these
            // three values.
            if (status == 1) {
                Log.e("NetStatusBroadcast", "wifi环境");
                EventBusUtil.sendEvent("net_status_change",1);
            } else if (status == -1) {
                Log.e("NetStatusBroadcast", "无网络");
                EventBusUtil.sendEvent("net_status_change",-1);
            } else {
                Log.e("NetStatusBroadcast", "流量环境");
                EventBusUtil.sendEvent("net_status_change",2);
            }
        }
    }
}
