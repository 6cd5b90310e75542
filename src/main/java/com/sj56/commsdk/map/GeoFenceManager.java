/*
 * Wraps one AMap GeoFenceClient, built on the application context, behind a lazy singleton so
 * callers can add round fences and remove them. Both add methods parse latitude and longitude
 * strings and register a 500 m circle tagged with the caller's customId. No listener or pending
 * intent is set on this client here, and the shared public static fenceMap is neither read nor
 * written by this class.
 */
package com.sj56.commsdk.map;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.DPoint;
import com.sj56.commsdk.CommonApplication;

import java.util.HashMap;

/**
 * 高德地理围栏工具类
 */
public class GeoFenceManager {

    //地点提醒
    public static HashMap<String, GeoFence> fenceMap = new HashMap<>();

    private GeoFenceClient mGeoFenceClient;

    public GeoFenceManager() {
        if (mGeoFenceClient == null)
            mGeoFenceClient = new GeoFenceClient(CommonApplication.getAppContext());
    }

    private static GeoFenceManager geoFenceManager;

    public static GeoFenceManager getInstance() {
        if (geoFenceManager == null)
            geoFenceManager = new GeoFenceManager();
        return geoFenceManager;
    }

    public void addGeoFence(String customId,String Latitude,String Longitude) {
        // Double.valueOf throws NumberFormatException for text that is not a number and
        // NullPointerException for null, so both strings must hold decimal degrees.
        DPoint centerPoint = new DPoint();
        //设置中心点纬度
        centerPoint.setLatitude(Double.valueOf(Latitude));
        //设置中心点经度
        centerPoint.setLongitude(Double.valueOf(Longitude));
        //创建一个中心点坐标，半径为500米的地理围栏
        mGeoFenceClient.addGeoFence(centerPoint, 500f, customId);
    }

    public void addGeoFenceList(String customId,String Latitude,String Longitude) {
        DPoint centerPoint = new DPoint();
        //设置中心点纬度
        centerPoint.setLatitude(Double.valueOf(Latitude));
        //设置中心点经度
        centerPoint.setLongitude(Double.valueOf(Longitude));
        //创建一个中心点坐标，半径为500米的地理围栏
        mGeoFenceClient.addGeoFence(centerPoint, 500f, customId);
    }

    /**
     * 移除围栏
     */
    public void remove(GeoFence geoFence) {
        if (mGeoFenceClient != null) {
            mGeoFenceClient.removeGeoFence(geoFence);
        }
    }

    public void removeAll() {
        if (mGeoFenceClient != null) {
             // The no-argument overload removes every fence held by this client, not just one.
             mGeoFenceClient.removeGeoFence();
        }
    }
}
