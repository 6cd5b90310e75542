/*
 * Routes cube log output to NXLogger. JavaScript log lines all go to debug under one fixed tag.
 * Native logs map android.util.Log levels onto NXLogger's debug, error and warning calls, keeping
 * the caller's tag and message.
 */
package com.alipay.mobile.nebulax.engine.cube.handler;

import android.content.Context;
import android.util.Log;

import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.antfin.cube.platform.handler.ICKLogHandler;

public class LogHandlerAdapter implements ICKLogHandler {

    private static String logTag = "MF_JS";

    @Override
    public void jsLog(Context context, String message) {
        NXLogger.d(logTag, message);
    }

    @Override
    public void log(Context context, int level, String s, String s1, Throwable throwable) {
        // Verbose and info are folded into debug; any level other than the six Log constants
        // produces no output.
        if (Log.DEBUG == level || Log.INFO == level || Log.VERBOSE == level) {
            NXLogger.d(s, s1);
        } else if (Log.ERROR == level || Log.ASSERT == level) {
            NXLogger.e(s, s1, throwable);
        } else if (Log.WARN == level) {
            NXLogger.w(s, s1, throwable);
        }
    }
}
