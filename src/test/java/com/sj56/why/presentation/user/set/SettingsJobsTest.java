/*
 * Robolectric tests that drive the real settings and account screens through the Journey rule,
 * checking both what the screens show and what the server's store then holds. Each test signs in
 * first, then opens a screen with an explicit intent and taps its views directly. Captcha and SMS
 * codes are read from the server's store rather than from the screen. Work that finishes later is
 * awaited with waitFor, which advances the main looper and real time together.
 */
package com.sj56.why.presentation.user.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.flutt.MyFlutterActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.common.H5Activity;
import com.sj56.why.presentation.user.logout.LogoutActivity1;
import com.sj56.why.presentation.user.logout.LogoutActivity2;
import com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumActivity;
import com.sj56.why.presentation.user.set.change_phone.ChangePhoneSuccessActivity;
import com.sj56.why.presentation.user.set.change_phone.UnbindActivity;
import com.sj56.why.server.Json;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings and the account: cache, agreements, logout, cancelling the account, changing the phone, WeChat binding. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public Journey app = new Journey();

    /**
     * Polls at most 50 times. Each round idles the main looper for 100 ms of simulated time and
     * sleeps 100 ms of real time, so waiting ends after roughly five seconds of both. The sleep
     * gives work on other threads time to finish, which idling the looper alone does not. The
     * final assert fails the test if the condition still does not hold.
     */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Waits for the text, since a toast that follows a server reply may appear some rounds after
     * the tap.
     */
    private void toast(String text) {
        waitFor(() -> text.equals(Journey.lastToast()));
    }

    /** The next screen the app starts, passing over the system's permission requests. */
    private Intent next() {
        // An intent with no component is an implicit one and is skipped. If five such intents come
        // in a row, or no intent at all, the test fails.
        for (int i = 0; i < 5; i++) {
            Intent next = app.nextScreen(2000);
            if (next.getComponent() != null) return next;
        }
        throw new AssertionError("no screen started");
    }

    private <T> T open(Class<T> screen) {
        // If the shown activity is not of the requested class, the cast throws.
        return screen.cast(app.show(new Intent(RuntimeEnvironment.getApplication(), screen)));
    }

    private String imageCode() {
        // Uses the captcha id the app saved in its preferences, and reads the store again after
        // the wait to get the code for that id.
        waitFor(() -> app.server.store().imageCode(new SharePrefrence().getImageId()) != null);
        return app.server.store().imageCode(new SharePrefrence().getImageId());
    }

    private String smsCode(String phone) {
        waitFor(() -> app.server.store().lastSmsCode(phone) != null);
        return app.server.store().lastSmsCode(phone);
    }

    /** Taps the positive button of the confirmation the screen shows after the dialog shown before (if any). */
    private void confirm(Dialog before) {
        // The identity check against the earlier dialog keeps a stale confirmation from being
        // tapped again. With null, any AlertDialog is accepted. Plain Dialogs, such as the exit
        // dialog with ok_btn, never match.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void settingsClearTheCacheShowTheAgreementsAndLogOut() {
        app.signIn("13800000001", "Driver@123");
        open(SetActivity.class);
        app.click(R.id.clean_cache_ll);
        // Checked without waiting, so the toast must appear before the click returns.
        assertEquals("清除成功", Journey.lastToast());

        app.click(R.id.set_user_version_tv);
        Intent agreement = next();
        H5Activity h5 = (H5Activity) app.show(agreement);
        // The web view must have loaded exactly the URL handed over in the intent extra.
        assertEquals(agreement.getStringExtra("h5_url"), shadowOf(h5.mBinding.webView).getLastLoadedUrl());
        assertTrue(agreement.getStringExtra("h5_url").endsWith("userServiceAgreement.html"));

        // The reopened settings page becomes the Journey's current screen before its exit row is
        // clicked.
        app.screen = open(SetActivity.class);
        app.click(R.id.set_exit_tv);
        // Cancelling the exit dialog must leave the session token in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle_btn).performClick();
        assertFalse(new SharePrefrence().getToken().isEmpty());
        app.click(R.id.set_exit_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(new SharePrefrence().getToken().isEmpty());
        assertEquals(MyFlutterActivity.class.getName(), next().getComponent().getClassName());
        // the next start stays on the login page, and signing in again reaches the main screen
        app.start();
        app.signIn(app.expect(MyFlutterActivity.class), "13800000001", "Driver@123");
        app.expect(MainActivity.class);
    }

    @Test
    public void anAccountIsCancelledWithTheImageAndSmsCodes() {
        app.signIn("13800000002", "Owner@123");
        LogoutActivity1 first = open(LogoutActivity1.class);
        assertFalse(first.mBinding.nextText.isEnabled());
        first.mBinding.agreeCheckBox.setChecked(true);
        first.mBinding.nextText.performClick();
        LogoutActivity2 second = (LogoutActivity2) app.show(next());
        second.mBinding.secondEditText.setText(imageCode());
        second.mBinding.secondText.performClick();
        String code = smsCode("13800000002");
        // Enters whichever of 000000 and 111111 differs from the real code, so this attempt always
        // fails. For example, a real code of 000000 leads to 111111 being entered.
        second.mBinding.firstEditText.setText("000000".equals(code) ? "111111" : "000000");
        second.mBinding.thirdText.performClick();
        confirm(null);
        // Lets the failed cancellation settle before checking that the account still exists.
        app.settle(1000);
        assertNotNull(app.server.store().userByPhone("13800000002"));

        second.mBinding.firstEditText.setText(code);
        // The dialog still showing is kept, so that confirm waits for the new confirmation rather
        // than reusing this one.
        Dialog asked = ShadowDialog.getLatestDialog();
        second.mBinding.thirdText.performClick();
        confirm(asked);
        waitFor(() -> app.server.store().userByPhone("13800000002") == null);
        waitFor(() -> new SharePrefrence().getToken().isEmpty());
        // the app starts again at the login page, where another user signs in to the main screen
        app.follow();
        app.signIn(app.expect(MyFlutterActivity.class), "13800000001", "Driver@123");
        app.expect(MainActivity.class);
    }

    @Test
    public void thePhoneIsChangedWithTheImageAndSmsCodes() {
        app.signIn("13800000001", "Driver@123");
        ChangePhoneNumActivity change = open(ChangePhoneNumActivity.class);
        change.mBinding.phoneEdit.setText("13800000001");
        change.mBinding.submitButton.performClick();
        // Submitting the number already bound is rejected with a toast before any code is asked
        // for.
        assertEquals("您当前账号已绑定该手机号", Journey.lastToast());

        change.mBinding.phoneEdit.setText("13900000009");
        change.mBinding.imageCodeEdit.setText(imageCode());
        change.mBinding.sendCodeButton.performClick();
        change.mBinding.smsCodeEdit.setText(smsCode("13900000009"));
        // Every poll taps again until the store holds the new number, so taps the page drops are
        // retried.
        waitFor(() -> {
            change.mBinding.submitButton.performClick(); // the page ignores a second tap within a second
            return app.server.store().userByPhone("13900000009") != null;
        });
        // The old number no longer belongs to any user.
        assertNull(app.server.store().userByPhone("13800000001"));
        app.show(next());
        app.expect(ChangePhoneSuccessActivity.class);
        assertEquals("13900000009", new SharePrefrence().getUserPhone());
        // If the assertion fails, the screen's texts are printed as its message.
        assertTrue(app.texts(), app.texts().contains("手机号已更换为 13900000009"));
    }

    @Test
    public void weChatIsUnboundAndBoundAgain() {
        app.signIn("13800000003", "Both@123");
        UnbindActivity unbind = open(UnbindActivity.class);
        // The page has loaded the bound state once its label reads 解绑; tapping earlier would act
        // on a page that is not ready.
        waitFor(() -> "解绑".contentEquals(unbind.binding.unbindTextView.getText()));
        unbind.binding.wechatItem.performClick();
        confirm(null);
        toast("解绑成功");
        // Unbinding removes the wxCode field from the stored user.
        assertNull(Json.str(app.server.store().userByPhone("13800000003"), "wxCode"));

        UnbindActivity bind = open(UnbindActivity.class);
        bind.binding.wechatItem.performClick();
        // The test environment has no WeChat app installed, so the page stops at this toast.
        assertEquals("用户没有安装微信", Journey.lastToast());
        // WeChat's answer to the authorisation the page asks for
        WXEntryActivity.pendingAuthAction = 3;
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-other-code";
        // WeChat's successful authorisation is simulated by calling onResp directly with an OK
        // response that carries a code.
        entry.onResp(resp);
        toast("绑定成功");
        // A successful bind finishes the page that asked for it.
        assertTrue(bind.isFinishing());
        assertEquals("wx-other-code", Json.str(app.server.store().userByPhone("13800000003"), "wxCode"));
    }
}
