/*
 * Runs SDK startup at most once per process by handing the Application and parameters to
 * QuinoxlessFramework, tracking progress in two flags. initializing is raised before setup. Only
 * the framework's onPostInit callback sets initialized and clears initializing, so hasInit stays
 * false until that callback fires.
 */
package com.mpaas.core.impl;

import android.app.Application;
import android.util.Log;

import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.mpaas.core.MPInitParam;

import java.util.concurrent.atomic.AtomicBoolean;

public class MPInit {

    private static AtomicBoolean initializing = new AtomicBoolean(false);
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private static boolean constructed;

    /**
     * Created lazily with double-checked locking; volatile keeps other threads from seeing a
     * half-built instance.
     */
    private volatile static MPInit instance;

    private Application application;

    private MPInit() {
        constructed = true;
    }

    public static MPInit getInstance() {
        if (instance == null) {
            synchronized (MPInit.class) {
                if (instance == null) {
                    instance = new MPInit();
                }
            }
        }
        return instance;
    }

    public static synchronized MPInitParam getMPInitParam() {
        return MPInfo.getInitParam();
    }

    @Deprecated
    public static synchronized void setMPInitParam(MPInitParam initParam) {
        String msg = "setMPInitParam method is abandoned";
        Log.e("MP_INIT", msg, new RuntimeException());
    }

    public boolean hasInit() {
        return initialized.get();
    }

    public void init(Application application, MPInitParam param) {
        // Calls made while startup is in progress or after it has finished return without effect,
        // even when they pass a different param.
        if (!initializing.get() && !initialized.get()) {
            initializing.set(true);
            this.application = application;
            QuinoxlessFramework.setup(application, new IInitCallback() {
                @Override
                public void onPostInit() {
                    initialized.set(true);
                    initializing.set(false);
                }
            }, param);
            QuinoxlessFramework.init();
        }
    }

}
