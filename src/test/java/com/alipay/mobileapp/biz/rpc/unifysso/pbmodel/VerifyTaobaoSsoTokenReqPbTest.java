/*
 * Checks value equality of the SSO token request, including its copy constructor and hash code.
 */
package com.alipay.mobileapp.biz.rpc.unifysso.pbmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.Collections;

/** Requests compare by value, nested entries included; a copy is equal and hashes alike. */
public class VerifyTaobaoSsoTokenReqPbTest {
    /**
     * Builds a request with a fixed token, a fixed timestamp and a single extern entry keyed k.
     * Only the entry's value varies, so any inequality must come from the nested entry.
     */
    private static VerifyTaobaoSsoTokenReqPb request(String paramValue) {
        KeyValueEntryPB entry = new KeyValueEntryPB();
        entry.key = "k";
        entry.value = paramValue;
        VerifyTaobaoSsoTokenReqPb req = new VerifyTaobaoSsoTokenReqPb();
        req.taobaoSSoToken = "token";
        req.timeStamp = 5L;
        req.externParam = Collections.singletonList(entry);
        return req;
    }

    @Test
    public void requestsCompareByValueIncludingNestedEntries() {
        VerifyTaobaoSsoTokenReqPb a = request("v");
        // This copy comes from the copy constructor, not from the helper.
        VerifyTaobaoSsoTokenReqPb copy = new VerifyTaobaoSsoTokenReqPb(a);
        assertEquals(a, request("v"));
        assertEquals(a, copy);
        assertEquals(a.hashCode(), copy.hashCode());
        assertNotEquals(a, request("w"));
    }
}
