/*
 * Holds process-wide startup state in static fields: the chosen MPInitParam and the set of
 * component names listed in the app's own APK. initParams picks the parameter once, preferring the
 * one passed in, then a class named in the manifest metadata, then an empty default. initSpi reads
 * the service list from the installed APK once and records names only. Both methods mark
 * themselves done in finally blocks, even when they fail, so later calls never retry.
 */
package com.mpaas.core.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.mpaas.MPInitParamManifest;
import com.mpaas.core.MPInitParam;
import com.mpaas.core.spi.MpaasComponentSpi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MPInfo {

    /**
     * Keys are component class names read from the service file and values are left null, so
     * hasComponent only checks that a name was listed.
     */
    private static final HashMap<String, MpaasComponentSpi> components = new HashMap<>();
    private static boolean spiInitialized;
    private static MPInitParam initParam;
    private static boolean paramsInitialized = false;
    private static boolean aarModeChecked;
    private static boolean aarMode;

    public static MPInitParam getInitParam() {
        return initParam;
    }

    public static boolean hasComponent(String component) {
        return components.containsKey(component);
    }

    public static void initParams(MPInitParam param, Context context) {
        if (paramsInitialized) {
            return;
        }
        try {
            if (param != null) {
                // An explicit param wins and the manifest is never read; the finally block still
                // marks the params as initialized.
                initParam = param;
                Log.d("MPInfo", "init param from input");
                return;
            }
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                // The metadata value must name a class with an accessible no-argument constructor
                // that implements MPInitParamManifest. Any failure to load, instantiate or cast it
                // falls into the catch and yields the default.
                String fullClassName = bundle.getString("mpaas.init.param");
                if (!TextUtils.isEmpty(fullClassName)) {
                    Class<?> clazz = Class.forName(fullClassName, false, context.getClassLoader());
                    MPInitParamManifest paramManifest = (MPInitParamManifest) clazz.newInstance();
                    initParam = paramManifest.initParam(context);
                    Log.d("MPInfo", "init param from manifest");
                }
            }
            // Covers missing metadata, an empty key, and a manifest class whose initParam returned
            // null.
            if (initParam == null) {
                initParam = MPInitParam.obtain();
                Log.d("MPInfo", "init param from default");
            }
        } catch (Exception e) {
            Log.d("MPInfo", "init param exception: " + e.getMessage());
            if (initParam == null) {
                initParam = MPInitParam.obtain();
                Log.d("MPInfo", "init param from error");
            }
        } finally {
            paramsInitialized = true;
        }
    }

    public static void initSpi(Context context) {
        BufferedReader reader = null;
        ZipFile zipApk = null;
        if (spiInitialized) {
            return;
        }
        try {
            // meta-inf/services/com.mpaas.core.spi.MpaasComponentSpi
            String key = "META-INF/services/com.mpaas.core.spi.MpaasComponentSpi";
            // sourceDir is the installed APK path, so the service file is read straight from the
            // package archive.
            zipApk = new ZipFile(context.getApplicationInfo().sourceDir);
            ZipEntry entry = zipApk.getEntry(key);
            if (entry != null && entry.getSize() > 0L) {
                reader = new BufferedReader(new InputStreamReader(zipApk.getInputStream(entry)));
                String line;
                // Each line becomes a key, blank lines included, and duplicate lines collapse into
                // one entry.
                while ((line = reader.readLine()) != null) {
                    components.put(line, null); // 这里不实例化,惰性加载
                }
                reader.close();
            }
            Log.d("MPInfo", "init spi end.");
        } catch (Exception e) {
            Log.e("MPInfo", "init spi exception: " + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zipApk != null) {
                try {
                    zipApk.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            spiInitialized = true;
        }
    }

    public static boolean isAarMode() {
        if (aarModeChecked) {
            return aarMode;
        }
        aarMode = true;
        aarModeChecked = true;
        return aarMode;
    }

    public static boolean isQuinoxlessMode() {
        return QuinoxlessFramework.isQuinoxlessMode();
    }

}
