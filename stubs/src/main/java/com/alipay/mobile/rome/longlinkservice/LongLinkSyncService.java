/*
 * Stand-in for the mobile platform's long-link sync service (not served by any registry). The push channel that
 * delivers sync messages is not part of this build: businesses and their callbacks are registered and kept, and
 * no message arrives.
 */
package com.alipay.mobile.rome.longlinkservice;

import android.os.Bundle;
import android.util.Log;

import com.alipay.mobile.framework.service.ext.ExternalService;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LongLinkSyncService extends ExternalService {
    private static final String TAG = "LongLinkSyncService";

    private final Set<String> bizs = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Map<String, ISyncCallback> callbacks = new ConcurrentHashMap<>();

    @Override
    protected void onCreate(Bundle bundle) {
    }

    @Override
    protected void onDestroy(Bundle bundle) {
        bizs.clear();
        callbacks.clear();
    }

    public void registerBiz(String biz) {
        bizs.add(biz);
    }

    public void registerBizCallback(String biz, ISyncCallback callback) {
        callbacks.put(biz, callback);
    }

    public void reportMsgReceived(String userId, String biz, String id) {
        Log.d(TAG, "received " + biz + "/" + id + " for " + userId);
    }
}
