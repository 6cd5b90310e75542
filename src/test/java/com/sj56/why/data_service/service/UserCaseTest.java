/*
 * Exercises UserCase sign-in and account calls against the ServerRule: password login with an
 * AES-encrypted password, a wrong password, the cancel-account SMS code guarded by a picture code,
 * and an unknown token. A login's token is stored in SharePrefrence, and a later call is expected
 * to carry it from there, so storing it is what links the two steps.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.user.CodeRequest;
import com.sj56.why.data_service.models.request.user.LoginRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.models.response.user.UserInfoResponse;
import com.sj56.why.utils.AESEncrpt;
import com.sj56.why.utils.SharePrefrence;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The password login of LoginViewModel.login3: type 2, the password AES-encrypted. */
    private LoginResponse passwordLogin(String phone, String password) throws Exception {
        LoginRequest request = new LoginRequest();
        request.setLoginType(2);
        // The password goes out encrypted with AESEncrpt.KEY, the same key the Flutter page's
        // pwdEncrypt is checked against elsewhere.
        request.setPassword(AESEncrpt.encrypt(password, AESEncrpt.KEY));
        request.setPhone(phone);
        // The device id is read from the same SharePrefrence store that the app uses.
        request.setDeviceId(new SharePrefrence().getDeviceId());
        return server.call(new UserCase().login(request));
    }

    @Test
    public void loginGivesATokenThatTheNextCallsCarry() throws Exception {
        LoginResponse login = passwordLogin("13800000001", "Driver@123");
        assertEquals(200, login.getCode());
        // The token is stored before calling userinfo, because the following call is expected to
        // take its token from SharePrefrence.
        new SharePrefrence().setToken(login.getData().getToken());

        UserInfoResponse info = server.call(new UserCase().userinfo());
        assertEquals(200, info.getCode());
        assertEquals("13800000001", info.getData().getUserInfo().getPhone());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        LoginResponse login = passwordLogin("13800000001", "wrong");
        assertNotEquals(200, login.getCode());
        // A refusal must come with a non-empty message, not just a code other than 200.
        assertFalse(login.getMsg().isEmpty());
    }

    @Test
    public void theCancelAccountCodeIsNotSentForAWrongPictureCode() throws Exception {
        server.login("13800000002", "Owner@123");
        // Has the store issue a picture code for the id picture-1 and keeps the code it shows.
        String shown = server.server.store().newImageCode("picture-1");
        CodeRequest request = new CodeRequest();
        request.setImageId("picture-1");
        // Picks whichever of two fixed strings differs from the shown code, so the code sent is
        // wrong whatever the store generated.
        request.setImageCode("AAAA".equals(shown) ? "BBBB" : "AAAA");

        ActionResult refused = server.call(new UserCase().getCanclePhoneCode(request));

        assertEquals(4001, refused.getCode());
        // No SMS code may be recorded for the phone, which shows the refusal came before any send.
        assertNull(server.server.store().lastSmsCode("13800000002"));
    }

    @Test
    public void anUnknownTokenLogsTheUserOut() {
        SharePrefrence sp = new SharePrefrence();
        // A token the server does not know; the phone is set as well, so the test can see both of
        // them cleared.
        sp.setToken("expired-token");
        sp.setUserPhone("13800000001");

        UserInfoResponse info = server.call(new UserCase().userinfo());

        assertEquals(1001, info.getCode());
        // After code 1001 both the stored token and the phone read as empty strings, which is the
        // local logout.
        assertEquals("", sp.getToken());
        assertEquals("", sp.getUserPhone());
    }
}
