/*
 * Stand-in for the resource-storage upload request (not served by any registry): base64 content with its
 * business scene, scope and the caller's reference.
 */
package com.alipay.mobileinno.biz.outservice.rpc.request;

public class SFSUploadReq {
    public String bizScene;
    public String scope;
    public String reference;
    /** The resource, base64-encoded. */
    public String content;
}
