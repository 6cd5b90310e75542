/*
 * Receives callbacks from the Alibaba Cloud push SDK and turns them into EventBus events.
 * onNotificationOpened reads keys from the opened notification's extra JSON and posts one
 * MsgNotiOpenEvent. onReceive parses the intent's body extra and posts list and home refresh
 * events chosen by infoType. It also posts a MsgNotiEvent flagged for foreground or background,
 * and a fence-removal event while GeoFenceService runs. It then plays a ringtone, vibration or
 * voice message depending on stored preferences and the type, and the other callbacks do no work.
 */
package com.sj56.commsdk.push.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.sj56.commsdk.map.GeoFenceService;
import com.sj56.commsdk.map.event.MsgRemoveFenceEvent;
import com.sj56.commsdk.push.event.HomeRefreshEvent;
import com.sj56.commsdk.push.event.MsgNotiEvent;
import com.sj56.commsdk.push.event.MsgNotiOpenEvent;
import com.sj56.commsdk.push.event.MsgRefreshEvent;
import com.sj56.commsdk.push.event.TaskDetailDataBean;
import com.sj56.commsdk.utils.ActivityForeground;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.commsdk.utils.MessageSetUtils;
import com.sj56.commsdk.utils.SoundUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AliMessageReceiver extends MessageReceiver {

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        for (Map.Entry<String, String> entry : extraMap.entrySet()) {
        }
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
    }

    /**
     * 处理通知打开事件
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // A null or empty extra string skips everything; otherwise all seven keys are read first,
        // even when no event ends up posted.
        if (!TextUtils.isEmpty(extraMap)) {
            String infoType = GsonUtil.getValue(extraMap, "infoType");
            String pushBody = GsonUtil.getValue(extraMap, "pushBody");
            String data = GsonUtil.getValue(extraMap, "data");
            int role = GsonUtil.getIntValue(extraMap, "role");
            int isOwner = GsonUtil.getIntValue(extraMap, "isOwner");
            String vehicleNumber = GsonUtil.getValue(extraMap, "vehicleNumber");
            String driverId = GsonUtil.getValue(extraMap, "driverId");
            // Posted only when both infoType and pushBody are non-empty. vehicleNumber, driverId
            // and data are copied only when non-empty, while role and isOwner are always copied as
            // read.
            if (!TextUtils.isEmpty(infoType) && !TextUtils.isEmpty(pushBody)) {
                MsgNotiOpenEvent msgNotiOpenEvent = new MsgNotiOpenEvent();
                msgNotiOpenEvent.infoType = infoType;
                msgNotiOpenEvent.pushBody = pushBody;
                //车牌号
                if (!TextUtils.isEmpty(vehicleNumber)) {
                    msgNotiOpenEvent.vehicleNumber = vehicleNumber;
                }
                if (!TextUtils.isEmpty(driverId)) {
                    msgNotiOpenEvent.driverId = driverId;
                }
                msgNotiOpenEvent.role = role;
                msgNotiOpenEvent.isOwner = isOwner;
                if (!TextUtils.isEmpty(data)) {
                    msgNotiOpenEvent.data = data;
                }
                EventBus.getDefault().post(msgNotiOpenEvent);
            }
        }
    }

    /**
     * 处理应用在前台时通知到达事件
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    /**
     * 处理通知删除事件
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {

    }

    /**
     * 处理无动作通知点击事件
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base receiver handles the intent first; the code below then runs on the same intent
        // whenever it carries a body extra.
        super.onReceive(context, intent);
        if (intent != null) {
            try {
                // Without a body extra there is nothing to parse, so no event is posted and no
                // sound is played.
                if (intent.getStringExtra("body") == null) {
                    return;
                }
                JSONObject bodyJson = new JSONObject(intent.getStringExtra("body"));
                // Each getJSONObject and getString call throws JSONException when its key is
                // missing. That jumps to the catch below and drops the whole message, so ext must
                // carry all five keys read here.
                JSONObject slfExt = bodyJson.getJSONObject("ext");
                String pushTitle = slfExt.getString("pushTitle");
                String infoType = slfExt.getString("infoType");
                String createTime = slfExt.getString("createTime");
                String pushBody = slfExt.getString("pushBody");
                String noRead = slfExt.getString("noRead");
                String data = "";
                String contractNumber = "";
                // For 122, neither data nor contractNumber is read, so both stay empty, and 126
                // reads only data. Every other type must also carry both keys, or the message is
                // dropped.
                if (!(infoType.equals("122") || infoType.equals("126"))) {
                    data = slfExt.getString("data");
                    contractNumber = slfExt.getString("contractNumber");
                }
                if (infoType.equals("126")) {
                    data = slfExt.getString("data");
                }
                if (!TextUtils.isEmpty(infoType)) {
                    // infoType must be a decimal integer string here, because Integer.parseInt
                    // throws on anything else and only JSONException is caught. For example, "7"
                    // posts both refresh events, "101" posts only the list refresh, and "14" posts
                    // neither.
                    switch (Integer.parseInt(infoType)) {
                        // 刷新消息列表和首页
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 111:
                            EventBus.getDefault().post(new MsgRefreshEvent());
                            EventBus.getDefault().post(new HomeRefreshEvent());
                            break;
                        // 只刷新消息列表
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 12:
                        case 13:
                        case 19:
                        case 20:
                        case 30:
                        case 31:
                        case 41:
                        case 42:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105:
                        case 108:
                        case 114:
                        case 115:
                        case 117:
                        case 118:
                        case 119:
                        case 120:
                        case 121:
                        case 122:
                        case 126:
                            EventBus.getDefault().post(new MsgRefreshEvent());
                            break;
                        default:
                            break;
                    }
                }
                // The event takes data before data is reassigned below, so subscribers get the
                // original string and only the fence event sees the reduced value.
                MsgNotiEvent msgNotiEvent = new MsgNotiEvent();
                msgNotiEvent.createTime = createTime;
                msgNotiEvent.infoType = infoType;
                msgNotiEvent.pushBody = pushBody;
                msgNotiEvent.pushTitle = pushTitle;
                msgNotiEvent.data = data;
                msgNotiEvent.contractNumber = contractNumber;
                // For 7 and 10, data is parsed as TaskDetailDataBean and reduced to its task id;
                // 14 keeps the raw string; every other type sets it to null. So for "5" the fence
                // event carries a null task id.
                if (infoType.equals("7") || infoType.equals("10")) {
                    TaskDetailDataBean taskDetailDataBean = GsonUtil.fromJson(data, TaskDetailDataBean.class);
                    data = taskDetailDataBean.getTaskId();
                } else if (!infoType.equals("14")) {
                    data = null;
                }
                // The static flag is read at this moment, and when it is false no fence event is
                // posted.
                if (GeoFenceService.isRunning) {
                    MsgRemoveFenceEvent msgRemoveFenceEvent = new MsgRemoveFenceEvent();
                    msgRemoveFenceEvent.setTaskId(data);
                    EventBus.getDefault().post(msgRemoveFenceEvent);
                }
                // When non-empty, noRead must be an integer string, because Integer.valueOf throws
                // NumberFormatException otherwise; when empty, the event keeps its default count.
                if (!TextUtils.isEmpty(noRead)) {
                    msgNotiEvent.noRead = Integer.valueOf(noRead);
                }
                // A locked screen counts as background even if the app is on top, so isResume is
                // false and the app_out_ preferences decide ringtone and vibration.
                if (ActivityForeground.isAppOnBackground(context) || ActivityForeground.isLockScreeen(context)) {
                    //app 处于后台
                    msgNotiEvent.isResume = false;
                    EventBus.getDefault().post(msgNotiEvent);
                    if (HSharedPreferences.getBoolean(context, "app_out_new_message_music")) {
                        MessageSetUtils.Companion.playRingtone(context);
                    }
                    if (HSharedPreferences.getBoolean(context, "app_out_new_message_vibration")) {
                        MessageSetUtils.Companion.playVibrator(context);
                    }
                } else {
                    //app 处于前台
                    if (!ActivityForeground.isAppOnBackground(context)) {
                        // Reached when a second isAppOnBackground call also returns false; the
                        // event is marked resumed and the app_in_ preferences apply.
                        msgNotiEvent.isResume = true;
                        EventBus.getDefault().post(msgNotiEvent);
                        if (HSharedPreferences.getBoolean(context, "app_in_new_message_music")) {
                            MessageSetUtils.Companion.playRingtone(context);
                        }
                        if (HSharedPreferences.getBoolean(context, "app_in_new_message_vibration")) {
                            MessageSetUtils.Companion.playVibrator(context);
                        }
                    } else {
                        // Reached only if the second background check disagrees with the first;
                        // the event is posted with isResume left unchanged and with no sound or
                        // vibration.
                        EventBus.getDefault().post(msgNotiEvent);
                    }
                }
                if (!"".equals(infoType)) {
                    // Only 5, 6 and 11 to 15 queue a voice announcement, passing the numeric type
                    // to SoundUtils; 14 and 15 get one even though the refresh switch above
                    // ignores them.
                    int type = Integer.valueOf(infoType);
                    // 语音播报
                    if (type == 5 || type == 6 || type == 11 || type == 12 || type == 13 || type == 14 || type == 15) {
                        SoundUtils.Companion.getInstances().addSound(context, type);
                    }
                }
                if (noRead == null || "".equals(noRead)) {
                    return;
                }
                Integer.valueOf(noRead);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
