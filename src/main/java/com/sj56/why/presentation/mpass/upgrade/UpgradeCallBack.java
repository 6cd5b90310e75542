/*
 * Receives the outcome of the mPaaS version check and turns each outcome into UI work on one of
 * two screens, chosen by sourceType: 1 targets MainActivity, and any other value targets
 * AboutActivity. Each callback logs itself, looks up the screen through its weak reference and, if
 * that screen still exists, posts work with runOnUiThread. That work usually dismisses the loading
 * indicator and then shows a toast or hands the response to the screen. The "has_new_version" flag
 * is both sent as an event and written to preferences by the new-version, already-downloaded and
 * no-new-version callbacks, so the event and the stored value carry the same flag.
 */
package com.sj56.why.presentation.mpass.upgrade;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.upgrade.service.mpaas.MPaaSCheckVersionService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.sj56.why.R;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.utils.SharePrefrence;

import java.lang.ref.WeakReference;

public class UpgradeCallBack implements MPaaSCheckVersionService.MPaaSCheckCallBack {
    /**
     * Only the reference that matches the constructor used is assigned, and the other stays null.
     * Each callback reads the reference selected by sourceType.
     */
    private WeakReference<MainActivity> mainActivityRef;
    private WeakReference<AboutActivity> aboutActivityRef;
    /**
     * The value 1 selects the main screen, and every other value selects the About screen.
     */
    private int sourceType;

    public UpgradeCallBack(MainActivity mainActivity) {
        this.mainActivityRef = new WeakReference<>(mainActivity);
        // The main-screen constructor always fixes the source to 1.
        sourceType=1;
    }

    public UpgradeCallBack(AboutActivity aboutActivity, int sourceType){
        this.aboutActivityRef = new WeakReference<>(aboutActivity);
        this.sourceType = sourceType;
    }

    @Override
    public void showUpgradeDialog(Activity activity, ClientUpgradeRes clientUpgradeRes, boolean forceUpdate) {
        LoggerFactory.getTraceLogger().debug("UpgradeCallBack", "showUpgradeDialog");
        EventBusUtil.sendEvent("has_new_version",true);
        new SharePrefrence().putBoolean("has_new_version",true);
        if (sourceType==1){
            // get() returns null once the activity has been collected, and in that case the
            // callback is silently dropped.
            MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity != null) {
                // runOnUiThread runs the block at once if the caller is already on the main
                // thread, and otherwise queues it there.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.dismissLoading();
                        mainActivity.handleUpgradeResult(clientUpgradeRes);
                    }
                });
            }
        } else {
            AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity!=null){
                aboutActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aboutActivity.dismissLoading();
                        aboutActivity.handleUpgradeResult(clientUpgradeRes);
                    }
                });
            }
        }
    }

    @Override
    public void alreadyDownloaded(final Activity activity, final ClientUpgradeRes clientUpgradeRes, final boolean forceUpdate) {
        LoggerFactory.getTraceLogger().debug("UpgradeCallBack", "alreadyDownloaded");
        EventBusUtil.sendEvent("has_new_version",true);
        new SharePrefrence().putBoolean("has_new_version",true);
        if (sourceType==1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.dismissLoading();
                        // The local APK path is resolved from the response's upgradeVersion inside
                        // the UI block.
                        final String apkFilePath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(clientUpgradeRes.upgradeVersion);
                        // A forced update goes to the update dialog with the full response; for
                        // example, forceUpdate true calls showUpdateDialog. A non-forced update
                        // calls showInstallDialog with the resolved path.
                        if (forceUpdate) {
                            mainActivity.showUpdateDialog(clientUpgradeRes, forceUpdate);
                        } else {
                            mainActivity.showInstallDialog(apkFilePath, forceUpdate);
                        }

                    }
                });
            }
        } else {
            AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity!=null){
                aboutActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aboutActivity.dismissLoading();
                        final String apkFilePath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(clientUpgradeRes.upgradeVersion);
                        // The About screen always gets the install dialog, whatever the value of
                        // forceUpdate.
                        aboutActivity.showInstallDialog(apkFilePath);
                    }
                });
            }
        }
    }

    @Override
    public void dealDataInValid(Activity activity, ClientUpgradeRes clientUpgradeRes) {
        LoggerFactory.getTraceLogger().debug("UpgradeCallBack", "dealDataInValid");
        if (sourceType==1){
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.dismissLoading();
                        Toast.makeText(mainActivity, mainActivity.getString(R.string.upgrade_data_invalid), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity!=null){
                aboutActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aboutActivity.dismissLoading();
                        Toast.makeText(aboutActivity, aboutActivity.getString(R.string.upgrade_data_invalid), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    public void startCheck() {
        LoggerFactory.getTraceLogger().debug("UpgradeCallBack", "startCheck");
        if(sourceType==1){
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        } else {
            AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity!=null){
                aboutActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aboutActivity.showLoading();
                    }
                });
            }
        }
    }

    @Override
    public void dealHasNoNewVersion(Activity activity, ClientUpgradeRes clientUpgradeRes) {
        LoggerFactory.getTraceLogger().debug("UpgradeCallBack", "dealHasNoNewVersion");
        EventBusUtil.sendEvent("has_new_version",false);
        new SharePrefrence().putBoolean("has_new_version",false);
        if (sourceType==1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.dismissLoading();
                    }
                });
            }
        } else {
            AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity!=null){
                aboutActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aboutActivity.dismissLoading();
                        Toast.makeText(aboutActivity, aboutActivity.getString(R.string.already_latest_version), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    public void isUpdating() {
        LoggerFactory.getTraceLogger().debug("UpgradeCallBack", "isUpdating");
        if (sourceType==1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.dismissLoading();
                        Toast.makeText(mainActivity, mainActivity.getString(R.string.upgrade_updating), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }
        } else {
            AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity!=null){
                aboutActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aboutActivity.dismissLoading();
                        Toast.makeText(aboutActivity, aboutActivity.getString(R.string.upgrade_updating), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }
        }
    }

    @Override
    public void onException(final Throwable throwable) {
        LoggerFactory.getTraceLogger().error("UpgradeCallBack", "onException: " + throwable.getMessage());
        if (sourceType==1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.dismissLoading();
                        Toast.makeText(mainActivity, mainActivity.getString(R.string.upgrade_exception), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity!=null){
                aboutActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aboutActivity.dismissLoading();
                        Toast.makeText(aboutActivity, aboutActivity.getString(R.string.upgrade_exception), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    public void onLimit(Activity activity, ClientUpgradeRes clientUpgradeRes, String limitDetailInfo) {
        LoggerFactory.getTraceLogger().debug("UpgradeCallBack", "onLimit: " + limitDetailInfo);
        if(sourceType==1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.dismissLoading();
                        Toast.makeText(mainActivity, mainActivity.getString(R.string.upgrade_limit), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }
        } else {
            AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity!=null){
                aboutActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aboutActivity.dismissLoading();
                        Toast.makeText(aboutActivity, aboutActivity.getString(R.string.upgrade_limit), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }
        }
    }
}
