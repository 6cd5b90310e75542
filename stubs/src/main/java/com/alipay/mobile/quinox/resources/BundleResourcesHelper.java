/*
 * Stand-in for the bundle framework's resource helpers (not served by any registry): adds extra APK paths to an
 * AssetManager through the given add-asset-path method (shared libraries through addAssetPathAsSharedLibrary
 * where the platform has it), and finds an installed package's APK.
 */
package com.alipay.mobile.quinox.resources;

import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.util.Log;
import android.util.Pair;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BundleResourcesHelper {
    private static final String TAG = "BundleResourcesHelper";

    private BundleResourcesHelper() {
    }

    /** True when every package was added. */
    public static boolean doAddResPackages(String subAssetPath, AssetManager manager, Method addAssetPath,
                                           LinkedHashSet<Pair<String, Boolean>> packages) {
        boolean all = true;
        for (Pair<String, Boolean> pkg : packages) {
            try {
                Method method = addAssetPath;
                if (Boolean.TRUE.equals(pkg.second)) {
                    try {
                        method = AssetManager.class.getDeclaredMethod("addAssetPathAsSharedLibrary", String.class);
                        method.setAccessible(true);
                    } catch (NoSuchMethodException ignored) {
                        method = addAssetPath;
                    }
                }
                Object cookie = method.invoke(manager, pkg.first);
                all &= !(cookie instanceof Integer) || (Integer) cookie != 0;
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "cannot add " + pkg.first + " (" + subAssetPath + ")", e);
                all = false;
            }
        }
        return all;
    }

    /** True when every directory was added. */
    public static boolean doAddChromeSourceDirs(String subAssetPath, AssetManager manager, Method addAssetPath,
                                                Set<String> sourceDirs) {
        boolean all = true;
        for (String dir : sourceDirs) {
            try {
                Object cookie = addAssetPath.invoke(manager, dir);
                all &= !(cookie instanceof Integer) || (Integer) cookie != 0;
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "cannot add " + dir + " (" + subAssetPath + ")", e);
                all = false;
            }
        }
        return all;
    }

    /** The APK path of an installed package, or null. */
    public static String getChromeSourceDir(PackageManager pm, String packageName) {
        try {
            return pm.getApplicationInfo(packageName, 0).sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
