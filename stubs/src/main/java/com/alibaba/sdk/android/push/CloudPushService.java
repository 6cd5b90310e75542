// Stand-in for the push SDK's CloudPushService: registers this device for pushes. There is no push service here:
// registering gives the device an id (made once and kept in the app's preferences) and answers it to the callback on
// the main thread.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class CloudPushService {

    private SharedPreferences preferences;

    CloudPushService() {
    }

    public void register(Context context, CommonCallback callback) {
        preferences = context.getApplicationContext().getSharedPreferences("push_service", Context.MODE_PRIVATE);
        String deviceId = getDeviceId();
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("deviceId", deviceId).apply();
        }
        String registered = deviceId;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(registered));
    }

    /** The id given at registration, or null before it. */
    public String getDeviceId() {
        return preferences == null ? null : preferences.getString("deviceId", null);
    }
}
