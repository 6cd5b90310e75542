/*
 * Adds resource packages to a freshly built AssetManager when the original application Resources
 * could load them but the new manager lacks them, for WebView use. fixResourcesCommon2 subtracts
 * the new manager's asset paths from the old manager's, filters the extra paths by their arsc
 * package ids and hands the rest to BundleResourcesHelper. fixChromeResources subtracts the new
 * manager's assigned package identifiers from the old manager's and, under device or package
 * conditions, adds those packages' source dirs. Each method computes its set once per process,
 * under double-checked locking on the class, and reuses it on later calls. The static flags are
 * fixed from Build fields when the class loads.
 */
package com.alipay.mobile.quinox.compat;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.alipay.mobile.quinox.LauncherApplication;
import com.alipay.mobile.quinox.bundle.tools.BundleResHelper;
import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.resources.BundleResourcesHelper;
import com.alipay.mobile.quinox.startup.UpgradeHelper;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class WebViewResourceCompat {
    /**
     * Fixed when the class loads; it is one of the conditions under which fixChromeResources looks
     * up source dirs.
     */
    private static boolean isOnePlusA3000 = false;

    static {
        String model = Build.MODEL;
        if ("ONEPLUS A3000".equals(model)) {
            isOnePlusA3000 = true;
        }
    }

    /**
     * True only when Build.MODEL is in the set and the API level is exactly 22; fixChromeResources
     * also checks it. The anonymous HashSet is built once during class initialisation.
     */
    public static boolean isOppoSdk22Legacy = (new HashSet<String>(){{
        addAll(Arrays.asList("OPPO A53m", "OPPO A53", "R7Plusm", "OPPO R7sm", "OPPO A33", "OPPO A33m", "OPPO A33t", 
        "OPPO R7sPlus", "A51", "A51kc", "OPPO A30", "OPPO A53t"));
    }}).contains(Build.MODEL) && Build.VERSION.SDK_INT == 22;

    /**
     * Needs both an exact model match and the exact release string 6.0.1, so 6.0 or 6.0.2 on the
     * same model gives false.
     */
    public static boolean isC106Android601 = "C106-9".equals(Build.MODEL) && "6.0.1".equals(Build.VERSION.RELEASE);

    public static boolean isOppoR9Sdk22 = (new HashSet<String>(){{
        addAll(Arrays.asList("OPPO R9 Plusm A", "OPPO R9m", "OPPO R7s", "OPPO R9tm", "OPPO R9t", "OPPO A59m", 
        "OPPO A37m", "OPPO R9km", "OPPO R9 Plustm A", "OPPO A37t", "OPPO R7", "OPPO R9 Plust A"));
    }}).contains(Build.MODEL) && Build.VERSION.SDK_INT == 22;

    public static boolean isG8xxxOreo = ( "G8142".equals(Build.MODEL) || "G8441".equals(Build.MODEL) || "G8342".equals(Build.MODEL) )
            && Build.VERSION.SDK_INT == 26;

    /**
     * 所有HTC系列在android8.0 上的兼容
     */
    public static boolean isHtcOreo = ( "htc".equalsIgnoreCase(Build.BRAND) || "HTC U-3w".equals(Build.MODEL) || "HTC U11".equals(Build.MODEL) )
            && Build.VERSION.SDK_INT == 26;

    /**
     * Null means the set has not been computed yet; once assigned, even to an empty set, it is
     * never recomputed. It is volatile so that the first, unsynchronised read sees a fully built
     * set.
     */
    private static volatile Set<String> chromeSourceDirs = null;

    /**
     * Each pair holds an asset path and whether it was judged a shared library, in the order of
     * the old manager's paths. It follows the same compute-once rule as chromeSourceDirs.
     */
    private static volatile LinkedHashSet<Pair<String, Boolean>> extraResPackages = null;

    /**
     * Holds the asset paths collected from the new manager during the first fixResourcesCommon2
     * computation.
     */
    private static LinkedHashSet<String> oldAssetPaths = null;

    /**
     * webview 在arcs里和主空间的pkg id一样，有可能冲突
     */
    public static boolean fixResourcesCommon2(LauncherApplication launcherApplication, String subAssetPath,
                                              AssetManager newManager, Method addAssetPathMethodInNewAssetManager) {
        // The switch is read on every call, before the cache is consulted, so turning it off stops
        // packages being added even after they have been computed.
        boolean fixResourcesCommon = SharedPreferenceUtil.getInstance().getDefaultSharedPreference(launcherApplication)
            .getBoolean("quinox_fix_resource_common", false);
        if (!fixResourcesCommon) {
            Log.i("WebViewCompat", "config say we can't do fixResourcesCommon()");
            return false;
        }
        Log.i("WebViewCompat", "start do fixResourcesCommon()");
        // The first caller builds the set under the class lock; later callers skip straight to
        // adding it.
        if (extraResPackages == null) {
            synchronized (WebViewResourceCompat.class) {
                if (extraResPackages == null) {
                    LinkedHashSet<Pair<String, Boolean>> pkgs = new LinkedHashSet<>();
                    try {
                        // 找出老的resources对应AssetManager中比new manager多出来的library, 作为系统资源
                        Resources oldResources = LauncherApplication.getInstance().getOldResources();
                        AssetManager oldAM = oldResources.getAssets();
                        AssetManager newAM = newManager;
                        // Subtracting the new paths from the old ones leaves paths that only the
                        // old manager had; for example, old {base, sys, lib} minus new {base}
                        // gives {sys, lib}.
                        LinkedHashSet<String> napp = collectAssetPaths(newAM);// new AppAssetPaths
                        oldAssetPaths = napp;
                        LinkedHashSet<String> oapp = collectAssetPaths(oldAM);// old AppAssetPaths
                        oapp.removeAll(napp);
                        String dataDir = launcherApplication.getApplicationInfo().dataDir;
                        for (String app : oapp) {
                            // ignore host app and host plugins
                            if (app.startsWith(dataDir) ||
                                app.contains(File.separator + launcherApplication.getPackageName())) {
                                continue;
                            }
                            // The map goes from package id to package name. A file is not added if
                            // the map is null or empty, or if its 0x7f entry carries the host's
                            // own package name.
                            SparseArray<String> pkg2name = BundleResHelper.readPackageFromArsc(app);
                            if (pkg2name == null || pkg2name.size() <= 0 || TextUtils.equals(pkg2name.get(0x7f),
                                launcherApplication.getPackageName())) {
                                continue;
                            }
                            boolean isSharedLibrary = false;

                            // 发现arsc有冲突的id
                            boolean conflictIdFound = false;
                            // A 0x7f entry marks a shared library outright. A 0 entry without 0x7f
                            // leaves the file a plain package with no conflict check. Otherwise
                            // each id is checked against the old Resources below.
                            if (pkg2name.indexOfKey(0x7f) >= 0) {
                                isSharedLibrary = true;
                            } else if (pkg2name.indexOfKey(0) < 0) {
                                // 既没有0x7f也没有0的包id时, 逐个检查包id
                                for (int i = 0; i < pkg2name.size(); i++) {
                                    int id = pkg2name.keyAt(i);
                                    String pkgName = pkg2name.valueAt(i);
                                    String pkg = null;
                                    try {
                                        // Builds a resource id from the package byte, type 1 and
                                        // entry 0; for example, id 0x1c gives 0x1c010000. The old
                                        // Resources can then name the package that owns that id.
                                        int pkgId = 0x10000 | (id << 24);
                                        pkg = oldResources.getResourcePackageName(pkgId);
                                    } catch (Throwable ex) {
                                        if (ex instanceof Resources.NotFoundException) {
                                            // it's a shared library
                                            Log.i("WebViewCompat", "pkgId:" + id + " name not found, it's a shared library");
                                        } else {
                                            Log.w("WebViewCompat", "getResourcePackageName failed", ex);
                                        }
                                    }
                                    // A name that is missing (pkg stays null) or that differs
                                    // marks a shared library. The flag then stays set, so later
                                    // ids in the same file skip the range check. A conflict needs
                                    // an id that resolves to the same name and lies in 0x1b to
                                    // 0x7e.
                                    if (isSharedLibrary || !TextUtils.equals(pkg, pkgName)) {
                                        isSharedLibrary = true;
                                    } else if (id >= 0x1b && id <= 0x7e) {
                                        // pkgId 在 [0x1b, 0x7e] 之间, 可能跟基础支持包id冲突
                                        conflictIdFound = true;
                                    }
                                }
                            }
                            // Conflicting files are left out of the set; they are only logged and
                            // possibly reported.
                            if (!conflictIdFound) {
                                Log.i("WebViewCompat", "join other resources pkg, path:" + app + " isSharedLibrary:"
                                                       + isSharedLibrary + " pkgs:" + pkg2name);
                                pkgs.add(new Pair<>(app, isSharedLibrary));
                            } else {
                                Log.w("WebViewCompat", "found conflict res pkg, path:" + app + " isSharedLibrary:"
                                                       + isSharedLibrary + " pkgs:" + pkg2name);
                                SharedPreferences preferences = SharedPreferenceUtil.getInstance()
                                    .getDefaultSharedPreference(launcherApplication);
                                // The exception is reported the first time ever, and again on any
                                // run where the upgrade state is not NONE; otherwise the conflict
                                // is only logged.
                                boolean conflictResReported = preferences.getBoolean("conflict_res_reported", false);
                                if (!conflictResReported
                                    || UpgradeHelper.getInstance(launcherApplication).getUpgrade() != UpgradeHelper.UpgradeEnum.NONE) {
                                    if (!conflictResReported) {
                                        preferences.edit().putBoolean("conflict_res_reported", true).apply();
                                    }
                                    MonitorLogger.exception("conflictResPkg", null,
                                        "source=" + app + ", pkgs=" + pkg2name);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // A failure part way through keeps the packages gathered so far, and that
                        // partial set is still cached.
                        TraceLogger.w("WebViewCompat", th);
                    }
                    extraResPackages = pkgs;
                }
            }
        }
        // An empty cached set means there is nothing to add, and the method returns false.
        if (extraResPackages.size() > 0) {
            return BundleResourcesHelper.doAddResPackages(subAssetPath, newManager, addAssetPathMethodInNewAssetManager,
                extraResPackages);
        }
        return false;
    }

    public static boolean fixChromeResources(LauncherApplication launcherApplication, String subAssetPath,
                                             AssetManager newManager, Method addAssetPathMethodInNewAssetManager) {
        // Uses the same compute-once locking as fixResourcesCommon2, but no config switch is read
        // here.
        if (chromeSourceDirs == null) {
            synchronized (WebViewResourceCompat.class) {
                if (chromeSourceDirs == null) {
                    Set<String> maybeChrome = new LinkedHashSet<>();
                    PackageManager pm = launcherApplication.getPackageManager();
                    AssetManager oldAM = launcherApplication.getOldResources().getAssets();
                    try {
                        // The reflective call returns id-to-package-name maps. Removing every id
                        // that the new manager has leaves ids that only the old manager had.
                        SparseArray<String> ids = (SparseArray<String>) ReflectUtil.invokeMethod(AssetManager.class,
                            oldAM, "getAssignedPackageIdentifiers", null, null);
                        if (ids != null && ids.size() > 0) {
                            SparseArray<String> nids = (SparseArray<String>) ReflectUtil.invokeMethod(
                                AssetManager.class, newManager, "getAssignedPackageIdentifiers", null, null);
                            for (int i = 0, size = nids.size(); i < size; i++) {
                                int id = nids.keyAt(i);
                                ids.remove(id);
                            }
                            TraceLogger.w("WebViewCompat", "getAssignedPackageIdentifiers=> " + ids.toString());
                            for (int i = 0, size = ids.size(); i < size; i++) {
                                // Source dirs are looked up only on the flagged device models, or
                                // when the remaining names include the specific webview package;
                                // otherwise every entry is skipped and the set stays empty.
                                if (size <= 0 || !(isOnePlusA3000 || WebViewResourceCompat.isOppoSdk22Legacy 
                                        || containsLeWebView(ids))) {
                                    continue;
                                }
                                String pkg = ids.valueAt(i);
                                // A null or empty dir is dropped; the LinkedHashSet keeps
                                // first-seen order and no duplicates.
                                String chromeSourceDir = BundleResourcesHelper.getChromeSourceDir(pm, pkg);
                                TraceLogger.d("WebViewCompat", "Get chrome dir: packageName=" + pkg + ", chromeDir=" + chromeSourceDir);
                                if (!TextUtils.isEmpty(chromeSourceDir)) {
                                    maybeChrome.add(chromeSourceDir);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // On failure, the dirs found so far are still cached.
                        TraceLogger.w("WebViewCompat", th);
                    }
                    chromeSourceDirs = new LinkedHashSet<>(maybeChrome);
                }
            }
        }
        if (!chromeSourceDirs.isEmpty()) {
            return BundleResourcesHelper.doAddChromeSourceDirs(subAssetPath, newManager,
                addAssetPathMethodInNewAssetManager, chromeSourceDirs);
        }
        return false;
    }

    /**
     * Null until the first fixResourcesCommon2 computation gets past the config check and collects
     * the paths.
     */
    public static LinkedHashSet<String> getOldAssetPaths() {
        return oldAssetPaths;
    }

    /**
     * Android 6.0 及以上, 检查包名中是否有 com.le.android.webview
     */
    private static boolean containsLeWebView(SparseArray<String> pkgs) {
        boolean contains = false;
        // Below API 23 this returns false whatever names are present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int size = pkgs.size();
            if (size > 0) {
                HashSet<String> strings = new HashSet<>(size);
                for (int i = 0; i < size; i++) {
                    strings.add(pkgs.valueAt(i));
                }
                contains = strings.contains("com.le.android.webview");
            }
        }
        return contains;
    }

    /**
     * Returns the manager's asset paths in order. On failure it returns whatever was gathered up
     * to that point, possibly nothing.
     */
    public static LinkedHashSet<String> collectAssetPaths(AssetManager am) {
        LinkedHashSet<String> assetPaths = new LinkedHashSet<>();
        // Before API 28, paths are read through the hidden getCookieName method, with cookies
        // counting up from 1 until an empty name ends the list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                for (int index = 1;; index++) {
                    String assetPath = (String) ReflectUtil.invokeMethod(am, "getCookieName",
                        new Class[] { int.class }, new Object[] { index });
                    if (TextUtils.isEmpty(assetPath)) {
                        return assetPaths;
                    }
                    assetPaths.add(assetPath);
                }
            } catch (Throwable e) {
                // Running past the last cookie shows up as an IndexOutOfBoundsException cause.
                // That is the normal end of the list, so it is not logged.
                if (!(e.getCause() instanceof IndexOutOfBoundsException)) {
                    Log.w("WebViewCompat", e);
                }
            }
        } else {
            try {
                // From API 28, the hidden getApkAssets array is read, and the getAssetPath of each
                // non-null entry is added.
                Object[] apkAssets = (Object[]) ReflectUtil.invokeMethod(am, "getApkAssets");
                if (apkAssets != null && apkAssets.length > 0) {
                    for (Object apkAsset : apkAssets) {
                        if (apkAsset != null) {
                            assetPaths.add((String) ReflectUtil.invokeMethod(apkAsset, "getAssetPath"));
                        }
                    }
                }
            } catch (Throwable e) {
                Log.w("WebViewCompat", e);
            }
        }
        return assetPaths;
    }
}
