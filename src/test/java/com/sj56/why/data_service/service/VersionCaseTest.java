/*
 * Fetches version info through VersionCase with no login and checks the seeded latest version and
 * its single change entry.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.response.update.VersionInfoResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theLatestVersionIsAnsweredBeforeSignIn() {
        // No login comes before this call, so the version endpoint has to answer without a token.
        VersionInfoResponse version = server.call(new VersionCase().getVersionInfo());

        assertEquals(200, version.getCode());
        assertEquals("5.2.0", version.getData().getVersion());
        assertEquals(1, version.getData().getVersionContentResponseList().size());
    }
}
