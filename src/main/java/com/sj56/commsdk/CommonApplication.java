/*
 * Keeps a process-wide Context in a static field, filled in onCreate or, if read earlier, taken
 * from the current Application by reflection. It also holds a static listener for push
 * registration results, and clearNotification removes every notification this app has posted.
 */
package com.sj56.commsdk;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

/**
 * 公共 Application：保存全局 Context 和推送注册结果的监听
 */
public class CommonApplication extends Application {

    /**
     * Written in onCreate and by getAppContext; null until one of them has run.
     */
    public static Context appContext;

    /** 推送注册结果的监听 */
    public static PushLisenter pushLisenter;

    /**
     * Reports success, or failure with a code and message, both as strings.
     */
    public interface PushLisenter {
        void onSuccess();

        void onFailure(String code, String msg);
    }

    public static Context getAppContext() {
        if (appContext == null) {
            // 尚未执行 onCreate（或宿主不是本类）时取当前进程的 Application
            try {
                // ActivityThread.currentApplication is a hidden framework method, reached only by
                // reflection.
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                // On failure nothing is cached, so the next call tries again.
                return null;
            }
        }
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    /** 清除本应用在通知栏的全部通知 */
    public void clearNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
