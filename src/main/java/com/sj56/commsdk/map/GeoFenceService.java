/*
 * A foreground service that turns task site coordinates received over EventBus into 1000 m AMap
 * geofences and reports entering or leaving them as MsgFenceChangeEvent posts. onCreate sets up
 * the notification channel and foreground state and registers with EventBus; onStartCommand
 * creates or resets the fence client, registers the broadcast receiver and points the client's
 * pending intent at the same action. Each fence's customId has the form taskId_tsId, which the
 * receiver splits back into two ids and removeGeoFenceEvent matches by prefix. Fences reported as
 * created are kept in fenceList for per-task removal, and onDestroy clears them all.
 */
package com.sj56.commsdk.map;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.sj56.commsdk.CommonApplication;
import com.sj56.commsdk.map.event.MsgFenceChangeEvent;
import com.sj56.commsdk.map.event.MsgFenceEvent;
import com.sj56.commsdk.map.event.MsgGeoFenceEvent;
import com.sj56.commsdk.map.event.MsgRemoveFenceEvent;
import com.sj56.commsdk.map.event.TaskFenceBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GeoFenceService extends Service implements GeoFenceListener {

    /**
     * Set true in onStartCommand and false in onDestroy, so other code can read whether the
     * service has been started.
     */
    public static boolean isRunning;
    private GeoFenceClient mGeoFenceClient;
    /**
     * Holds only the fences the client reported as created successfully; it is emptied on each
     * start command.
     */
    private List<GeoFence> fenceList = null;
    //定义一个广播的标识
    private static final String GEOFENCE_BROADCAST_ACTION = "com.example.geofence.round";

    public static final String CHANNEL_ID_STRING = "dw001";

    @Subscribe
    public void addAllGeoFenceEvent(MsgGeoFenceEvent event) {
        // Events that arrive before the first onStartCommand find no client and are ignored, as
        // are null or empty lists.
        if (mGeoFenceClient == null || event.getList() == null || event.getList().size() <= 0)
            return;

        List<TaskFenceBean> siteList = event.getList();  //获取到任务
        if (siteList != null && siteList.size() > 0) {
            for (TaskFenceBean siteBean : siteList) {   //遍历任务
                if (siteBean.getSiteList() != null && siteBean.getSiteList().size() > 0) {
                    for (TaskFenceBean.SiteListBean listBean : siteBean.getSiteList()) { //遍历网点
                        // The customId joins task and site ids with an underscore, e.g. taskId 12
                        // and tsId 7 give "12_7"; the receiver splits on "_" and needs exactly two
                        // parts, so neither id may contain an underscore.
                        DPoint centerPoint = new DPoint();
                        //设置中心点纬度
                        centerPoint.setLatitude(Double.valueOf(listBean.getLatitude()));
                        //设置中心点经度
                        centerPoint.setLongitude(Double.valueOf(listBean.getLongitude()));
                        //创建一个中心点坐标，半径为1000米的地理围栏
                        mGeoFenceClient.addGeoFence(centerPoint, 1000f, listBean.getTaskId() + "_" + listBean.getTsId());
                    }
                }
            }
        }
    }

    //添加单个任务的网点围栏
    @Subscribe
    public void addGeoFenceEvent(MsgFenceEvent event) {
        if (event == null || mGeoFenceClient == null)
            return;
        // Only an event with a non-empty taskId goes on; the fence ids themselves are built from
        // each site's own taskId and tsId.
        if (event.getTaskId() != null && !"".equals(event.getTaskId())) {
        } else {
            return;
        }
        List<TaskFenceBean.SiteListBean> list = event.getSiteList();
        if (list != null && list.size() > 0) {
            for (TaskFenceBean.SiteListBean listBean : list) {
                DPoint centerPoint = new DPoint();
                //设置中心点纬度
                centerPoint.setLatitude(Double.valueOf(listBean.getLatitude()));
                //设置中心点经度
                centerPoint.setLongitude(Double.valueOf(listBean.getLongitude()));
                //创建一个中心点坐标，半径为1000米的地理围栏
                mGeoFenceClient.addGeoFence(centerPoint, 1000f, listBean.getTaskId() + "_" + listBean.getTsId());
            }
        } else {
            return;
        }
    }

    @Override
    public void onCreate() {
        // EventBus registration happens once per service instance in onCreate, so the subscriber
        // methods can be called before any start command; they return early until the client
        // exists.
        super.onCreate();
        //在Android进行通知处理，首先需要重系统哪里获得通知管理器NotificationManager，它是一个系统Service。
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        //如果当前的Android版本大于O，则需要为其创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Channels exist only from Android O on; on older versions this block is skipped and
            // startForeground is not called here.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING,
                    "定位服务启动中",
                    NotificationManager.IMPORTANCE_HIGH);
            //创建常驻通知，利用startForeground（）方法弹出Notification
            manager.createNotificationChannel(channel);

            // Notification id 1 with an empty notification on this channel puts the service into
            // the foreground state.
            startForeground(1,new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build());
        }

        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销eventbus
        EventBus.getDefault().unregister(this);
        isRunning = false;
        if (mGeoFenceClient != null) {
            // Removes every fence the client holds before the service goes away.
            mGeoFenceClient.removeGeoFence();
        }
        //注销广播接收者
        if (mGeoFenceReceiver != null) {
            unregisterReceiver(mGeoFenceReceiver);
        }

        //移除前台通知
        stopForeground(true);
    }

    /**
     * Receives the fence status broadcasts sent through the client's pending intent; everything
     * runs inside try, so a missing action or extras only prints a stack trace.
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                String action = intent.getAction();
                if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                    Bundle bundle = intent.getExtras();
                    String customId = bundle.getString(GeoFence.BUNDLE_KEY_CUSTOMID);
                    String fenceId = bundle.getString(GeoFence.BUNDLE_KEY_FENCEID);
                    // status is one of GeoFence's STATUS_ values; only entering and leaving
                    // produce an event, location failure is just logged.
                    int status = bundle.getInt(GeoFence.BUNDLE_KEY_FENCESTATUS);
                    switch (status) {
                        case GeoFence.STATUS_IN:
                            Log.e("geofence", "进入围栏_" + customId);
                            MsgFenceChangeEvent event = new MsgFenceChangeEvent();
                            // passType 1 marks entering a fence and 2 marks leaving one for
                            // MsgFenceChangeEvent subscribers.
                            event.setPassType(1);
                            if (customId != null && !"".equals(customId) && customId.contains("_")) {
                                // "12_7" splits into ["12", "7"] and is posted; an id such as
                                // "12_7_3" gives three parts and posts nothing.
                                String[] ids = customId.split("_");
                                if (ids.length == 2) {
                                    event.setTaskId(ids[0]);
                                    event.setTsId(ids[1]);
                                    EventBus.getDefault().post(event);
                                }
                            }
                            break;
                        case GeoFence.STATUS_OUT:
                            Log.e("geofence", "离开围栏_" + customId);
                            MsgFenceChangeEvent event1 = new MsgFenceChangeEvent();
                            event1.setPassType(2);
                            if (customId != null && !"".equals(customId) && customId.contains("_")) {
                                String[] ids = customId.split("_");
                                if (ids.length == 2) {
                                    event1.setTaskId(ids[0]);
                                    event1.setTsId(ids[1]);
                                    EventBus.getDefault().post(event1);
                                }
                            }
                            break;
                        case GeoFence.STATUS_LOCFAIL:
                            Log.e("geofence", "定位失败_" + customId);
                            break;
                        default:
                            break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        //首次启动时获取客户端，设置围栏状态回调监听
        if (mGeoFenceClient == null) {  //首次启动，new 一个 GeoClient
            mGeoFenceClient = new GeoFenceClient(CommonApplication.getAppContext()); //获取GeoClient
        } else {
            //先移除所有围栏
            mGeoFenceClient.removeGeoFence();
        }
        if (fenceList == null) {
            fenceList = new ArrayList<>();
        } else {
            fenceList.clear();
        }

        //注册围栏广播接收者
        IntentFilter filter = new IntentFilter();
        // The receiver filter and createPendingIntent use the same action string, which is what
        // routes fence status changes to mGeoFenceReceiver.
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        registerReceiver(mGeoFenceReceiver, filter);

        //创建并设置PendingIntent，围栏状态变化时发送该广播
        mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);

        //设置地理围栏创建结果回调
        mGeoFenceClient.setGeoFenceListener(this);

        // The base Service implementation supplies the restart mode returned to the system.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
        // Only successful creations go into fenceList, so removeGeoFenceEvent can only remove
        // fences whose creation succeeded.
        if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {  //判断围栏是否创建成功 返回0代表创建成功
            if (!geoFenceList.isEmpty()) {
                Log.e("geofence", "创建围栏成功" + geoFenceList.get(0).getCustomId());
            }
            fenceList.addAll(geoFenceList);  //把创建成功的围栏 存住 移除做准备

        } else {
            if (!geoFenceList.isEmpty()) {
                Log.e("geofence", "创建围栏失败" + geoFenceList.get(0).getCustomId());
            }
        }
    }

    //移除围栏
    @Subscribe
    public void removeGeoFenceEvent(MsgRemoveFenceEvent event) {
        if (fenceList == null || event.getTaskId() == null || "".equals(event.getTaskId()))
            return;
        // Removing through the iterator lets entries leave fenceList during the walk without a
        // ConcurrentModificationException.
        Iterator<GeoFence> iterator = fenceList.iterator();
        while (iterator.hasNext()) {
            GeoFence geoFence = iterator.next();
            // Matching taskId plus "_" keeps task "1" from removing the fences of task "12", whose
            // ids start with "12_".
            if(geoFence.getCustomId().startsWith(event.getTaskId() + "_")){
                //移除该任务的围栏
                if (mGeoFenceClient != null) {
                    mGeoFenceClient.removeGeoFence(geoFence);
                }
                //移除集合中任务
                iterator.remove();
            }
        }

    }

}
