/*
 * Stand-in for the native-render runtime's log hook (not served by any registry).
 */
package com.antfin.cube.platform.handler;

import android.content.Context;

public interface ICKLogHandler {
    void log(Context context, int level, String tag, String message, Throwable t);

    void jsLog(Context context, String message);
}
