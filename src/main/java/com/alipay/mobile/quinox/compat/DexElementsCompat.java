/*
 * Reorders a class loader's dex element list through reflection, but only on the device models
 * matched in the static block, so that a plugin-core.jar element that sits first is searched last.
 * On those same models it also reports androidx.core classes.
 */
package com.alipay.mobile.quinox.compat;

import android.os.Build;

import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import dalvik.system.BaseDexClassLoader;

import java.io.File;

/**
 * 奇酷手机上,调整dexElements,将排在首位的plugin-core.jar移动到末尾.
 */
public final class DexElementsCompat {

    /**
     * Set once from Build.MODEL when the class loads. While it is false, movePluginCoreToEnd does
     * nothing and isAndroidxCoreClass returns false.
     */
    private static boolean isQikuDevice = false;

    static {
        String model = Build.MODEL;
        if ("8681-M02".equals(model) || "8692-A00".equals(model) || "8681-A01".equals(model)) {
            isQikuDevice = true;
        }
    }

    public static void movePluginCoreToEnd(ClassLoader loader) {
        if (!isQikuDevice) {
            return;
        }
        try {
            Object pathList = ReflectUtil.getFieldValue(BaseDexClassLoader.class, loader, "pathList");
            Object[] dexElements = (Object[]) ReflectUtil.getFieldValue(pathList.getClass(), pathList, "dexElements");
            int length;
            // With zero or one element there is nothing to reorder. Only the first element is
            // tested, so a jar further back stays where it is; for example, [core, a, b] becomes
            // [a, b, core].
            if ((length = dexElements.length) > 1) {
                Object first = dexElements[0];
                File dexElementFile = (File) ReflectUtil.getFieldValue(first.getClass(), first, "file");
                if ("plugin-core.jar".equals(dexElementFile.getName())) {
                    // move dexElements[1:] to dexElements[0:]
                    for(int i = 1; i < length; i++) {
                        dexElements[i-1] = dexElements[i];
                    }
                    // put dexElements[0] at end
                    dexElements[length - 1] = first;
                }
                Log.e("Qiku", "PathClassLoader: " + loader);
            }
        } catch (Throwable e) {
            // Any reflection failure, such as a missing field, is logged and swallowed, so callers
            // never see an exception.
            TraceLogger.e("Qiku", e);
        }
    }

    public static boolean isAndroidxCoreClass(String clazz) {
        if (!isQikuDevice)
            return false;
        if (clazz.startsWith("androidx.core.")) {
            return true;
        }
        return false;
    }

}
