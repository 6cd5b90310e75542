/*
 * Checks a fixed list of map app package names against the PackageManager and returns the ones
 * installed, in list order.
 */
package com.sj56.commsdk.map;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询手机上已安装的第三方地图
 */
public class ThridMapUtil {

    /**
     * The order here is the order of the result.
     */
    private static final String[] MAP_PACKAGES = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};

    /**
     * @return 已安装地图应用的包名
     */
    public List<String> hasMap(Context context) {
        List<String> installed = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : MAP_PACKAGES) {
            try {
                // Flags 0 ask only whether the package exists; a missing package throws
                // NameNotFoundException and is skipped.
                PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                if (info != null) {
                    installed.add(packageName);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Returns an empty list, never null, when none is installed.
        return installed;
    }
}
