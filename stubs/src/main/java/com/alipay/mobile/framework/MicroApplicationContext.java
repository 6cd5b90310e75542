/*
 * Stand-in for the mobile platform framework context (not served by any registry): it holds the common services
 * (task scheduling, RPC, disk and memory caches, the multimedia tool service) and the external services, finds
 * them by interface name, and offers the UI helpers its callers use (top activity, toast, progress dialog, exit).
 * It registers the receivers the bundles declare with the app's local broadcasts and sends the framework's
 * activity broadcasts: ACTIVITY_RESUME and ACTIVITY_DESTROY (extra ACTIVITY_DATA: the activity's class),
 * BROUGHT_TO_FOREGROUND when the first activity starts, USERLEAVEHINT when the last one stops (marking that time
 * in TimeUtil). External services are created on first use from the implementation classes the bundles declare,
 * then given this context and onCreate.
 */
package com.alipay.mobile.framework;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService;
import com.alipay.mobile.common.logging.util.crash.TimeUtil;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobile.framework.service.common.GenericMemCacheService;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.framework.service.ext.ExternalService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Common services are keyed by their class names. Activities are held by weak reference: each
 * resume moves the activity to the end of the list, where getTopActivity looks first, and each
 * removal also drops cleared references. startedActivities counts starts minus stops, so the
 * foreground and leave broadcasts fire when it goes from 0 to 1 and from 1 to 0. External services
 * are checked, then checked again under a lock, so one instance is cached per interface; a failed
 * load gives null and is tried again on the next call. Toast, the dialog and exit run their UI
 * work on the main looper.
 */
public class MicroApplicationContext {
    private static final String TAG = "MicroApplicationContext";

    /** External services the bundles declare: interface name to implementation class name. */
    private static final Map<String, String> EXT_SERVICE_DESCRIPTIONS = new HashMap<>();

    static {
        EXT_SERVICE_DESCRIPTIONS.put("com.alipay.mobile.android.security.upgrade.service.UpdateServices",
                "com.alipay.mobile.android.security.upgrade.service.impl.UpdateServicesImpl");
        EXT_SERVICE_DESCRIPTIONS.put("com.alipay.mobile.upgrade.service.mpaas.MPaaSCheckVersionService",
                "com.alipay.mobile.upgrade.service.mpaas.impl.MPaaSCheckVersionServiceImpl");
        EXT_SERVICE_DESCRIPTIONS.put("com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadManager",
                "com.alipay.mobile.android.security.upgrade.download.normal.impl.UpgradeExternalDownloadManagerImpl");
        EXT_SERVICE_DESCRIPTIONS.put("com.alipay.mobile.base.config.ConfigService",
                "com.alipay.mobile.base.config.ConfigService");
        EXT_SERVICE_DESCRIPTIONS.put("com.alipay.mobile.rome.longlinkservice.LongLinkSyncService",
                "com.alipay.mobile.rome.longlinkservice.LongLinkSyncService");
    }

    static final String ACTION_ACTIVITY_RESUME = "com.alipay.mobile.framework.ACTIVITY_RESUME";
    static final String ACTION_ACTIVITY_DESTROY = "com.alipay.mobile.framework.ACTIVITY_DESTROY";
    static final String ACTION_BROUGHT_TO_FOREGROUND = "com.alipay.mobile.framework.BROUGHT_TO_FOREGROUND";
    static final String ACTION_USERLEAVEHINT = "com.alipay.mobile.framework.USERLEAVEHINT";
    /** Extra of the activity broadcasts: the activity's class name. */
    static final String EXTRA_ACTIVITY_DATA = "com.alipay.mobile.framework.ACTIVITY_DATA";

    /** Broadcast receivers the bundles declare: class name to the framework actions it listens to. */
    private static final Map<String, String[]> RECEIVER_DESCRIPTIONS = new LinkedHashMap<>();

    static {
        RECEIVER_DESCRIPTIONS.put("com.alipay.android.phone.mobilesdk.storage.UniformStorageMonitorReceiver",
                new String[]{ACTION_USERLEAVEHINT, ACTION_BROUGHT_TO_FOREGROUND});
        RECEIVER_DESCRIPTIONS.put("com.mpaas.configservice.adapter.ConfigUpdateBroadCastReceiver",
                new String[]{ACTION_ACTIVITY_RESUME});
    }

    private final Application application;
    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private final Map<String, ExternalService> extServices = new ConcurrentHashMap<>();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;
    /** Activities between onStart and onStop (main thread only). */
    private int startedActivities;

    MicroApplicationContext(Application application) {
        this.application = application;
        services.put(TaskScheduleService.class.getName(), new TaskScheduleService());
        services.put(RpcService.class.getName(), new RpcService());
        services.put(DiskCacheService.class.getName(), new DiskCacheService(application));
        services.put(GenericMemCacheService.class.getName(), new GenericMemCacheService());
        services.put(APMToolService.class.getName(), new APMToolService());
        registerReceivers();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.add(new WeakReference<>(activity));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    sendFrameworkBroadcast(ACTION_BROUGHT_TO_FOREGROUND, activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (activities) {
                    removeActivity(activity);
                    activities.add(new WeakReference<>(activity));
                }
                sendFrameworkBroadcast(ACTION_ACTIVITY_RESUME, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    TimeUtil.gotoBackgroundTimestamp = System.currentTimeMillis();
                    sendFrameworkBroadcast(ACTION_USERLEAVEHINT, activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    removeActivity(activity);
                }
                sendFrameworkBroadcast(ACTION_ACTIVITY_DESTROY, activity);
            }
        });
    }

    /** Registers the declared receivers with the app's local broadcasts. */
    private void registerReceivers() {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(application);
        for (Map.Entry<String, String[]> entry : RECEIVER_DESCRIPTIONS.entrySet()) {
            try {
                Class<?> receiverClass = Class.forName(entry.getKey(), true, application.getClassLoader());
                BroadcastReceiver receiver = (BroadcastReceiver) receiverClass.getDeclaredConstructor().newInstance();
                IntentFilter filter = new IntentFilter();
                for (String action : entry.getValue()) {
                    filter.addAction(action);
                }
                broadcasts.registerReceiver(receiver, filter);
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.e(TAG, "cannot register " + entry.getKey(), e);
            }
        }
    }

    private void sendFrameworkBroadcast(String action, Activity activity) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_ACTIVITY_DATA, activity.getClass().getName());
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    private void removeActivity(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    public Application getApplicationContext() {
        return application;
    }

    /** A common service by interface name; external services are found here too. */
    @SuppressWarnings("unchecked")
    public <T> T findServiceByInterface(String interfaceName) {
        Object service = services.get(interfaceName);
        if (service == null) {
            service = getExtServiceByInterface(interfaceName);
        }
        return (T) service;
    }

    /** An external service by interface name, created and started on first use; null if no bundle declares it. */
    @SuppressWarnings("unchecked")
    public <T extends ExternalService> T getExtServiceByInterface(String interfaceName) {
        ExternalService service = extServices.get(interfaceName);
        if (service != null) {
            return (T) service;
        }
        synchronized (extServices) {
            service = extServices.get(interfaceName);
            if (service == null) {
                String implName = EXT_SERVICE_DESCRIPTIONS.get(interfaceName);
                if (implName == null) {
                    return null;
                }
                try {
                    Class<?> implClass = Class.forName(implName, true, application.getClassLoader());
                    service = (ExternalService) implClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | LinkageError e) {
                    Log.e(TAG, "cannot create " + implName, e);
                    return null;
                }
                service.attachContext(this);
                extServices.put(interfaceName, service);
            }
        }
        return (T) service;
    }

    /** The activity in front, or an empty reference when none is alive. */
    public WeakReference<Activity> getTopActivity() {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i).get();
                if (activity != null) {
                    return new WeakReference<>(activity);
                }
            }
        }
        return new WeakReference<>(null);
    }

    public void Toast(final String message, final int duration) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(application, message, duration).show();
            }
        });
    }

    public void showProgressDialog(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = getTopActivity().get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
    }

    public void dismissProgressDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                }
            }
        });
    }

    /** Finishes every live activity. */
    public void exit() {
        final List<Activity> alive = new ArrayList<>();
        synchronized (activities) {
            for (WeakReference<Activity> ref : activities) {
                Activity activity = ref.get();
                if (activity != null) {
                    alive.add(activity);
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Activity activity : alive) {
                    activity.finish();
                }
            }
        });
    }
}
