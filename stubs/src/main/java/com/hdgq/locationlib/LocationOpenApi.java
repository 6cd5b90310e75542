// Stand-in for the freight-platform location SDK's LocationOpenApi: reports the vehicle's location for shipping notes
// when a transport starts (start), while it runs (send) and when it ends (stop). The platform can't be reached here,
// so signing in (auth) checks only that the credentials are given, and a report takes the device's last known
// location from Android's LocationManager: with one, the listener gets success; with none (or no permission), failure.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocationOpenApi {

    /** The answer to stop: success with the location reported ("longitude,latitude"), or failure with why. */
    public interface BottomDataCallback {
        void onSuccess(String data);

        void onFailure(String msg);
    }

    public static final String ERROR_NOT_AUTHORIZED = "NOT_AUTHORIZED";
    public static final String ERROR_NO_LOCATION = "NO_LOCATION";

    private static Context appContext;
    private static boolean authorized;

    private LocationOpenApi() {
    }

    public static void init(Application application) {
        appContext = application;
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
            String environment, OnResultListener listener) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        authorized = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecurity)
                && !TextUtils.isEmpty(enterpriseSenderCode);
        if (authorized) {
            listener.onSuccess(new ArrayList<>());
        } else {
            listener.onFailure(ERROR_NOT_AUTHORIZED, "appId, appSecurity and enterpriseSenderCode are required");
        }
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
            ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        if (report(context, vehicleNumber, shippingNoteInfos) != null) {
            listener.onSuccess(new ArrayList<>(Arrays.asList(shippingNoteInfos)));
        } else {
            listener.onFailure(errorCode(), errorMessage());
        }
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
            ShippingNoteInfo[] shippingNoteInfos, OnSendResultListener listener) {
        List<ShippingNoteInfo> notes = new ArrayList<>(Arrays.asList(shippingNoteInfos));
        if (report(context, vehicleNumber, shippingNoteInfos) != null) {
            listener.onSuccess(notes);
        } else {
            listener.onFailure(errorCode(), errorMessage(), notes);
        }
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
            ShippingNoteInfo[] shippingNoteInfos, BottomDataCallback callback) {
        Location location = report(context, vehicleNumber, shippingNoteInfos);
        if (location != null) {
            callback.onSuccess(location.getLongitude() + "," + location.getLatitude());
        } else {
            callback.onFailure(errorMessage());
        }
    }

    /** Why the last report failed. */
    private static String errorCode() {
        return authorized ? ERROR_NO_LOCATION : ERROR_NOT_AUTHORIZED;
    }

    private static String errorMessage() {
        return authorized ? "no location available" : "not signed in to the platform (auth)";
    }

    /** The location reported, or null when there is none or auth has not succeeded. */
    private static Location report(Context context, String vehicleNumber, ShippingNoteInfo[] shippingNoteInfos) {
        Location location = authorized ? lastKnownLocation(context) : null;
        if (location != null) {
            Log.i("LocationOpenApi", vehicleNumber + " at " + location.getLongitude() + "," + location.getLatitude()
                    + " for " + Arrays.toString(shippingNoteInfos));
        }
        return location;
    }

    private static Location lastKnownLocation(Context context) {
        Context source = context != null ? context : appContext;
        LocationManager manager = source == null ? null
                : (LocationManager) source.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException e) {
                // no location permission for this provider
            }
        }
        return newest;
    }
}
