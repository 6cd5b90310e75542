/*
 * Reloads configuration whenever a broadcast with the activity-resume action arrives. A
 * PBAutoLoadProxy, when one is found, can veto the reload.
 */
package com.mpaas.configservice.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.configservice.adapter.api.PBAutoLoadProxy;
import com.mpaas.kernel.common.MPProxy;

public class ConfigUpdateBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.alipay.mobile.framework.ACTIVITY_RESUME".equals(action)) {
            // A null proxy means there is no veto and loading goes ahead; only a non-null proxy
            // that returns false stops the reload.
            PBAutoLoadProxy proxy = MPProxy.getProxy(PBAutoLoadProxy.class, true);
            if(proxy != null && !proxy.allowAutoLoad()){
                return;
            }
            // The service is looked up by interface name on every broadcast, and nothing is loaded
            // if it is absent.
            ConfigService configService = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().
                    findServiceByInterface(ConfigService.class.getName());
            if (configService != null) {
                configService.loadConfig();
            }
        }
    }
}
