/*
 * Describes one dynamic resource to download, derived from a DynamicResourceItem plus its business
 * type and release version. The constructor fixes the plain and diff target file names from resId,
 * resVersion and a type-dependent suffix, and collects allowed network conditions from the item's
 * "net" extra data. All fields are set once, though netLevels remains a mutable list.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

import android.text.TextUtils;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.BaseResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.ExtraData;

import java.util.ArrayList;
import java.util.List;

/**
 * 待下载的动态库资源
 */
public class DownloadItem extends BaseResourceItem {
    public final String drt;//资源类型
    public final String drv;//动态化版本

    public final String fileName;//非diff时，目标文件名
    public final String diffFileName;//diff时，目标文件名
    /**
     * May stay empty when no usable "net" entry exists.
     */
    public final List<String> netLevels = new ArrayList<>();//匹配网络条件

    public DownloadItem(DynamicResourceBizType drt, String drv, DynamicResourceItem item) {
        super(item);
        this.drt = drt.name();
        this.drv = drv;

        String suffix = suffix(drt);
        this.fileName = item.resId + "@" + item.resVersion + suffix;
        this.diffFileName = item.resId + "@" + item.resVersion + "_diff" + suffix;

        List<ExtraData> extraDataList = item.resExtraData;
        if (null != extraDataList) for (ExtraData extraData : extraDataList) {
            // Key match ignores case and entries with an empty value are skipped; several net
            // entries all append to the same list, so duplicates are kept.
            if (null != extraData && "net".equalsIgnoreCase(extraData.key) && !TextUtils.isEmpty(extraData.value)) {
                // Split on commas without trimming, so "wifi,4g" gives "wifi" and "4g", while
                // "wifi, 4g" keeps the leading space on the second item.
                String[] netArray = extraData.value.split(",");
                for (String net : netArray) {
                    netLevels.add(net);// 可以下载到该文件的网络条件
                }
            }
        }
    }

    /**
     * BUNDLE and HOTPATCH map to .jar; every other type gets .dyre. A null type would fail in the
     * switch.
     */
    public static String suffix(DynamicResourceBizType drt) {
        switch (drt) {
            case BUNDLE:
            case HOTPATCH:
                return ".jar";
            default:
                return ".dyre";
        }
    }

    @Override
    public String toString() {
        return "DownloadItem{" +
                super.toString() +
                ", drt='" + drt + '\'' +
                ", drv='" + drv + '\'' +
                ", fileName='" + fileName + '\'' +
                ", diffFileName='" + diffFileName + '\'' +
                '}';
    }
}
