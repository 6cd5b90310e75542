/*
 * Checks `CheckLegal.checkLegal` on a one-item HOTPATCH response: with content and an MD5 it
 * passes and updates the item in place, and with a null MD5 it fails.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A hotpatch to apply is legal with content and an MD5 (its id and version follow the release); without MD5 it is not. */
@RunWith(RobolectricTestRunner.class)
public class CheckLegalTest {
    /**
     * The id and version start as "old", distinct from the release version "9", so the assertions
     * can see them being replaced; only the MD5 differs between calls.
     */
    private static DynamicResourceInfo hotpatch(String md5) {
        DynamicResourceItem item = new DynamicResourceItem();
        item.resId = "old";
        item.resVersion = "old";
        item.resStatus = 1;
        item.fileContent = "AAAA";
        item.fileMD5 = md5;
        DynamicResourceInfo info = new DynamicResourceInfo();
        info.success = true;
        info.bizType = DynamicResourceBizType.HOTPATCH;
        info.version = "9";
        info.item = Collections.singletonList(item);
        return info;
    }

    @Test
    public void hotpatchNeedsContentAndMd5() {
        CheckLegal check = new CheckLegal();
        DynamicResourceInfo legal = hotpatch("0123456789abcdef0123456789abcdef");
        // The id and version are checked on the same `legal` object after the call, so the check
        // is expected to change the item it was given.
        assertTrue(check.checkLegal(RuntimeEnvironment.getApplication(), legal));
        assertEquals("9", legal.item.get(0).resId);
        assertEquals("9", legal.item.get(0).resVersion);

        // Everything matches the passing case except the null MD5, so that alone must make the
        // check fail.
        assertFalse(check.checkLegal(RuntimeEnvironment.getApplication(), hotpatch(null)));
    }
}
