/*
 * Part of the stand-in for the resource-storage RPC (not served by any registry): the app's servers have no
 * such endpoint, so RpcService answers the facade here. An upload decodes the base64 content and keeps it under
 * the app's files directory in sfs/<scope or "default">/<MD5 of the content>; the resource id (path) is that
 * relative path, bindId the caller's reference, and resultStatus 100 for stored, 0 for refused (no content, not
 * base64, or it could not be written).
 */
package com.alipay.mobileinno.biz.outservice.rpc.api;

import android.content.Context;
import android.util.Base64;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobileinno.biz.outservice.rpc.request.SFSUploadReq;
import com.alipay.mobileinno.biz.outservice.rpc.response.SFSUploadResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LocalSFSResourceRpcService implements SFSResourceRpcService {
    public static final int STATUS_STORED = 100;
    public static final int STATUS_REFUSED = 0;

    @Override
    public SFSUploadResult sfsUpload(SFSUploadReq req) {
        SFSUploadResult result = new SFSUploadResult();
        result.resultStatus = STATUS_REFUSED;
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        if (req == null || req.content == null || context == null) {
            return result;
        }
        String content = req.content;
        int comma = content.indexOf(',');
        if (content.startsWith("data:") && comma > 0) {
            content = content.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(content, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return result;
        }
        String scope = req.scope == null || req.scope.isEmpty() ? "default" : req.scope.replaceAll("[^A-Za-z0-9_-]", "_");
        String relative = "sfs/" + scope + "/" + md5(bytes);
        File file = new File(context.getFilesDir(), relative);
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return result;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return result;
        }
        result.path = relative;
        result.bindId = req.reference;
        result.resultStatus = STATUS_STORED;
        return result;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder(32);
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
