/*
 * Application class that sets up networking, log upload, the Quinoxless container and the location
 * SDK at startup, and turns push events from the event bus into dialogs, top-of-screen banners or
 * screen jumps. The activity lifecycle callbacks keep currentActivity pointing at the last resumed
 * activity. Nearly every push path reads that field to host a dialog, attach a banner to its decor
 * view or build an intent. MsgNotiEvent messages are shown while the app is in use, and
 * MsgNotiOpenEvent messages pick a destination screen by infoType. logEvent sends analytics
 * records through the static logClient, which only initLogClient creates during onCreate, so
 * logging depends on onCreate having run first.
 */
package com.sj56.why;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.multidex.MultiDex;

import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.alipay.mobile.nebula.provider.H5NebulaFileProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.google.gson.Gson;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hw.network.NetworkManager;
import com.hw.tools.utils.AppUtils;
import com.hw.tools.view.DialogUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sj56.commsdk.CommonApplication;
import com.sj56.commsdk.R;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.map.event.MsgFenceChangeEvent;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.push.event.MsgJumpEvent;
import com.sj56.commsdk.push.event.MsgNotiEvent;
import com.sj56.commsdk.push.event.MsgNotiOpenEvent;
import com.sj56.commsdk.push.event.ShowContractDialogEvent;
import com.sj56.commsdk.push.event.ShowContractOkDialogEvent;
import com.sj56.commsdk.push.event.ShowDialogEvent;
import com.sj56.commsdk.push.event.ShowNoticeDialogEvent;
import com.sj56.commsdk.push.event.ShowStatementsDialogEvent;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.data_service.models.request.apply.AddDriverInfoRequest;
import com.sj56.why.data_service.models.request.apply.AddVehicleInfoRequest;
import com.sj56.why.data_service.models.request.task.PhoneClockInRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.message.MessageDetailDataBean;
import com.sj56.why.data_service.network.extension.BaseNetProvider;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.network.retrofit.NetMgr;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.mpass.upgrade.EventBusUtil;
import com.sj56.why.presentation.user.apply.add_driver.AddDriverActivity;
import com.sj56.why.presentation.user.apply.add_vehicle.AddVehicleActivity;
import com.sj56.why.presentation.user.apply.owner.ApplyOwnerMessageActivity;
import com.sj56.why.presentation.user.apply.owner_and_driver.ApplyBasalMessageActivity;
import com.sj56.why.utils.DateUtil;
import com.sj56.why.utils.DevicesUtils;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.MsgReadUtils;
import com.sj56.why.utils.SharePrefrence;
import com.ut.device.UTDevice;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChimeraApplication extends CommonApplication implements CommonApplication.PushLisenter, OnResultListener, Application.ActivityLifecycleCallbacks {
    /**
     * Copied from the last MsgNotiEvent's isResume flag. It decides whether the top banner is
     * shown and whether showTopView calls clearNotification.
     */
    private boolean resumed;
    public static String pushTag;
    /**
     * Last activity passed to onActivityResumed. Nothing in this class resets it, so it keeps
     * pointing at that activity until another one resumes. The push handlers check isFinishing
     * before attaching UI to it.
     */
    public Activity currentActivity;
    /**
     * Shared by all sendLog calls. It stays null if building the producer config throws in
     * initLogClient.
     */
    private static LogProducerClient logClient;

    /**
     * 设置下拉样式
     */
    static {
        // Runs once when the class loads, so every SmartRefreshLayout created afterwards gets a
        // Material header tinted with colorPrimary on white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new MaterialHeader(context);
        });
    }

    /**
     * Public entry point for analytics. The module argument is forwarded as sendLog's params
     * value.
     */
    public static void logEvent(String module, String eventId, String eventType, int netType) {
        sendLog(module, eventId, eventType, netType, 3);
    }

    /**
     * Builds one record from the app version, the stored user id, the current time, the device
     * type and the device id, then queues it on logClient. The caller's module string is stored
     * under the params key, while the module key is always Android.
     */
    private static void sendLog(String params, String eventId, String eventType, int netType, int retryCount) {
        String version = AppUtils.getVersionName(CommonApplication.getAppContext());
        String userId = new SharePrefrence().getUserId();
        String time = DateUtil.getCurrentTime();
        String deviceType = DevicesUtils.getDeviceType();
        String deviceid = UTDevice.getUtdid(CommonApplication.getAppContext());
        String appId = "com.sj56.why";
        String netstat = null;
        // Maps netType codes 1 to 5 to WiFi, 2G, 3G, 4G and 5G. Any other code, such as 0 or 6,
        // leaves netstat null in the record.
        if (netType == 1) {
            netstat = "WiFi";
        } else if (netType == 2) {
            netstat = "2G";
        } else if (netType == 3) {
            netstat = "3G";
        } else if (netType == 4) {
            netstat = "4G";
        } else if (netType == 5) {
            netstat = "5G";
        }


        Log log = new Log();
        log.putContent("version", version);
        log.putContent("UserId", userId);
        log.putContent("time", time);
        log.putContent("module", "Android");
        log.putContent("deviceType", deviceType);
        log.putContent("deviceid", deviceid);
        log.putContent("appId", appId);
        log.putContent("eventId", eventId);
        log.putContent("eventType", eventType);
        log.putContent("params", params);
        log.putContent("netstat", netstat);
        logClient.addLog(log);
    }

    /**
     * dp转px
     */
    private static int dpToPx(int dp) {
        // Uses the system display density rather than this app's resources, and the cast
        // truncates: 128 dp at density 2.75 gives 352 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Builds the producer configuration for the device log project and store, with a 10 second
     * connect timeout and the key pair from Constants. A LogProducerException is only printed,
     * which leaves logClient unset.
     */
    private void initLogClient() {
        String accessKeyId = Constants.LOGAPPLYID;
        String accessKeySecret = Constants.LOGACCESSSECRET;
        try {
            LogProducerConfig config = new LogProducerConfig(this,
                    "https://cn-hangzhou.log.aliyuncs.com",
                    Constants.project_device,
                    Constants.logStore_device);
            config.setConnectTimeoutSec(10);
            config.setAccessKeyId(accessKeyId);
            config.setAccessKeySecret(accessKeySecret);
            logClient = new LogProducerClient(config);
        } catch (LogProducerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog and asks ActivityController to finish activities, passing
     * MainActivity.class. It then moves MainActivity's pager to page 0, but only when the
     * instance, its binding and the pager are all non-null.
     */
    private static void onPushDialogClick(View v) {
        DialogUtils.dismiss();
        ActivityController.getInstance().finishAllActivitys(MainActivity.class);
        if (null != MainActivity.instance && null != MainActivity.instance.mBinding) {
            if (null != MainActivity.instance.mBinding.viewPager) {
                MainActivity.instance.mBinding.viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Fills the layout that DialogUtils inflated. The message keeps the layout's default text when
     * pushBody is null or empty, and the confirm button routes to onPushDialogClick.
     */
    private static void bindPushDialog(MsgNotiEvent event, View view) {
        TextView mBtnCancel;
        TextView mTvMessage;
        mBtnCancel = view.findViewById(R.id.btn_dialog_confirm);
        mTvMessage = view.findViewById(R.id.tv_order_agree_desc);

        if (!TextUtils.isEmpty(event.pushBody)) {
            mTvMessage.setText(event.pushBody);
        }

        mBtnCancel.setOnClickListener(v -> {
            onPushDialogClick(v);
        });
    }

    /**
     * Same steps as onPushDialogClick, used by the dialog that opens from a tapped notification.
     */
    private static void onPushOpenDialogClick(View v) {
        DialogUtils.dismiss();
        ActivityController.getInstance().finishAllActivitys(MainActivity.class);
        if (null != MainActivity.instance && null != MainActivity.instance.mBinding) {
            if (null != MainActivity.instance.mBinding.viewPager) {
                MainActivity.instance.mBinding.viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Binds the dialog for a tapped type 23 notification the same way bindPushDialog does, but
     * with the open-event click handler.
     */
    private static void bindPushOpenDialog(MsgNotiOpenEvent event, View view) {
        TextView mBtnCancel;
        TextView mTvMessage;
        mBtnCancel = view.findViewById(R.id.btn_dialog_confirm);
        mTvMessage = view.findViewById(R.id.tv_order_agree_desc);

        if (!TextUtils.isEmpty(event.pushBody)) {
            mTvMessage.setText(event.pushBody);
        }

        mBtnCancel.setOnClickListener(v -> {
            onPushOpenDialogClick(v);
        });
    }


    /**
     * 定位SDK初始化
     */
    private void initLocation() {
        // Authenticates the location SDK with the package name, the security key from Constants, a
        // service id and the release environment. Both outcomes are only written to logcat.
        LocationOpenApi.auth(CommonApplication.getAppContext(), "com.sj56.why", Constants.LOCATIONAPPSECURITY, "YOUR_SERVICE_ID", "release", new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfo) {
                android.util.Log.e("aaaaaonSuccess", new Gson().toJson(shippingNoteInfo));
            }

            @Override
            public void onFailure(String code, String msg) {
                android.util.Log.e("aaaaaonFailure", code + "///" + msg);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes in secondary dex files
        // can load before the framework setup and onCreate run.
        MultiDex.install(this);
        // mpass初始化
        QuinoxlessFramework.setup(this, new IInitCallback() {
            @Override
            public void onPostInit() {
                // 接口初始化完成后进行必要的事务处理
                android.util.Log.e("mPaas------", "success");
                // Runs once the framework finishes setup and registers H5NebulaFileProviderImpl as
                // the file provider for web content.
                H5Utils.setProvider(H5NebulaFileProvider.class.getName(), new H5NebulaFileProviderImpl());
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers on the default EventBus so the @Subscribe methods below can receive posted
        // events.
        EventBus.getDefault().register(this);
        NetMgr.getInstance().registerProvider(new BaseNetProvider());
        // Makes this instance the push listener that CommonApplication calls back into.
        CommonApplication.pushLisenter = this;
        NetworkManager.getInstance().init(ChimeraApplication.this);
        //注册 Activity生命周期的回调
        registerActivityLifecycleCallbacks(this);
        //日志上报
        initLogClient();
        EventBusUtil.register(this);
        // The framework's full init runs only after the user has agreed to the privacy terms, and
        // the isMpaasEnabled flag records that it ran. Without that agreement, neither step
        // happens on this start.
        if (QuinoxlessPrivacyUtil.isUserAgreed(this)) {
            // 隐私协议签署后，再调用以下接口
            QuinoxlessFramework.init();
            new SharePrefrence().putBoolean("isMpaasEnabled", true);
        }
        // Location SDK failures are printed and swallowed, so they cannot abort application
        // startup.
        try {
            LocationOpenApi.init(this);
            initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe
    public void geoFenceChange(MsgFenceChangeEvent event) {
        // Turns a geofence crossing into a phone clock-in request carrying the pass type, task id
        // and ts id. The request is sent through HomeCase on the RunRx pipeline.
        PhoneClockInRequest request = new PhoneClockInRequest();
        request.setPassType(event.getPassType());
        request.setTaskId(event.getTaskId());
        request.setTsId(event.getTsId());
        RunRx.runRx(new HomeCase().phoneClockIn(request), new BaseSubscriber<ActionResult>() {
            @Override
            public void onSuccess(ActionResult result) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * 推送
     */
    @Subscribe
    public void onShowMsgNotiEvent(MsgNotiEvent event) {
        // Without a stored token the event is dropped before any unread count update or UI work.
        if (null == new SharePrefrence().getToken() || IsEmpty.isEmpty(new SharePrefrence().getToken())) {
            return;
        }
        if (event == null) {
            return;
        }
        if (IsEmpty.isEmpty(new SharePrefrence().getToken())) {
            //未登录，退出到登录页面
            ActivityController.getInstance().finishAllActivity();
            Intent mIntent = new Intent();
            mIntent.setComponent(new ComponentName(currentActivity, "com.sj56.why.presentation.login.LoginActivity"));
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityController.jump(appContext, mIntent);
            return;
        }
        // The unread count goes to MainActivity whenever an instance exists, even if no dialog or
        // banner follows.
        if (null != MainActivity.instance) {
            MainActivity.instance.setUnreadCount(event.noRead);
        }
        // Stored in the field so that showTopView, called later in this method, sees the same
        // value.
        this.resumed = event.isResume;

        String title = event.pushTitle;
        String type = event.infoType;
        String body = event.pushBody;
        String data = event.data;

        // Branches are tried in order and the first match wins. The order, rob, notice, contract,
        // contract-confirm and statement types each post a dialog event that carries
        // currentActivity. These branches need a non-empty infoType and a non-null
        // currentActivity; otherwise the check falls through to the later branches.
        if (!TextUtils.isEmpty(event.infoType) && (event.isreceiveOrder() || event.isRobOrder()) && currentActivity != null) {
            //接单、抢单
            EventBus.getDefault().post(new ShowDialogEvent(event.infoType, data, currentActivity));
        } else if (!TextUtils.isEmpty(event.infoType) && event.isNotice() && currentActivity != null) {
            //公告
            EventBus.getDefault().post(new ShowNoticeDialogEvent(event.infoType, data, currentActivity));
        } else if (!TextUtils.isEmpty(event.infoType) && event.isContract() && currentActivity != null) {
            //合同
            EventBus.getDefault().post(new ShowContractDialogEvent(event.infoType, data, currentActivity, event.contractNumber));
        } else if (!TextUtils.isEmpty(event.infoType) && event.isContractOk() && currentActivity != null) {
            //合同确认
            EventBus.getDefault().post(new ShowContractOkDialogEvent(event.infoType, data, currentActivity));
        } else if (!TextUtils.isEmpty(event.infoType) && event.isStatements() && currentActivity != null) {
            //对账单
            EventBus.getDefault().post(new ShowStatementsDialogEvent(event.infoType, data, currentActivity));
        } else if ("23".equals(type)) {
            // Type 23 shows the order-agree dialog directly. It is skipped when there is no live
            // activity to host it.
            if (null != currentActivity) {
                if (!currentActivity.isFinishing()) {
                    DialogUtils.show(currentActivity, R.layout.dialog_order_agree_notify, view -> {
                        bindPushDialog(event, view);
                    });
                }
            }
        } else if (HSharedPreferences.getBoolean(this, "app_in_new_message_tips") && resumed) {
            //推送消息显示在顶部
            View topView = LayoutInflater.from(currentActivity).inflate(R.layout.view_top_msg, null);

            // The banner is shown only when the in-app message tip setting is on and the event
            // marks the app as resumed. It is inflated with no parent so it can be added straight
            // to the decor view.
            LinearLayout msgViewTopParent = (LinearLayout) topView.findViewById(R.id.msg_view_top_parent);
            ImageView msgIvIcon = (ImageView) topView.findViewById(R.id.msg_iv_icon);
            TextView msgTvTitle = (TextView) topView.findViewById(R.id.msg_tv_title);
            TextView msgTvTime = (TextView) topView.findViewById(R.id.msg_tv_time);
            TextView msgTvContent = (TextView) topView.findViewById(R.id.msg_tv_content);

            msgTvTitle.setText(title);
            // The time label is a fixed string, not a value taken from the event.
            msgTvTime.setText("现在");

            // type must parse as an int here; null or non-numeric text throws
            // NumberFormatException. Notice types 1 to 4, 19, 20, 30, 31, 41 and 42 get the notice
            // icon, and task types 5 to 11 and 111 get the task icon. The default label sits
            // between the two groups, but Java still matches the later cases. For example, 7 gets
            // the task icon, while 25 sets neither icon nor content.
            switch (Integer.parseInt(type)) {
                //通知类消息
                case 19:
                case 20:
                case 30:
                case 31:
                case 41:
                case 42:
                case 1:
                case 2:
                case 3:
                case 4:
                    msgIvIcon.setBackground(CommonApplication.appContext.getDrawable(R.drawable.ic_msg_notice));
                    msgTvContent.setText(body);
                    break;
                default:
                    break;

                //任务类消息
                case 111:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    msgIvIcon.setBackground(CommonApplication.appContext.getDrawable(R.drawable.ic_msg_task));
                    msgTvContent.setText(body);
                    break;
            }

            msgViewTopParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳页
                    // Tapping the banner posts a MsgJumpEvent with the captured data, type and
                    // body.
                    EventBus.getDefault().post(new MsgJumpEvent(data, type, body));
                }
            });


            // Despite the names, outAnimator slides the banner from -128 dp down to 0 and
            // inAnimator slides it back up. At density 3 that offset is -384 px.
            ObjectAnimator inAnimator = ObjectAnimator.ofFloat(topView, "translationY", 0, -dpToPx(128)).setDuration(500);
            ObjectAnimator outAnimator = ObjectAnimator.ofFloat(topView, "translationY", -dpToPx(128), 0).setDuration(500);

            AnimatorSet animatorSet = new AnimatorSet();
            // play(in).after(out).after(2500) starts inAnimator only once outAnimator has finished
            // and 2500 ms have passed. The banner drops in from 0 to 500 ms, rests, and rises from
            // 2500 to 3000 ms; the end listener then removes it.
            animatorSet.play(inAnimator).after(outAnimator).after(2500);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (null != appContext) {
                        removeFromDecor(topView);
                    }
                }
            });
            // The view is attached before start, so the first frame of outAnimator moves a view
            // that is already in the decor.
            if (null != appContext) {
                showTopView(topView);
            }
            animatorSet.start();
        }
    }

    /**
     * 推送
     */
    @Subscribe
    public void onShowMsgNotiOpenEvent(MsgNotiOpenEvent event) {
        // Handles a tapped notification. Without a token it clears the stack and opens the login
        // screen; otherwise infoType picks the destination.
        if (event == null) {
            return;
        }
        if (IsEmpty.isEmpty(new SharePrefrence().getToken())) {
            //未登录，退出到登录页面
            ActivityController.getInstance().finishAllActivity();
            Intent mIntent = new Intent();
            // A ComponentName built from a Context takes its package name from that context, so
            // currentActivity must be non-null here.
            mIntent.setComponent(new ComponentName(currentActivity, "com.sj56.why.presentation.login.LoginActivity"));
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityController.jump(appContext, mIntent);
        } else {
            // Types 8 and 9 open the receipt upload screen. It receives a MessageDetailDataBean
            // holding the push body and the data as piId, flagged as coming from a push.
            if ("8".equals(event.infoType) || "9".equals(event.infoType)) {
                MessageDetailDataBean mPushMessageBean = new MessageDetailDataBean();
                if (!TextUtils.isEmpty(event.pushBody)) {
                    mPushMessageBean.setPushBody(event.pushBody);
                }
                mPushMessageBean.setPiId(event.data);

                Bundle mBundle = new Bundle();
                mBundle.putBoolean("key_msg_is_push", true);
                mBundle.putString("key_msg_pi_type", event.infoType);
                mBundle.putParcelable("key_msg_receipt", mPushMessageBean);
                Intent mIntent = new Intent();
                mIntent.putExtras(mBundle);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.setComponent(new ComponentName(currentActivity, "com.sj56.why.presentation.main.message.upload.UploadReceiptActivity"));
                ActivityController.jump(currentActivity, mIntent);
            } else if ("19".equals(event.infoType) || "20".equals(event.infoType) || "41".equals(event.infoType)
                    || "42".equals(event.infoType)|| "30".equals(event.infoType)|| "31".equals(event.infoType)) {
                // Notice types 19, 20, 30, 31, 41 and 42 return to MainActivity's first page, with
                // the same null checks as the dialog click handlers.
                ActivityController.getInstance().finishAllActivitys(MainActivity.class);
                if (null != MainActivity.instance && null != MainActivity.instance.mBinding) {
                    if (null != MainActivity.instance.mBinding.viewPager) {
                        MainActivity.instance.mBinding.viewPager.setCurrentItem(0);
                    }
                }
            } else if ("1".equals(event.infoType)) {
                Bundle bundle = new Bundle();
                Intent mIntent = new Intent();

                // isOwner 1 reopens the basic application form as type 2 for an update. Any other
                // value opens the driver form prefilled with the event's driverId.
                if (event.isOwner == 1) {
                    bundle.putBoolean("key_is_update_apply", true);
                    bundle.putInt("type", 2);
                    bundle.putBoolean("key_is_update_apply", true);
                    mIntent.setClass(CommonApplication.appContext, ApplyBasalMessageActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtras(bundle);
                    ActivityController.jump(CommonApplication.appContext, mIntent);
                } else {
                    AddDriverInfoRequest request = new AddDriverInfoRequest();
                    request.setDriverId(event.driverId);
                    bundle.putSerializable("key_user_car_apply_request", request);

                    mIntent.setClass(CommonApplication.appContext, AddDriverActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtras(bundle);
                    ActivityController.jump(CommonApplication.appContext, mIntent);
                }
            } else if ("2".equals(event.infoType)) {
                Bundle bundle = new Bundle();
                Intent mIntent = new Intent();
                mIntent.setClass(CommonApplication.appContext, AddVehicleActivity.class);
                AddVehicleInfoRequest request = new AddVehicleInfoRequest();
                // Type 2 opens the vehicle form with a request that holds only the vehicle number.
                request.setVehicleNumber(event.vehicleNumber);
                bundle.putSerializable("key_user_car_apply_request", request);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtras(bundle);
                ActivityController.jump(CommonApplication.appContext, mIntent);
            } else if ("3".equals(event.infoType)) {
                //跳转首页
                ActivityController.getInstance().finishAllActivity();
                Intent mIntent = new Intent();
                mIntent.setClass(CommonApplication.appContext, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityController.jump(appContext, mIntent);
            } else if ("18".equals(event.infoType)) {
                Bundle mBundle = new Bundle();
                Intent mIntent = new Intent();
                // Role 2 opens the owner form and role 4 opens the basic form as type 1. Any other
                // role returns without navigating.
                switch (event.role) {
                    case 2:
                        mBundle.putBoolean("key_is_update_apply", true);
                        mIntent.setClass(CommonApplication.appContext, ApplyOwnerMessageActivity.class);
                        break;
                    case 4:
                        mBundle.putBoolean("key_is_update_apply", true);
                        mBundle.putInt("type", 1);
                        mIntent.setClass(CommonApplication.appContext, ApplyBasalMessageActivity.class);
                        break;
                    default:
                        return;
                }
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtras(mBundle);
                ActivityController.jump(CommonApplication.appContext, mIntent);
            } else if ("23".equals(event.infoType)) {
                // Type 23 first returns to MainActivity's first page, then shows the order-agree
                // dialog on currentActivity. If the activity held there is finishing after the
                // stack is cleared, the dialog is skipped.
                ActivityController.getInstance().finishAllActivitys(MainActivity.class);
                if (null != MainActivity.instance && null != MainActivity.instance.mBinding) {
                    if (null != MainActivity.instance.mBinding.viewPager) {
                        MainActivity.instance.mBinding.viewPager.setCurrentItem(0);
                    }
                }
                if (null != currentActivity) {
                    if (!currentActivity.isFinishing()) {
                        DialogUtils.show(currentActivity, R.layout.dialog_order_agree_notify, view -> {
                            bindPushOpenDialog(event, view);
                        });
                    }
                }
            } else {
                // Remaining types need data to parse as a MessageDetailDataBean. A null result
                // does nothing; otherwise the message is marked read by piId before routing.
                MessageDetailDataBean messageDetailDataBean = GsonUtil.fromJson(event.data, MessageDetailDataBean.class);
                if (null != messageDetailDataBean) {
                    MsgReadUtils.markRead(messageDetailDataBean.getPiId());
                    // infoType must be numeric here. 111 and 11 open the unuploaded info screen,
                    // and 5, 6 and 7 open the task detail, both with taskId read from data. Other
                    // types stop after marking read.
                    switch (Integer.parseInt(event.infoType)) {
                        case 111:
                        case 11:
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent();
                            bundle.putString("key_task_id", GsonUtil.getValue(event.data, "taskId"));
                            intent.putExtras(bundle);
                            intent.setComponent(new ComponentName(currentActivity, "com.sj56.why.presentation.task.action.UnuploadInfoActivity"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityController.jump(appContext, intent);
                            break;
                        case 5:
                        case 6:
                        case 7:
                            bundle = new Bundle();
                            intent = new Intent();
                            bundle.putString("key_task_id", GsonUtil.getValue(event.data, "taskId"));
                            intent.setComponent(new ComponentName(currentActivity, "com.sj56.why.presentation.task.detail.TaskDetailActivity"));
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityController.jump(appContext, intent);
                            break;
                    }
                }
            }

        }
    }

    /**
     * Removes the banner only if it is a direct child of the current activity's decor view. If
     * another activity has resumed since the banner was added, indexOfChild returns -1 there and
     * nothing is removed.
     */
    public void removeFromDecor(View view) {
        if (currentActivity != null) {
            if (!currentActivity.isFinishing()) {
                ViewGroup decorView = (ViewGroup) currentActivity.getWindow().getDecorView();
                int i = decorView.indexOfChild(view);
                if (i != -1) {
                    decorView.removeView(view);
                }
            }
        }

    }

    /**
     * Adds the view to the decor view of the current live activity. When the last push marked the
     * app as resumed, it also calls clearNotification from CommonApplication.
     */
    public void showTopView(View view) {
        if (currentActivity != null) {
            if (!currentActivity.isFinishing()) {
                ViewGroup decorView = (ViewGroup) currentActivity.getWindow().getDecorView();
                decorView.addView(view);
                if (resumed) {
                    clearNotification();
                }
            }
        }

    }

    @Override
    public void onSuccess(List<ShippingNoteInfo> shippingNoteInfo) {
    }

    @Override
    public void onFailure(String code, String msg) {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * The only lifecycle callback that does any work: it tracks the last resumed activity for the
     * push handlers.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
