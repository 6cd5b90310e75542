/*
 * Exercises three upgrade paths after starting the framework: a version check that reports a
 * non-forced offer to its callback, a forced update with an empty download address that fails and
 * later shows a retry dialog, and an update broadcast handled by the manifest's receiver that
 * shows an offer dialog. The SDK does its work off the test thread and posts results to the main
 * looper. Each test therefore polls that looper for up to ten seconds until a result appears.
 */
package com.mpaas.mpaasadapter.api.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import com.alipay.mobile.android.security.upgrade.config.AppDataProvider;
import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadRequest;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.upgrade.service.mpaas.MPaaSCheckVersionService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's upgrade check (MainActivity.initUpgrade, AboutActivity) through the SDK's own check-version classes. */
@RunWith(RobolectricTestRunner.class)
public class MPUpgradeTest {
    /**
     * Whichever callback fires first writes its outcome. A null outcome after the wait means no
     * callback arrived within ten seconds, and the first assertion fails on it.
     */
    @Test
    public void aNewerReleaseIsOfferedToTheCheckCallback() {
        QuinoxlessFramework.setup(RuntimeEnvironment.getApplication(), () -> { });
        QuinoxlessFramework.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> outcome = new AtomicReference<>();
        AtomicReference<ClientUpgradeRes> offered = new AtomicReference<>();

        MPUpgrade upgrade = new MPUpgrade();
        upgrade.setMPaaSCheckCallBack(new MPaaSCheckVersionService.MPaaSCheckCallBack() {
            public void startCheck() { }
            public void isUpdating() { outcome.set("updating"); }
            public void dealHasNoNewVersion(Activity a, ClientUpgradeRes res) { outcome.set("none"); }
            public void dealDataInValid(Activity a, ClientUpgradeRes res) { outcome.set("invalid"); }
            public void showUpgradeDialog(Activity a, ClientUpgradeRes res, boolean force) {
                offered.set(res);
                outcome.set(force ? "forced" : "offer");
            }
            public void alreadyDownloaded(Activity a, ClientUpgradeRes res, boolean force) { outcome.set("downloaded"); }
            public void onLimit(Activity a, ClientUpgradeRes res, String info) { outcome.set("limit"); }
            public void onException(Throwable t) { outcome.set("exception " + t); }
        });
        upgrade.checkNewVersion(activity);

        // A single idle is not enough, because results are posted from another thread at an
        // unknown time. Thread.yield lets that thread run between idles, and the loop stops at the
        // first outcome or after ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // The callback must have reported a non-forced offer. The version, address and non-empty
        // checksum are the fields of the response the check received.
        assertEquals("offer", outcome.get());
        assertEquals("4.70", offered.get().newestVersion);
        assertEquals("http://127.0.0.1:1/why-4.70.apk", offered.get().downloadURL);
        assertFalse(offered.get().fullMd5.isEmpty());
    }

    @Test
    public void aForcedUpdateWithoutADownloadAddressFailsAndOffersARetry() {
        QuinoxlessFramework.setup(RuntimeEnvironment.getApplication(), () -> { });
        QuinoxlessFramework.init();
        // An activity is built and resumed but not kept. The retry dialog is later found through
        // ShadowAlertDialog rather than through this activity.
        Robolectric.buildActivity(Activity.class).setup();
        ClientUpgradeRes res = new ClientUpgradeRes();
        // A 206 status with an empty downloadURL is the case the test name describes as a forced
        // update without a download address. update must report it through onFailed rather than
        // start a download.
        res.resultStatus = 206;
        res.upgradeVersion = "4.70";
        res.downloadURL = "";
        AtomicReference<String> failure = new AtomicReference<>();

        new MPUpgrade().update(res, new UpgradeDownloadCallback() {
            public void onLoadNotificationConfig(UpgradeDownloadRequest request) { }
            public void onPrepare(UpgradeDownloadRequest request) { }
            public void onProgress(UpgradeDownloadRequest request, int percent) { }
            public void onFinish(UpgradeDownloadRequest request, String savePath) { }
            public void onFailed(UpgradeDownloadRequest request, int code, String message) { failure.set(message); }
            public void onCancel(UpgradeDownloadRequest request) { }
        });

        // Polls until onFailed has delivered a message or ten seconds pass. No other download
        // callback records anything.
        long end = System.currentTimeMillis() + 10_000;
        while (failure.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals("下载服务出错，请稍后重试", failure.get());
        // After the failure, five seconds of looper time are advanced so any delayed dialog gets
        // posted. The latest AlertDialog is then taken as the retry prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("安装包下载失败，请重新下载", shadowOf(retry).getMessage().toString());
    }

    @Test
    public void aClientUpdateBroadcastOffersTheReleaseOnAPageThatMayShowIt() throws ReflectiveOperationException {
        QuinoxlessFramework.setup(RuntimeEnvironment.getApplication(), () -> { });
        QuinoxlessFramework.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The provider names the test activity's class as the only page allowed to show an upgrade
        // alert, so the broadcast's offer may appear on it.
        UpgradeConfig.getInstance().setAppDataProvider(new AppDataProvider() {
            public String[] getCanAlertPages() { return new String[] {activity.getClass().getName()}; }
            public String getCurrentUserId() { return null; }
            public Drawable getUpgradeDialogIcon() { return null; }
            public String getUpgradeSyncBizName() { return null; }
        });
        try {
            Intent update = new Intent("com.alipay.mobile.about.UPDATE_CLIENT")
                    .putExtra("upgrade_exist_new_version", "1")
                    .putExtra("upgrade_newest_version", "4.70")
                    .putExtra("upgrade_version", "4.70")
                    .putExtra("upgrade_guide_memo", "任务列表更快")
                    .putExtra("upgrade_download_url", "http://127.0.0.1:1/why-4.70.apk")
                    .putExtra("upgrade_package_full_md5", "00000000000000000000000000000470");
            // as Android hands a broadcast to the receiver the manifest declares for its action (Robolectric
            // registers none from a binary manifest)
            List<ResolveInfo> receivers = activity.getPackageManager().queryBroadcastReceivers(update, 0);
            // Exactly one manifest receiver must answer the action. It is built by class name
            // through its no-argument constructor and called directly with the application
            // context.
            assertEquals(1, receivers.size());
            ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(activity.getApplicationContext(), update);
            long end = System.currentTimeMillis() + 10_000;
            // Stops as soon as any AlertDialog has been shown, or after ten seconds. The message
            // check then ties the shown dialog to the guide-memo extra of the intent.
            while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.yield();
            }
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("no upgrade offer shown", offer);
            assertEquals("任务列表更快", shadowOf(offer).getMessage().toString());
        } finally {
            // UpgradeConfig is reached through getInstance, so the provider is cleared even on
            // failure to keep this page list out of later tests.
            UpgradeConfig.getInstance().setAppDataProvider(null);
        }
    }
}
