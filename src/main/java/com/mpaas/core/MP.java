/*
 * Static entry point for SDK startup that forwards every call to the single MPInit instance. When
 * the caller gives no MPInitParam, it supplies a freshly obtained empty one.
 */
package com.mpaas.core;

import android.app.Application;

import com.mpaas.core.process.ProcessInfo;
import com.mpaas.core.impl.MPInit;

public class MP {

    private static final MPInit MP_INIT = MPInit.getInstance();

    private MP() {
    }

    public static boolean hasInit() {
        return MP_INIT.hasInit();
    }

    public static void init(Application application) {
        init(application, MPInitParam.obtain());
    }

    public static void initInSubProcess(Application application) {
        initInSubProcess(application, MPInitParam.obtain());
    }

    public static void init(Application application, MPInitParam initParam) {
        MP_INIT.init(application, initParam);
    }

    public static void initInSubProcess(Application application, MPInitParam initParam) {
        // Initializes only outside the main process, so calling this from the main process does
        // nothing.
        if (!new ProcessInfo(application).isMainProcess()) {
            MP_INIT.init(application, initParam);
        }
    }

}
