/*
 * Uploads a Base64-encoded image through the SFS resource RPC and returns the resource path with
 * the image's pixel size. The content is decoded locally only to measure width and height, and the
 * same string is sent in the request.
 */
package com.alipay.mobile.aompfilemanager.net;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.nebula.util.H5ImageUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobileinno.biz.outservice.rpc.api.SFSResourceRpcService;
import com.alipay.mobileinno.biz.outservice.rpc.request.SFSUploadReq;
import com.alipay.mobileinno.biz.outservice.rpc.response.SFSUploadResult;

public final class ImageHelpUtil {

	/**
	 * 上传图片
	 */
	public static UploadResult uploadBase64Image(String bizScene, String scope, String reference,
	                                             String content) {
		UploadResult uploadResult = new UploadResult();
		// If the content can't be decoded into a bitmap, width and height stay 0 and the upload
		// still goes ahead.
		Bitmap srcBitmap = H5ImageUtil.base64ToBitmap(content);
		if (srcBitmap != null) {
			uploadResult.width = srcBitmap.getWidth();
			uploadResult.height = srcBitmap.getHeight();
		}
		try {
            RpcService rpcService = (RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .findServiceByInterface(RpcService.class.getName());
			SFSResourceRpcService resourceRpc = rpcService.getRpcProxy(SFSResourceRpcService.class);
			SFSUploadReq req = new SFSUploadReq();
			req.bizScene = bizScene;
			req.scope = scope;
			req.content = content;
			req.reference = reference;
			SFSUploadResult uploadResp = resourceRpc.sfsUpload(req);
			// A response without a path counts as failure. Null is returned then, and on any
			// Throwable, including one thrown when the RPC service lookup gives null.
			if (uploadResp != null && !TextUtils.isEmpty(uploadResp.path)) {
				uploadResult.path = uploadResp.path;
				uploadResult.bindId = uploadResp.bindId;
				uploadResult.resultStatus = uploadResp.resultStatus;
				return uploadResult;
			}
		} catch (Throwable e) {
			H5Log.d("ImageHelpUtil", e.getMessage());
		}
		return null;
	}

	/**
	 * Holds the upload outcome. path, bindId and resultStatus are copied from the RPC response,
	 * and width and height come from the decoded bitmap.
	 */
	public static final class UploadResult {
		/**
		 * resource id
		 * see {@link SFSUploadResult#path}
		 */
		public String path;
		/**
		 * image width
		 */
		public int width;
		/**
		 * image height
		 */
		public int height;

		/**
		 * 业务相关字段
		 */
		public String bindId;

		/**
		 * 业务相关字段
		 */
		public int resultStatus;
	}

}
