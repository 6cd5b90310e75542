/*
 * Sends two inline HOTPATCH items with the same body through `ResourceFetcher.downloadItems`, one
 * with the body's real MD5 and one with a wrong digest. It expects only the first back, with a
 * saved file that holds the decoded body rather than its base64 text.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.RequestInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/** Inline (base64) resources are saved when their MD5 matches and dropped when it does not. */
@RunWith(RobolectricTestRunner.class)
public class ResourceFetcherTest {
    private static DynamicResourceItem item(String resId, byte[] content, String md5) {
        DynamicResourceItem item = new DynamicResourceItem();
        item.resId = resId;
        item.resVersion = "1.0";
        item.resStatus = 1;
        // `Base64.DEFAULT` ends the text with a line break, so the saved bytes only equal "patch
        // body" if the fetcher decodes the text rather than storing it.
        item.fileContent = Base64.encodeToString(content, Base64.DEFAULT);
        item.fileMD5 = md5;
        return item;
    }

    @Test
    public void inlineContentIsKeptOnlyWithAMatchingMd5() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] content = "patch body".getBytes(StandardCharsets.UTF_8);
        // `BigInteger(1, …)` reads the digest as positive, and `%032x` keeps the leading zeros
        // that a plain hex conversion would drop, giving 32 lowercase hex digits.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content)));
        DynamicResourceInfo info = new DynamicResourceInfo();
        info.success = true;
        info.bizType = DynamicResourceBizType.HOTPATCH;
        info.version = "7";
        List<DynamicResourceItem> items = Arrays.asList(
                item("good", content, md5), item("bad", content, "00000000000000000000000000000000"));

        // Passes a fresh `RequestInfo` and zero or null for the remaining arguments; only the
        // items decide the outcome.
        List<DynamicReleaseEntity> fetched =
                new ResourceFetcher(app).downloadItems(info, items, new RequestInfo(), 0, 0, null);

        // The mismatched item is dropped from the result rather than returned as a null entry.
        assertEquals(1, fetched.size());
        assertEquals("good", fetched.get(0).resId);
        // `getLocation` is the path of the written file, read back raw to compare it with the
        // original bytes.
        File saved = new File(fetched.get(0).getLocation());
        assertEquals("patch body", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }
}
