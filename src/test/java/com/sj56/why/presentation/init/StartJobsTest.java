/*
 * Walks the app's start-up paths with the Journey rule: sign-in to the main screen, agreeing to or
 * declining the privacy text, the guide, and where a later start routes. What a test records in
 * SharePrefrence and in the SDK's privacy flag carries over into its later app.start calls, so the
 * order of steps inside each test matters.
 */
package com.sj56.why.presentation.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.flutt.MyFlutterActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.utils.SharePrefrence;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The way in: launcher, privacy consent, guide, the login page, and the app's routing after login. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public Journey app = new Journey();

    @Test
    public void aDriverSignsInFromTheLauncherToTheMainScreen() {
        app.signIn("13800000001", "Driver@123");
        app.expect(MainActivity.class);
        // the signed-in user's id is also the one the picture upload paths read
        assertEquals(new SharePrefrence().getUserId(),
                HSharedPreferences.get(RuntimeEnvironment.getApplication(), HSharedPreferences.USER_ID));
    }

    @Test
    public void agreeingRecordsTheConsentThePlatformSdkWaitsFor() {
        app.start();
        app.expect(ReadPermissionActivity.class);
        // Before agreeing, the SDK's privacy flag is unset; the agree click has to set it
        // alongside the app's own read flag.
        assertFalse(QuinoxlessPrivacyUtil.isUserAgreed(app.screen));
        app.click(R.id.btn_agree);
        assertTrue(new SharePrefrence().getReadPermisson());
        assertTrue(QuinoxlessPrivacyUtil.isUserAgreed(app.screen));
        app.follow();
        app.expect(GuideActivity.class);
        // read once: the next start skips the consent (and the guide, once passed)
        app.click(R.id.btn_guide_enter);
        app.follow();
        app.start();
        app.expect(MyFlutterActivity.class);
    }

    @Test
    public void decliningAsksAgainAndEntersWithoutRecordingConsent() {
        app.start();
        app.click(R.id.btn_no_agree);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // performClick returns true only when a listener handled the click, so this also checks
        // that the dialog's enter button is wired.
        assertTrue(dialog.findViewById(R.id.btn_enter_app).performClick());
        app.follow();
        app.expect(GuideActivity.class);
        // Declining still marks the text as read in SharePrefrence, yet the SDK flag stays unset,
        // so the SDK is not told the user agreed.
        assertTrue(new SharePrefrence().getReadPermisson());
        assertFalse(QuinoxlessPrivacyUtil.isUserAgreed(app.screen));
    }

    @Test
    public void aKeptLoginIsHonouredFromTheNextStartOn() {
        // After a sign-in, the first start still opens the Flutter page and only the start after
        // it goes to MainActivity; the two expects check that order.
        app.signIn("13800000002", "Owner@123");
        app.start();
        app.expect(MyFlutterActivity.class);
        app.start();
        app.expect(MainActivity.class);
    }
}
