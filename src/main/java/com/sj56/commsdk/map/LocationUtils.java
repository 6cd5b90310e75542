/*
 * Runs one-shot AMap location requests and writes each successful fix into HSharedPreferences as
 * strings under the keys Latitude, Longitude, siteAddress, province and city. The constructor
 * builds the client on the application context, attaches the listener and sets a single-fix
 * option; start stops any running request before starting a new one. getInstance is a lazy
 * singleton, and stopAndDestory destroys the client and drops the singleton so the next
 * getInstance builds a fresh one. getAddress1 looks up an address with the platform Geocoder using
 * the context given to start(Context) and only logs the first result.
 */
package com.sj56.commsdk.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.sj56.commsdk.CommonApplication;
import com.sj56.commsdk.utils.HSharedPreferences;

import java.io.IOException;
import java.util.List;

public class LocationUtils {
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption option = null;
    private Context context;

    private static LocationUtils mLocation;

    private Geocoder geocoder;

    public LocationUtils() {
        try {
            // If the client cannot be built the constructor returns early and mLocationClient
            // stays null; start, stop and stopAndDestory then do nothing.
            mLocationClient = new AMapLocationClient(CommonApplication.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        option = new AMapLocationClientOption();
        //单次定位，并返回最近3s内精度最高的一次结果
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option);
    }

    /**
     * Uses the context stored by start(Context), so that call must come first.
     */
    private void getAddress1(double weitu, double jingdu) {
        //新建一个地理编码器对象，传入上下文对象
        geocoder = new Geocoder(context);
        try {
            /*
             * 通过地理编码器的getFromLocation方法，
             * 用一个纬度和经度去逆向的查找他所在的地址，将地址用list集合来装载，
             * 第一个参数为纬度值，第二个为经度值，
             * 第三个参数表示，一次取几个值，这里是取1个地址值
             */
            List<Address> addresses = geocoder.getFromLocation(weitu, jingdu, 1);
            Log.e("aaaaaabbbccciiiooologgg", new Gson().toJson(addresses.get(0)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //高德地图定位监听
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A fix with a non-zero error code leaves the stored values as they were.
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                return;
            }
            // Values are stored as text by appending an empty string, e.g. latitude 31.23 is
            // stored as "31.23" and a null address as "null".
            HSharedPreferences.put(CommonApplication.getAppContext(), "Latitude", aMapLocation.getLatitude() + "");
            HSharedPreferences.put(CommonApplication.getAppContext(), "Longitude", aMapLocation.getLongitude() + "");
            HSharedPreferences.put(CommonApplication.getAppContext(), "siteAddress", aMapLocation.getAddress() + "");
            HSharedPreferences.put(CommonApplication.getAppContext(), "province", aMapLocation.getProvince() + "");
            HSharedPreferences.put(CommonApplication.getAppContext(), "city", aMapLocation.getCity() + "");
            Log.e("aaaaaabbbccciiiooo", HSharedPreferences.get(CommonApplication.getAppContext(), "Latitude")
                    + "///" + HSharedPreferences.get(CommonApplication.getAppContext(), "Longitude") + "///---"
                    + HSharedPreferences.get(CommonApplication.getAppContext(), "siteAddress") + "///---"
                    + aMapLocation.getAddress() + "///---" + aMapLocation.getProvince() + "///---"
                    + new Gson().toJson(aMapLocation));
        }
    };

    public static LocationUtils getInstance() {
        if (mLocation == null)
            mLocation=new LocationUtils();
        return mLocation;
    }

    /**
     * 开启定位
     */
    public void start() {
        // Stopping before starting makes each call begin a fresh single fix.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
            Log.e("aaa", "startLocation");
        }
    }

    /**
     * 开启定位
     */

    public void start(Context context) {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // Kept for the Geocoder in getAddress1; it is set after the request has already started.
        this.context=context;
    }

    /**
     * 停止定位
     */
    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 停止定位并销毁定位客户端。
     */
    public void stopAndDestory() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // The singleton is cleared only when a client existed, and the next getInstance then
            // builds a new client.
            mLocation = null;
        }
    }
}
