/*
 * Stand-in for the dynamic-release download base (not served by any registry): the download values of a
 * resource item, copied from it.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

public abstract class BaseResourceItem {
    public final String resId;
    public final String resVersion;
    public final Integer resStatus;
    public final String fileUrl;
    public final String fileMD5;
    public final String fileContent;
    public final String diffUrl;
    public final String diffMD5;
    public final String diffContent;
    /** Size of the diff download in bytes; 0 when unknown. */
    public final long diffFileSize;

    protected BaseResourceItem(DynamicResourceItem item) {
        resId = item.resId;
        resVersion = item.resVersion;
        resStatus = item.resStatus;
        fileUrl = item.fileUrl;
        fileMD5 = item.fileMD5;
        fileContent = item.fileContent;
        diffUrl = item.diffUrl;
        diffMD5 = item.diffMD5;
        diffContent = item.diffContent;
        diffFileSize = item.diffFileSize == null ? 0 : item.diffFileSize;
    }

    @Override
    public String toString() {
        return "resId='" + resId + "', resVersion='" + resVersion + "', resStatus=" + resStatus
                + ", fileUrl='" + fileUrl + "', diffUrl='" + diffUrl + "', diffFileSize=" + diffFileSize;
    }
}
