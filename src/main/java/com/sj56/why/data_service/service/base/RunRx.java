/*
 * Wraps the subscription of an Rx request in a connectivity check, so nothing is subscribed while
 * the device is offline. The two-argument form shows a toast when offline. The three-argument form
 * either shows a toast or replaces the current activity with NetWorkErrActivity, and its return
 * value tells whether the subscription was made. RuntimeExceptions thrown while subscribing are
 * printed and swallowed.
 */
package com.sj56.why.data_service.service.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hw.tools.utils.NetUtils;
import com.sj56.commsdk.CommonApplication;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.data_service.network.NetWorkErrActivity;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import rx.Observable;

/**
 * 网络层的统一封装
 */
public class RunRx<T> {

    /**
     * @param observable  请求的Observable
     * @param subscribber 回调监听
     */
    public static <T> void runRx(Observable<T> observable, BaseSubscriber<T> subscribber) {
        // Only RuntimeExceptions raised during the subscribe call are caught, and the caller gets
        // no signal that the call failed.
        try {
            if (NetUtils.isConnected(CommonApplication.getAppContext())) {
                observable.subscribe(subscribber);    // 网络正常,直接订阅

            } else {
                ToastUtil.show("网络异常，请检查网络！");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param observable  请求的Observable
     * @param subscribber 回调监听
     * @param isErrorPage 是否使用无网络页面
     */
    public static <T> boolean runRx(Observable<T> observable, BaseSubscriber<T> subscribber, boolean isErrorPage) {
        // Returns true only when the subscriber was attached without a RuntimeException; every
        // offline path and every failure path returns false.
        try {
            if (isErrorPage) {
                if (NetUtils.isConnected(CommonApplication.getAppContext())) {
                    observable.subscribe(subscribber);
                } else {
                    Activity currentActivity = ActivityController.getInstance().currentActivity();
                    // With no current activity there is nothing to redirect from, so it gives up
                    // without showing anything.
                    if (currentActivity == null) return false;
                    // The current activity's extras, plus its title and class added below, are
                    // copied into the intent for NetWorkErrActivity.
                    Bundle bundle = ActivityController.getInstance().currentActivity().getIntent().getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    String title = String.valueOf(ActivityController.getInstance().currentActivity().getTitle());
                    if (!IsEmpty.isEmpty(title)) {
                        bundle.putString("key_activity_title", title);
                    }
                    Intent intent = new Intent(ActivityController.getInstance().currentActivity(), NetWorkErrActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("key_from_activity", ActivityController.getInstance().currentActivity().getClass());
                    ActivityController.jump(ActivityController.getInstance().currentActivity(), intent);
                    // The current activity is finished after the jump, so the error page replaces
                    // it instead of stacking above it.
                    ActivityController.getInstance().currentActivity().finish();
                    return false;
                }
            } else {
                // This branch checks connectivity with the current activity as context, not the
                // application context.
                if (NetUtils.isConnected(ActivityController.getInstance().currentActivity())) {
                    observable.subscribe(subscribber);
                } else {
                    ToastUtil.show("网络异常，请检查网络！");
                    return false;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
