/*
 * Drives each sign-in path through the Journey rule and its server store: the Flutter login page's
 * channel methods, native password login including an account with no password, password reset by
 * SMS, one-key login falling back to SMS code, and WeChat authorisation leading to a company
 * choice or a phone binding. Codes a user would read off a picture or an SMS are taken from the
 * server store, so the tests wait until the app's request has reached the server before reading
 * them.
 */
package com.sj56.why.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.flutt.MyFlutterActivity;
import com.sj56.why.presentation.login.forgetpsd.ForgetPsdActivity;
import com.sj56.why.presentation.login.quicklogin.BindPhoneActivity;
import com.sj56.why.presentation.login.quicklogin.QuickLoginActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.setpsd.SetPsdActivity;
import com.sj56.why.server.Json;
import com.sj56.why.utils.AESEncrpt;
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

/** Signing in: the Flutter page's channel calls, native password and SMS-code login, one-key, WeChat, companies. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public Journey app = new Journey();

    /**
     * Sets text on an EditText of the current screen; an id the screen lacks gives null and so a
     * NullPointerException.
     */
    private void type(int id, String text) {
        ((EditText) app.screen.findViewById(id)).setText(text);
    }

    /**
     * Intents are built on the application context rather than the current screen, so they can be
     * made before any screen exists.
     */
    private Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Advances the main looper's clock by ms and also sleeps in real time, so both posted UI work
     * and background threads get the time. An interrupt fails the test.
     */
    private static void sleep(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app work until the condition holds (at most 5 s). */
    private void waitFor(BooleanSupplier condition) {
        // Checks at most 50 times in 100 ms steps, about 5 s in all, then asserts once more so a
        // condition that is still false fails here.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    private void toast(String text) {
        // Journey.lastToast is polled, so a toast shown after a network reply still passes.
        waitFor(() -> text.equals(Journey.lastToast()));
    }

    /** The next screen the app starts, passing over the system's permission requests. */
    private Intent next() {
        // Takes up to five started intents in turn, skipping any with no component, such as a
        // permission request, and fails if none of them names a screen.
        for (int i = 0; i < 5; i++) {
            Intent next = app.nextScreen(2000);
            if (next.getComponent() != null) return next;
        }
        throw new AssertionError("no screen started");
    }

    /** The code of the captcha image the screen loaded (its id kept by the app). */
    private String imageCode() {
        // The image id is the one the app saved in SharePrefrence when it loaded the captcha; the
        // store answers null until that load has arrived.
        waitFor(() -> app.server.store().imageCode(new SharePrefrence().getImageId()) != null);
        return app.server.store().imageCode(new SharePrefrence().getImageId());
    }

    /** The SMS code the server last sent to phone, after the app's request had time to arrive. */
    private String smsCode(String phone) {
        // The store answers null until the app's send request has reached the server.
        waitFor(() -> app.server.store().lastSmsCode(phone) != null);
        return app.server.store().lastSmsCode(phone);
    }

    @Test
    public void theLoginPageSignsInByTheSmsCodeItSendsAtStart() {
        MyFlutterActivity page = app.toLoginPage();
        // An empty phone must be refused locally with the phone-format toast.
        app.flutter(page, "initialMethod", Journey.map("phone", "", "verify_code", "123456"));
        assertEquals("手机格式错误", Journey.lastToast());
        // Posts the send request directly, as the Flutter page would, so the server records a code
        // for the phone.
        app.post("/stallone/sms/sendCode/app/v2/why", "{\"userPhone\":\"13800000001\"}");
        String code = app.server.store().lastSmsCode("13800000001");
        // Picks a code that always differs from the real one, whatever it is, to bring about the
        // login failure toast before the right code is sent.
        app.flutter(page, "initialMethod", Journey.map("phone", "13800000001", "verify_code", "000000".equals(code) ? "111111" : "000000"));
        toast("无个人信息，登录失败！");
        app.flutter(page, "initialMethod", Journey.map("phone", "13800000001", "verify_code", code));
        app.follow();
        app.expect(MainActivity.class);
    }

    @Test
    public void theLoginPageEncryptsRefusesAWrongPasswordOpensPasswordResetAndGoesBack() throws Exception {
        MyFlutterActivity page = app.toLoginPage();
        // pwdEncrypt must return exactly what AESEncrpt gives with the same key, so the page and
        // the native code encrypt alike.
        assertEquals(AESEncrpt.encrypt("Driver@123", AESEncrpt.KEY), app.flutter(page, "pwdEncrypt", Journey.map("pwd", "Driver@123")));
        // app.flutter hands back an AssertionError for an unknown method name instead of throwing
        // it.
        assertTrue(app.flutter(page, "noSuchCall", Journey.map()) instanceof AssertionError);
        // the page hands over the server's answer to a wrong password
        String refused = app.post("/ricciardo/app/v1/login", "{\"loginType\":2,\"phone\":\"13800000001\",\"password\":\"x\"}");
        // The page passes the raw server answer in loginData, and a refusal has to surface as the
        // same toast as native login.
        app.flutter(page, "loginMethod", Journey.map("loginData", refused));
        assertEquals("无个人信息，登录失败！", Journey.lastToast());
        app.flutter(page, "retrievePwd", Journey.map());
        // next skips intents with no component, so this check sees the reset screen.
        assertEquals(ForgetPsdActivity.class.getName(), next().getComponent().getClassName());
        app.flutter(page, "initBack", Journey.map());
        // initBack finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsResetBySmsCode() {
        app.show(intent(ForgetPsdActivity.class));
        // Asking for a code before entering a phone triggers the format toast.
        app.click(R.id.tv_login_code);
        assertEquals("手机格式错误", Journey.lastToast());
        type(R.id.cet_phone, "13800000001");
        app.click(R.id.tv_login_code);
        // The code typed in is the one the server sent after the second tap.
        type(R.id.cet_code, smsCode("13800000001"));
        type(R.id.cet_pwd, "Newer@123");
        app.click(R.id.btn_reset_password);
        // The reset screen finishing marks success; signing in with the new password then shows
        // the server kept it.
        waitFor(app.screen::isFinishing);
        app.signIn("13800000001", "Newer@123");
        app.expect(MainActivity.class);
    }

    @Test
    public void nativePasswordLoginAndAnAccountWithoutPasswordSetsOne() {
        LoginActivity login = (LoginActivity) app.show(intent(LoginActivity.class));
        login.mBinding.cetPhone.setText("13800000001");
        login.mBinding.cetPwd.setText("Wrong@123");
        login.mBinding.firstText.performClick();
        // A wrong password gives the same toast as an unknown account.
        toast("无个人信息，登录失败！");

        // 13800000004 has no password yet: the server answers 10033 and the app opens the set-password page
        login.mBinding.cetPhone.setText("13800000004");
        // The wrong password is still in the field, and for this account the set-password page
        // opens anyway.
        login.mBinding.firstText.performClick();
        app.show(next());
        SetPsdActivity set = app.expect(SetPsdActivity.class);
        set.mBinding.newPasswordEdit.setText("First@123");
        set.mBinding.confirmPasswordEdit.setText("First@124");
        set.mBinding.submitButton.performClick();
        assertEquals("两次输入的密码不一致", Journey.lastToast());
        sleep(1100); // the page ignores a second tap within a second
        set.mBinding.confirmPasswordEdit.setText("First@123");
        set.mBinding.submitButton.performClick();
        toast("密码设置成功");
        // The page finishes itself once the password is set.
        assertTrue(set.isFinishing());
        // The store now holds an encrypted password for the account.
        assertTrue(Json.str(app.server.store().userByPhone("13800000004"), "passwordEnc") != null);

        // Points the rule's current screen back at the login page still alive underneath, so next
        // and expect apply to what it starts.
        app.screen = login;
        login.mBinding.cetPwd.setText("First@123");
        login.mBinding.firstText.performClick();
        app.show(next());
        // With a password now stored, the same login no longer routes to SetPsdActivity.
        assertFalse(app.screen instanceof SetPsdActivity);
    }

    @Test
    public void oneKeyLoginFallsBackToTheSmsCodeLogin() {
        app.signIn("13800000001", "Driver@123");
        app.show(intent(QuickLoginActivity.class));
        Intent next = next();
        // The one-key page finishes itself at once and starts the code-login screen as the
        // fallback.
        assertTrue(app.screen.isFinishing());
        app.show(next);
        CodeLoginActivity code = app.expect(CodeLoginActivity.class);
        code.mBinding.cetPhone.setText("13800000002");
        // The picture code is read from the store by the id the app saved, as a user would read it
        // off the image.
        code.mBinding.cetImgCode.setText(imageCode());
        code.mBinding.sendCode.performClick();
        code.mBinding.cetCode.setText(smsCode("13800000002"));
        code.mBinding.submitText.performClick();
        // Submitting without ticking the agreement is refused with a toast; the login goes through
        // only after the checkbox is ticked.
        assertEquals("请先阅读并同意用户协议", Journey.lastToast());
        code.mBinding.checkbox.setChecked(true);
        code.mBinding.submitText.performClick();
        app.follow();
        app.expect(MainActivity.class);
    }

    @Test
    public void weChatSignsInAUserWithTwoCompaniesWhoChoosesOne() {
        WXEntryActivity.pendingAuthAction = 2; // as the one-key page's WeChat button leaves it
        WXEntryActivity entry = (WXEntryActivity) app.show(intent(WXEntryActivity.class));
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        assertEquals("授权失败", Journey.lastToast());

        // A fresh entry screen is shown for the second response, as the app would show one for a
        // new callback.
        entry = (WXEntryActivity) app.show(intent(WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-demo-code"; // 13800000003's WeChat
        entry.onResp(resp);
        app.show(next());
        SelectStructuresActivity choose = app.expect(SelectStructuresActivity.class);
        assertFalse("the title bar's bindings ran too", choose.binding.hasPendingBindings());
        // The confirm button starts disabled until a company is checked.
        assertFalse(choose.binding.button.isEnabled());
        ListView list = choose.binding.listView;
        assertEquals(2, list.getAdapter().getCount());
        // Checking the second row stores its structure id straight away, before the choice is
        // confirmed.
        list.getAdapter().getView(1, null, list).findViewById(R.id.check).performClick();
        assertEquals("S2", new SharePrefrence().getStructureId());
        choose.binding.button.performClick();
        app.follow();
        app.expect(MainActivity.class);
        assertEquals("the chosen company's role: a driver there", 1, new SharePrefrence().getRole());
        // The project id stored for the chosen company.
        assertEquals("P101", new SharePrefrence().getProjectId());
    }

    @Test
    public void anUnknownWeChatBindsAPhoneAndSetsAPassword() {
        WXEntryActivity.pendingAuthAction = 2;
        WXEntryActivity entry = (WXEntryActivity) app.show(intent(WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // A code the seed data ties to no user, so the app asks for a phone to bind.
        resp.code = "wx-new-code";
        entry.onResp(resp);
        app.show(next());
        app.expect(BindPhoneActivity.class);
        app.click(R.id.btn_bind);
        // Binding with no phone entered is refused locally.
        assertEquals("手机格式错误", Journey.lastToast());
        type(R.id.cet_phone, "13800000004");
        type(R.id.cet_img_code, imageCode());
        app.click(R.id.tv_login_code);
        type(R.id.cet_code, smsCode("13800000004"));
        app.click(R.id.btn_bind);
        app.show(next());
        // The newly bound account has no password, so the set-password page follows.
        app.expect(SetPsdActivity.class);
        // The WeChat code is stored on the bound user.
        assertEquals("wx-new-code", Json.str(app.server.store().userByPhone("13800000004"), "wxCode"));
    }
}
