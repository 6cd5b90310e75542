/*
 * Classifies the current process by comparing its name, read through reflection on ActivityThread,
 * with the package name. All flags and the alias are computed once in the constructor, and the
 * getters only return them.
 */
package com.mpaas.core.process;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public class ProcessInfo {

    private String processName = "";
    private String processAlias = "";
    private boolean mainProcess = false;
    private boolean pushProcess = false;
    private boolean toolsProcess = false;
    private boolean sssProcess = false;
    private boolean liteProcess = false;

    public ProcessInfo(Context context) {
        String packageName = context.getPackageName();
        // fetchProcessName returns null when reflection fails, which leaves every flag false and
        // sets the alias to "unknown".
        processName = fetchProcessName();
        mainProcess = packageName.equalsIgnoreCase(processName);
        pushProcess = (packageName + ":push").equalsIgnoreCase(processName);
        toolsProcess = (packageName + ":tools").equalsIgnoreCase(processName);
        // Unlike the other checks, this comparison is case-sensitive.
        sssProcess = (packageName + ":sss").equals(processName);
        // Any suffix after ":lite" counts, so "com.example.app:lite2" is a lite process.
        liteProcess = !TextUtils.isEmpty(processName) && processName.startsWith(packageName + ":lite");

        if (mainProcess) {
            processAlias = "main";
        } else if (pushProcess) {
            processAlias = "push";
        } else if (toolsProcess) {
            processAlias = "tools";
        } else if (sssProcess) {
            processAlias = "sss";
        } else if (liteProcess) {
            processAlias = "lite";
        } else if (TextUtils.isEmpty(processName)) {
            processAlias = "unknown";
        } else {
            // Strips the "package:" prefix, so "com.example.app:remote" yields the alias "remote";
            // a name without that prefix is kept whole.
            processAlias = processName.replace(packageName + ":", "");
        }
    }

    private String fetchProcessName() {
        // The field starts as an empty string, so this shortcut never triggers during
        // construction.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, hence the null receiver; getProcessName is then
            // called on the instance it returns.
            Object activityThread = findMethod(activityThreadClazz, "currentActivityThread", null).invoke(null);
            processName = (String) findMethod(activityThreadClazz, "getProcessName", null).invoke(activityThread);
        } catch (Throwable e) {
            Log.e("DexP.ProcessInfo", "getProcessName", e);
            return null;
        }
        return processName;
    }

    public String getProcessAlias() {
        return processAlias;
    }

    public boolean isLiteProcess() {
        return liteProcess;
    }

    public boolean isMainProcess() {
        return mainProcess;
    }

    public boolean isPushProcess() {
        return pushProcess;
    }

    public boolean isSSSProcess() {
        return sssProcess;
    }

    public boolean isToolsProcess() {
        return toolsProcess;
    }

    // Looks the method up in the class and then up its superclass chain
    private static Method findMethod(Class<?> clazz, String name, Class[] params) throws NoSuchMethodException {
        Method method;
        try {
            // A null params array means a no-argument method.
            if (params == null) {
                method = clazz.getDeclaredMethod(name);
            } else {
                method = clazz.getDeclaredMethod(name, params);
            }
        } catch (NoSuchMethodException e) {
            Class<?> superClazz = clazz.getSuperclass();
            if (superClazz == null) {
                // Once the search passes Object without a match, it throws with only the method
                // name as the message.
                throw new NoSuchMethodException(name);
            }
            return findMethod(superClazz, name, params);
        }
        // Made accessible so that methods which are not public can still be invoked.
        method.setAccessible(true);
        return method;
    }

}
