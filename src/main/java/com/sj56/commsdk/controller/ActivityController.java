/*
 * Keeps a process-wide stack of live activities so that any of them can be finished from anywhere,
 * and adds static helpers that wrap startActivity and startActivityForResult. Activities join the
 * stack through addActivity and leave it through the finish and remove methods, while
 * currentActivity reads the last one added. The stack is a public static field shared by all
 * callers and is only created on the first add, so every reader checks it for null first.
 * getInstance is a lazy singleton without locking.
 */
package com.sj56.commsdk.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity控制器，作用是对activity进行管理（方便管理整个应用程序的所有activity,以便统一退出）
 */
public class ActivityController {
    /**
     * Public and static, so code outside this class can read or replace the stack; it stays null
     * until the first addActivity call.
     */
    public static Stack<Activity> activityStack;
    private static ActivityController mActivityController;

    /**
     * Creates the single instance on first use; there is no synchronization, so two threads could
     * each build one, though both would share the static stack.
     */
    public static ActivityController getInstance() {
        if (mActivityController == null) {
            mActivityController = new ActivityController();
        }
        return mActivityController;
    }

    /**
     * activity跳转
     * @param mContext
     * @param clazz
     * @param bundle
     */
    public static void jump(Context mContext, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        // A null bundle just starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * activity跳转
     * @param mContext
     * @param intent
     */
    public static void jump(Context mContext, Intent intent) {
        mContext.startActivity(intent);
    }

    /**
     * activity跳转（带回显值）
     * @param activity
     * @param clazz
     * @param bundle
     * @param reqCode
     */
    public static void jumpForResult(Activity activity, Class<?> clazz, Bundle bundle, int reqCode) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult tagged with reqCode, which is
        // how the caller tells its requests apart.
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * activity跳转（带回显值）
     * @param mActivity
     * @param it
     * @param requestCode
     */
    public static void jumpForResult(Activity mActivity, Intent it, int requestCode) {
        mActivity.startActivityForResult(it, requestCode);
    }

    public void isBackgroud() {
    }

    /**
     * 退出应用程序
     */
    public void AppExit() {
        try {
            // Exceptions thrown while finishing are only printed, so AppExit never throws.
            finishAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 此方法用于把activity存入容器
     * @param activity
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Duplicates are not checked: adding the same activity twice leaves two entries, and one
        // remove(Object) takes out only the first of them.
        activityStack.add(activity);
    }

    /**
     * 此方法用于获得当前的activity
     * @return
     */
    public Activity currentActivity() {
        Activity activity = null;
        if (activityStack != null && activityStack.size() != 0) {
            // lastElement is the most recently added entry, which is treated as the current
            // activity.
            activity = activityStack.lastElement();
        }
        return activity;
    }

    /**
     * 此方法用于结束一个activity
     * @param activity
     */
    public void finishActivity(Activity activity) {
        if (activityStack == null || activityStack.size() == 0 || activity == null) {
            return;
        }

        // The activity leaves the stack before finish is called, so the stack no longer refers to
        // it once it starts finishing.
        activityStack.remove(activity);

        activity.finish();
    }

    /**
     * 此方法结束指定的activity
     * @param cls
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack == null || activityStack.size() == 0) {
            return;
        }

        // Matches by exact class, so subclasses don't count; finishActivity removes from the stack
        // during this for-each, and breaking at once avoids a ConcurrentModificationException on
        // the next iteration.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    public void finishActivityByError(Activity activity) {
        if (activityStack == null || activityStack.size() == 0 || activity == null) {
            return;
        }
        // After this loop the same activity is removed and passed to finishActivity again; remove
        // on an element already gone returns false and leaves the stack unchanged.
        for (Activity a : activityStack) {
            if (a.equals(activity)) {
                finishActivity(a);
                break;
            }
        }
        activityStack.remove(activity);
        finishActivity(activity);
    }

    /**
     * 结束当前的activity
     */
    public void finishActivity() {
        if (activityStack == null || activityStack.size() == 0) {
            return;
        }
        Activity activity = activityStack.lastElement();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * 此方法用于退出所有的activity
     */
    public void finishAllActivity() {

        if (activityStack != null && activityStack.size() != 0) {
            // size is read once; finish() does not take entries out of the stack here, so the
            // indexes stay valid, and the whole stack is cleared in one step afterwards.
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            }

            activityStack.clear();
        }

    }

    public void finishAllActivitys(Class<?> cls) {

        if (activityStack != null && activityStack.size() != 0) {
            // Walks from the top down so remove(i) does not shift indexes still to be visited; for
            // example with [A, B, C] and cls = B, C is finished at index 2, then A at index 0,
            // leaving [B].
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                if (activityStack.get(i) != null && !activityStack.get(i).getClass().equals(cls)) {
                    activityStack.remove(i).finish();
                }
            }
        }

    }

    /**
     * 移除activity
     * @param activity
     */
    public void removeActivity(Activity activity) {

        if (activityStack != null && activityStack.size() > 0) {
            // Only drops the reference; the activity itself is not finished here.
            activityStack.remove(activity);
        }
    }
}
