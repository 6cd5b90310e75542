/*
 * Stand-in for the resource-storage upload result (not served by any registry): the stored resource's id (path),
 * a binding id and the result status.
 */
package com.alipay.mobileinno.biz.outservice.rpc.response;

public class SFSUploadResult {
    /** The resource id. */
    public String path;
    public String bindId;
    public int resultStatus;
}
