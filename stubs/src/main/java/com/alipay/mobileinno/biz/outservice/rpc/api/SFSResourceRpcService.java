/*
 * Stand-in for the resource-storage RPC facade (not served by any registry): uploads a resource.
 */
package com.alipay.mobileinno.biz.outservice.rpc.api;

import com.alipay.mobileinno.biz.outservice.rpc.request.SFSUploadReq;
import com.alipay.mobileinno.biz.outservice.rpc.response.SFSUploadResult;

public interface SFSResourceRpcService {
    SFSUploadResult sfsUpload(SFSUploadReq req);
}
