/*
 * Drives the main screen end to end under Robolectric through the Journey rule. Each test seeds or
 * edits documents in the rule's server store, signs in, walks the screens the app starts and
 * clicks views. It then asserts on texts, toasts, dialogs and what the store holds afterwards. The
 * helpers at the bottom share one pattern: they poll by idling the main looper in 100 ms steps
 * plus a short real sleep, so network replies and posted UI work can land before a check is
 * retried. Dialog lookups read ShadowDialog's record of shown dialogs, which some tests reset so
 * later lookups only see newly shown ones.
 */
package com.sj56.why.presentation.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadIntentService;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.ReleaseListUpgradeFacade;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.dialog.HomeNoticeDialog;
import com.sj56.why.presentation.main.home.driver.order.OderLocationActivity;
import com.sj56.why.presentation.main.home.driver.order.OrderActivity;
import com.sj56.why.presentation.main.question.QuestionActivity;
import com.sj56.why.presentation.mpass.upgrade.AboutActivity;
import com.sj56.why.presentation.mpass.upgrade.CodeUpdateDialog;
import com.sj56.why.presentation.mpass.upgrade.DownloadCallback;
import com.sj56.why.presentation.mpass.upgrade.InstallApkDialog;
import com.sj56.why.presentation.user.common.HomeNoticeH5Activity;
import com.sj56.why.presentation.user.common.HomeNoticePdfViewActivity;
import com.sj56.why.presentation.user.mine.mydetail.DataDialog2Activity;
import com.sj56.why.widget.LinesEditView;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its tabs and badge, the notice pop-ups, the questionnaire, and the upgrade checks. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Gives each test its own app and server; text() reads from app.screen, so a test that moves
     * between screens by hand must point it back.
     */
    @Rule
    public Journey app = new Journey();

    @Test
    public void aDriverSeesTheTabsAndUnreadBadgeThenAnswersTheQuestionnaireOnTheMineTab() {
        // Signs in with the seeded driver account before any check of the main screen.
        app.signIn("13800000001", "Driver@123");
        MainActivity main = app.expect(MainActivity.class);
        String texts = app.texts();
        assertTrue(texts, texts.contains("任务") && texts.contains("消息") && texts.contains("我的"));
        // The badge must show the unread count the seeded store yields, two.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_unreadNumber)).getText().toString());
        // Signing in must have posted at least one device info document to the server.
        assertFalse(app.server.store().all("deviceInfos").isEmpty());

        ((TabLayout) main.findViewById(R.id.tly_tab)).getTabAt(2).select();
        // Selecting tab index 2 starts the questionnaire; nextScreen waits up to 3000 ms for it
        // and show brings it up.
        app.show(app.nextScreen(3000));
        QuestionActivity questions = app.expect(QuestionActivity.class);
        ListView list = questions.findViewById(R.id.question_list);
        // Measures and lays out the list at a fixed size so it creates its rows; without this
        // getChildCount stays zero and no answer fields exist.
        layout(list);
        // Submitting with every answer empty must be refused with the complete-all-answers toast.
        app.click(R.id.question_text);
        assertEquals("请回答完所有问题！", Journey.lastToast());
        // Fills every created row with a distinct answer, "满意0", "满意1" and so on.
        for (int i = 0; i < list.getChildCount(); i++) {
            ((LinesEditView) list.getChildAt(i).findViewById(R.id.let_answer)).mInputEt.setText("满意" + i);
        }
        app.click(R.id.question_text);
        // The screen finishes only after the answers are accepted, after which the store holds
        // exactly one answer document.
        waitFor(questions::isFinishing);
        assertEquals(1, app.server.store().all("problemAnswers").size());
    }

    @Test
    public void aTextNoticeWaitsItsCountdownThenIsDismissedOnTheServer() {
        // Edits the first seeded notice before sign-in so the main screen loads it with the text
        // type and a 4 second countdown.
        JsonObject notice = app.server.store().all("appNotices").get(0);
        notice.addProperty("noticeType", "char");
        notice.addProperty("noticeCountDown", 4);
        app.signIn("13800000001", "Driver@123");
        HomeNoticeDialog dialog = shown(HomeNoticeDialog.class);
        TextView button = dialog.findViewById(R.id.noticeButton);
        // While the countdown runs the button stays disabled.
        assertFalse("the button waits for the countdown", button.isEnabled());
        // waitFor allows 8 seconds, so the 4 second countdown has to run out within that.
        waitFor(button::isEnabled);
        assertEquals("我知道了", button.getText().toString());
        button.performClick();
        // Dismissal is recorded as a true noticesDismissed flag on the driver's interfaceAll
        // document, which arrives after the click's request returns.
        waitFor(() -> dismissed(app.server.store().doc("interfaceAll", app.server.store().userByPhone("13800000001"))));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLinkNoticeOpensItsPageWhoseButtonDismissesItAfterTheCountdown() {
        JsonObject notice = app.server.store().all("appNotices").get(0);
        // The link type opens a web page screen in place of the dialog.
        notice.addProperty("noticeType", "link");
        notice.addProperty("noticeCountDown", 4);
        app.signIn("13800000001", "Driver@123");
        HomeNoticeH5Activity page = app.expect(HomeNoticeH5Activity.class);
        // The page must load the address the seeded notice holds.
        assertEquals("https://app.example/notice/spring.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        TextView button = page.findViewById(R.id.tv_tip);
        // While counting, the button text carries the remaining seconds in parentheses after the
        // fixed label.
        assertTrue(button.getText().toString().startsWith("我知道了("));
        assertFalse(button.isEnabled());
        waitFor(button::isEnabled);
        button.performClick();
        // The click finishes the page at once, while the dismissal reaches the server later.
        assertTrue(page.isFinishing());
        waitFor(() -> dismissed(app.server.store().doc("interfaceAll", app.server.store().userByPhone("13800000001"))));
    }

    @Test
    public void aPdfNoticeOpensItsPageWhoseButtonDismissesItAfterTheCountdown() {
        JsonObject notice = app.server.store().all("appNotices").get(0);
        notice.addProperty("noticeType", "pdf");
        notice.addProperty("noticeCountDown", 4);
        // The PDF is served by the test server so the viewer can fetch it before the countdown
        // check.
        notice.addProperty("noticePdf", app.server.baseUrl() + "notice/spring.pdf");
        app.signIn("13800000001", "Driver@123");
        HomeNoticePdfViewActivity page = app.expect(HomeNoticePdfViewActivity.class);
        TextView button = page.findViewById(R.id.infoText);
        assertFalse(button.isEnabled());
        waitFor(button::isEnabled);
        assertEquals("我知道了", button.getText().toString());
        button.performClick();
        assertTrue(page.isFinishing());
        waitFor(() -> dismissed(app.server.store().doc("interfaceAll", app.server.store().userByPhone("13800000001"))));
    }

    @Test
    public void theMainScreenOffersANewerReleaseAndTellsTheNetworkState() {
        app.signIn("13800000001", "Driver@123");
        CodeUpdateDialog update = shown(CodeUpdateDialog.class);
        // The release offered on sign-in is labelled with a leading V.
        assertEquals("V4.70", ((TextView) update.findViewById(R.id.memo_view)).getText().toString());
        // Clearing the active network and broadcasting the connectivity change must switch the
        // dialog's progress tip to the no-network text.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Lets the broadcast receiver run before the tip is read.
        idle();
        assertEquals(app.screen.getString(2131821232), update.progressTipView.getText().toString());
    }

    @Test
    public void aboutChecksForANewerReleaseOnRequestButNotTooOftenAndDownloadsIt() throws Exception {
        // the release: a package kept by the object store (the "//" form, read as bucket and key) and the release
        // list the upgrade check answers from, pointing at it
        byte[] apk = "why 4.70 安装包".getBytes(StandardCharsets.UTF_8);
        // The package is uploaded to the server's object store under this path, which the release
        // list then points at.
        String url = app.server.baseUrl() + "/why/why-4.70.apk";
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(apk);
        // The store must accept the upload with 200 before the release can be offered.
        assertEquals(200, put.getResponseCode());
        // Signum 1 keeps the digest non-negative and %032x pads to 32 hex digits, so a digest
        // starting with byte 0x0f still yields a leading "0f".
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        Path releases = Files.createTempFile("releases", ".json");
        Files.write(releases, ("[{\"version\": \"4.70\", \"url\": \"" + url + "\", \"md5\": \"" + md5 + "\"}]")
                .getBytes(StandardCharsets.UTF_8));
        // The property points the release check at the temp list; it is cleared in finally so
        // other tests see no list.
        System.setProperty(ReleaseListUpgradeFacade.RELEASE_FILE_PROPERTY, releases.toString());
        try {
            app.signIn("13800000001", "Driver@123");
            // The offer shown on sign-in is closed so later dialog lookups find only the About
            // screen's offer.
            shown(CodeUpdateDialog.class).dismiss();
            ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
            app.settle(1500);
            // Forgets earlier dialogs so shown() below can only return ones opened from About.
            ShadowDialog.reset();
            app.click(R.id.btn_about);
            app.show(app.nextScreen(2000));
            AboutActivity about = app.expect(AboutActivity.class);
            // The installed version is 4.61, below the listed 4.70, so an upgrade applies.
            assertEquals("4.61", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
            app.click(R.id.rl_found_verson);
            // The sign-in offer recorded its time, so a check right after it is refused with the
            // too-often toast.
            waitFor(() -> "检查过于频繁，请稍后再试".equals(Journey.lastToast()));
            // After forgetting the last offer the same click must offer the release.
            forgetLastOffer();
            app.click(R.id.rl_found_verson);
            CodeUpdateDialog update = shown(CodeUpdateDialog.class);
            assertEquals("V4.70", ((TextView) update.findViewById(R.id.memo_view)).getText().toString());

            // Grants the storage and phone state permissions up front so the confirm click goes on
            // to the download.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
            update.findViewById(R.id.confirm_button).performClick();
            // Robolectric starts no service: the download service the app starts is run here, as Android would
            AtomicReference<Intent> download = new AtomicReference<>();
            // Consumes started services one at a time until the download service appears, skipping
            // any other service started first.
            waitFor(() -> {
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (started != null && started.getComponent().getClassName().equals(UpgradeExternalDownloadIntentService.class.getName())) {
                    download.set(started);
                }
                return download.get() != null;
            });
            // Creates the download service with the captured intent and delivers one start
            // command, flags 0 and start id 1, so the download runs.
            Robolectric.buildService(UpgradeExternalDownloadIntentService.class, download.get()).create().startCommand(0, 1);
            shown(InstallApkDialog.class);
            assertEquals(about.getString(R.string.download_done), Journey.lastToast());
            // A finished download shows its progress as 100 of 100.
            assertEquals("100/100", update.progressPercentView.getText().toString());
            String saved = UpdatePackageManager.getInstance().getUpgradeApkFilePath("4.70");
            // The file saved for 4.70 must hold exactly the uploaded bytes.
            assertArrayEquals(apk, Files.readAllBytes(Paths.get(saved)));
            Intent install = app.nextScreen(5000);
            // Permission requests made on the way are skipped until the install screen's intent
            // arrives.
            while (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(install.getAction())) {
                install = app.nextScreen(5000); // a permission request the app made on the way comes first
            }
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The install is offered as a view of the package with the APK MIME type.
            assertEquals("application/vnd.android.package-archive", install.getType());

            // checked again: the package is there, so its install is offered instead of the download
            ShadowDialog.reset();
            // A second check finds the package already saved and must offer its install, with no
            // update dialog shown.
            app.click(R.id.rl_found_verson);
            shown(InstallApkDialog.class);
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CodeUpdateDialog));
        } finally {
            // Runs even when an assertion fails, so the property never leaks into other tests.
            System.clearProperty(ReleaseListUpgradeFacade.RELEASE_FILE_PROPERTY);
        }
    }

    @Test
    public void aboutTellsAFailedDownloadAndOffersTheInstallOfAFinishedOne() {
        app.signIn("13800000001", "Driver@123");
        // Closes the sign-in offer so the About screen's offer is the one found below.
        shown(CodeUpdateDialog.class).dismiss();
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        app.settle(1500);
        app.click(R.id.btn_about);
        app.show(app.nextScreen(2000));
        AboutActivity about = app.expect(AboutActivity.class);
        // Clears the last offer time so the About check offers the release at once.
        forgetLastOffer();
        app.click(R.id.rl_found_verson);
        CodeUpdateDialog update = shown(CodeUpdateDialog.class);
        // Builds a download callback on the About screen and calls its failure and finish methods
        // by hand, driving the dialog without a real download.
        DownloadCallback download = new DownloadCallback(about, 2);
        download.onFailed(null, 1, "network");
        idle();
        // A failure must show the failed-upgrade hint in the update dialog.
        assertEquals(about.getString(R.string.failed_upgrade), update.progressHintView.getText().toString());
        // The finish call takes a path only; the install dialog and done toast must follow.
        download.onFinish(null, "/data/why.apk");
        shown(InstallApkDialog.class);
        assertEquals(about.getString(R.string.download_done), Journey.lastToast());
    }

    @Test
    public void expiredDocumentsAreShownOnArrivalAndTheirTipDialsTheAccountManager() {
        JsonObject driver = app.server.store().userByPhone("13800000001");
        // Puts an expired-documents message on the driver's interfaceAll document before sign-in
        // so the main screen shows it.
        app.server.store().ownDoc("interfaceAll", driver).addProperty("expiredDocuments", "您的驾驶证已过期，请及时更新");
        app.signIn("13800000001", "Driver@123");
        MainActivity main = app.expect(MainActivity.class);
        // Takes the first shown dialog that has a tips content view and fails when none has.
        TextView tip = ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(R.id.tv_tips_content))
                .filter(v -> v != null).findFirst().orElseThrow(AssertionError::new);
        assertEquals("您的驾驶证已过期，请及时更新", tip.getText().toString());
        String phone = main.phone;
        // With no account manager phone, a click on the tip must only toast that none is set.
        main.phone = null;
        tip.performClick();
        assertEquals("当前无客户经理电话", Journey.lastToast());
        // Falls back to a fixed number when the screen had none, so the dial step always has one.
        main.phone = phone == null ? "021-60000000" : phone;
        tip.performClick();
        Intent dial = app.nextScreen(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as a tel: URI.
        assertEquals("tel:" + main.phone, dial.getDataString());
    }

    @Test
    public void theMineTabAsksOnceForUnsignedContractsAndAQuickRegistrantsDetails() {
        JsonObject driver = app.server.store().userByPhone("13800000001");
        // Marks the driver a quick registrant so the mine tab asks for details.
        app.server.store().ownDoc("percentComplete", driver).addProperty("easyRegister", true);
        app.signIn("13800000001", "Driver@123");
        TabLayout tabs = app.screen.findViewById(R.id.tly_tab);
        tabs.getTabAt(2).select();
        List<String> started = new ArrayList<>();
        // Collects the class of every screen started, waiting 3000 ms for the first and 1500 ms
        // for each later one, until settle returns null.
        for (Intent next = app.settle(3000); next != null; next = app.settle(1500)) started.add(next.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(DataDialog2Activity.class.getName()));
        assertTrue(started.toString(), started.contains(QuestionActivity.class.getName()));
        // The unsigned-contract prompt is the last alert dialog shown.
        AlertDialog contract = shown(AlertDialog.class);
        assertEquals("您有合同未签署，可前往我的合同页面进行签署！",
                ((TextView) contract.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the prompt without leaving the main screen.
        contract.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        ShadowDialog.reset();
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        // Leaving the tab and returning must start no screen and show no alert dialog, as the
        // checks run once per visit of the main screen.
        assertNull("asked once per visit of the main screen", app.settle(1500));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog));
    }

    @Test
    public void theMineTabsChecksLeaveNoLoadingViewWhenTheyFail() {
        JsonObject driver = app.server.store().userByPhone("13800000001");
        // Sets tricycleSetting on the driver's configuration document before sign-in.
        app.server.store().ownDoc("configuration", driver).addProperty("tricycleSetting", true);
        app.signIn("13800000001", "Driver@123");
        // Points the API at a closed local port so the requests made by the mine tab fail; the
        // real address is put back after.
        System.setProperty(com.sj56.why.data_service.ApiConfig.PROPERTY, "http://127.0.0.1:1"); // nothing listens there
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        app.settle(1500);
        System.setProperty(com.sj56.why.data_service.ApiConfig.PROPERTY, app.server.baseUrl());
        // A loading view is a plain Dialog, so none of exactly that class may still be showing
        // after the failures.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.getClass() == Dialog.class));
    }

    @Test
    public void anApprovedOwnerSeesTheOwnerHome() {
        // Signs in as the seeded owner account, whose home lists vehicles and drivers.
        app.signIn("13800000002", "Owner@123");
        app.expect(MainActivity.class);
        app.settle(1000);
        String texts = app.texts();
        assertTrue(texts, texts.contains("我的车辆") && texts.contains("沪B67890") && texts.contains("我的司机") && texts.contains("刘洋"));
        // An approved owner must not see the under-review text.
        assertFalse(texts, texts.contains("车主申请审核中"));
    }

    @Test
    public void anOwnerUnderReviewIsToldSo() {
        JsonObject owner = app.server.store().userByPhone("13800000002");
        // With roleStatus set to 2 on the owner's role document, the home must show the
        // under-review text.
        app.server.store().ownDoc("roleInfo", owner).addProperty("roleStatus", 2);
        app.signIn("13800000002", "Owner@123");
        String texts = app.texts();
        assertTrue(texts, texts.contains("车主申请审核中"));
    }

    @Test
    public void aDriverPlacesASelfOrderFromAStartingSiteWithADeliverySite() {
        app.signIn("13800000001", "Driver@123");
        app.click(R.id.ll_self_order);
        app.show(app.nextScreen(2000));
        OderLocationActivity location = app.expect(OderLocationActivity.class);
        // The first visible Button on the location screen is used as its next step.
        Button next = first(location.getWindow().getDecorView(), Button.class);
        next.performClick();
        // Going on with no site chosen must be refused with the choose-site toast.
        assertEquals(location.getString(R.string.order_location_choose_site), Journey.lastToast());
        // Typing in the first visible field searches sites; the result list is awaited before the
        // click.
        first(location.getWindow().getDecorView(), EditText.class).setText("冷库");
        waitFor(() -> app.texts().contains("嘉定冷库"));
        clickText(location.getWindow().getDecorView(), "嘉定冷库");
        next.performClick();
        app.show(app.nextScreen(2000));
        OrderActivity order = app.expect(OrderActivity.class);
        // Choosing the site must prefill the business type, temperature need and vehicle length
        // fields.
        waitFor(() -> "城配".equals(text(R.id.et_ywxz)) && "冷藏".equals(text(R.id.et_xqwc)) && "9.6米".equals(text(R.id.et_jhcx)));

        app.click(R.id.et_jhcfsj);
        // Keeping the picker's current year gives a time not after now, which must be refused.
        pickTime(0);
        assertEquals("不能早于当前时间", Journey.lastToast());
        app.click(R.id.et_jhcfsj);
        // One year ahead is accepted for both the departure and arrival times.
        pickTime(1);
        app.click(R.id.et_xqddsj);
        pickTime(1);
        app.click(R.id.img_more_add1);
        // The add-site button opens a station picker screen, whose intent is kept for the result
        // below.
        Intent pick = app.nextScreen(2000);
        app.show(pick);
        ((EditText) app.screen.findViewById(R.id.et_station_search)).setText("静安");
        waitFor(() -> app.texts().contains("静安门店"));
        clickText(app.screen.getWindow().getDecorView(), "静安门店");
        // Robolectric delivers no activity result by itself, so the picker's result code and
        // intent are handed to the order screen for the original request.
        shadowOf(order).receiveResult(pick, shadowOf(app.screen).getResultCode(), shadowOf(app.screen).getResultIntent());
        // Points the tracked screen back at the order page so text() and the clicks below act on
        // it.
        app.screen = order;
        // Lays out the site list so its rows, including the volume field, exist.
        layout(order.findViewById(R.id.list_view2));
        app.click(R.id.tv_commit);
        // Committing with no volume must be refused.
        assertEquals("请至少填写一个项目货量！", Journey.lastToast());
        ((EditText) order.findViewById(R.id.volume_input)).setText("20");
        app.settle(500);
        app.click(R.id.tv_commit);
        waitFor(() -> !app.server.store().all("orders").isEmpty());
        JsonObject saved = app.server.store().all("orders").get(0);
        // The saved order must carry planModel 804 and two sites, the start site first and the
        // picked store at index 1.
        assertEquals(804, saved.get("planModel").getAsInt());
        assertEquals(2, saved.getAsJsonArray("plansiteList").size());
        assertEquals("静安门店", saved.getAsJsonArray("plansiteList").get(1).getAsJsonObject().get("siteName").getAsString());
        waitFor(() -> "下单成功！".equals(Journey.lastToast()));
        // Success must finish both the order screen and the location screen under it.
        assertTrue(order.isFinishing() && location.isFinishing());
    }

    private String text(int id) {
        // Throws if the view is missing or is not a TextView, so an id belonging to another screen
        // fails the test.
        return ((TextView) app.screen.findViewById(id)).getText().toString();
    }

    /** Turns the year wheel of the time picker in front on by years and confirms. */
    private static void pickTime(int years) {
        // Dialog.class matches every dialog type, so the newest showing dialog is taken as the
        // picker.
        Dialog picker = shown(Dialog.class);
        List<View> wheels = new ArrayList<>();
        views(picker.getWindow().getDecorView(), android.widget.NumberPicker.class, wheels);
        // The first NumberPicker in depth-first order is taken as the year wheel.
        android.widget.NumberPicker year = (android.widget.NumberPicker) wheels.get(0);
        year.setValue(year.getValue() + years);
        // Confirms with the button labelled 确定, then idles so the picked time is applied.
        clickText(picker.getWindow().getDecorView(), "确定");
        idle();
    }

    /**
     * Walks the tree depth-first, parent before children, adding every view of the type, the root
     * included.
     */
    private static void views(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, out);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View view, Class<T> type) {
        // Only views on screen match; the parent is checked before its children and null is
        // returned when nothing matches.
        if (type.isInstance(view) && view.isShown()) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickText(View view, String text) {
        // EditTexts are skipped so typed search text is never clicked; every matching view is
        // clicked, and each must have a click listener or the assertion fails.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            assertTrue(view.performClick());
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** The upgrade check offers a release once per interval: forgets the last offer, as when the interval has passed. */
    private static void forgetLastOffer() {
        // Removes the stored time of the last offer and commits before the next check reads it.
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication(), "mpaas_upgrade").remove("last_showdialog_time").commit();
    }

    private static boolean dismissed(JsonObject doc) {
        // A document without the flag counts as not dismissed.
        return doc.has("noticesDismissed") && doc.get("noticesDismissed").getAsBoolean();
    }

    private static void layout(View view) {
        // Exact specs force a 1080 by 1920 size whatever the view asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The last shown dialog of a type, waiting for it a while. */
    public static <T extends Dialog> T shown(Class<T> type) {
        // Polls for 5 seconds of wall time before giving up.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Scans newest first and only returns a dialog that is still showing, so a dismissed
            // older one of the same type is passed over.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return type.cast(dialogs.get(i));
            }
            idle();
        }
        // Fails the test naming the type that never appeared.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before the deadline, so one already true returns at once; after
        // 8 seconds the loop fails as a timed-out assertion.
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    public static void idle() {
        // Advances the paused main looper by 100 ms, running every task due within it, including
        // posted delays and countdown ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            // A short real sleep lets background threads such as network calls progress between
            // looper steps.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt turns into a test failure rather than being swallowed.
            throw new AssertionError(e);
        }
    }
}
