/*
 * Receives mPaaS download events for an upgrade package and forwards them to MainActivity or
 * AboutActivity. targetType picks the side: 1, which the MainActivity constructor always sets,
 * means the main page, and any other value means the about page. Activities are held through
 * WeakReferences, and an event is dropped once its activity has been collected. Prepare resets the
 * progress display, progress updates it, and finish, failure or cancel ends the download UI, each
 * posted with runOnUiThread.
 */
package com.sj56.why.presentation.mpass.upgrade;

import android.widget.Toast;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.sj56.why.R;
import com.sj56.why.presentation.main.MainActivity;

import java.lang.ref.WeakReference;

public class DownloadCallback implements UpgradeDownloadCallback {

    /**
     * 目标页面：1 为主页，其他值为关于页面
     */
    private int targetType;

    /**
     * 是否是静默下载
     */
    private boolean silentDownload;

    /**
     * The matching constructor sets only one of these two references and leaves the other null;
     * targetType decides which one is read.
     */
    private WeakReference<MainActivity> mainActivityRef;

    private WeakReference<AboutActivity> aboutActivityRef;

    public DownloadCallback(MainActivity mainActivity, boolean silentDownload) {
        this.mainActivityRef = new WeakReference<MainActivity>(mainActivity);
        this.targetType = 1;
        this.silentDownload = silentDownload;
    }

    /**
     * silentDownload stays false on this path, so onFinish always shows the about-page result.
     */
    public DownloadCallback(AboutActivity aboutActivity, int targetType) {
        this.aboutActivityRef = new WeakReference<>(aboutActivity);
        this.targetType = targetType;
    }

    @Override
    public void onLoadNotificationConfig(UpgradeDownloadRequest req) {

    }

    /**
     * On the main page a failure calls showDownloadStart and then shows the download_failed toast.
     * The about page instead shows its failure hint before the same toast.
     */
    private static void showMainDownloadFailed(MainActivity mainActivity) {
        mainActivity.showDownloadStart();
        Toast.makeText(mainActivity, mainActivity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    private static void showAboutDownloadFailed(AboutActivity aboutActivity) {
        aboutActivity.showDownloadFailed(null);
        Toast.makeText(aboutActivity, aboutActivity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    private static void showMainDownloadFinished(MainActivity mainActivity, final String path) {
        mainActivity.updateDownloadProgress(100);
        mainActivity.showInstallButton(path);
    }

    /**
     * Progress is set to 100 before the install dialog opens, whatever the last reported value
     * was.
     */
    private static void showAboutDownloadFinished(AboutActivity aboutActivity, final String path) {
        aboutActivity.updateDownloadProgress(100);
        aboutActivity.showInstallDialog(path);
        Toast.makeText(aboutActivity, aboutActivity.getString(R.string.download_done), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(UpgradeDownloadRequest req) {
        LoggerFactory.getTraceLogger().debug("DownloadCallback", "onCancel");
        // Every callback branches the same way. It reads the weak reference, returns quietly if
        // the activity is gone, and otherwise posts the UI update to the main thread.
        if (targetType == 1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity == null) {

                return;
            }
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A cancelled download puts the main page back into its preparing state, while
                    // the about page resets its bar to 0.
                    mainActivity.showDownloadPreparing();
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.download_cancelled), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            final AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity == null) {
                return;
            }
            aboutActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    aboutActivity.showDownloadCancelled();
                    Toast.makeText(aboutActivity, aboutActivity.getString(R.string.download_cancelled), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 下载失败的回调
     *
     * @param request   下载请求
     * @param errorCode 错误码
     */
    @Override
    public void onFailed(UpgradeDownloadRequest request, int errorCode, String errorMessage) {
        LoggerFactory.getTraceLogger().error("DownloadCallback", "onFailed: " + errorCode + ", " + errorMessage);
        if (targetType == 1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity == null) {
                return;
            }
            mainActivity.runOnUiThread(() -> showMainDownloadFailed(mainActivity));
        } else {
            final AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity == null) {
                return;
            }
            aboutActivity.runOnUiThread(() -> showAboutDownloadFailed(aboutActivity));
        }
    }

    @Override
    public void onFinish(UpgradeDownloadRequest request, final String path) {
        LoggerFactory.getTraceLogger().debug("DownloadCallback", "onFinish: " + path);
        if (targetType == 1) {
            final MainActivity mainActivity = mainActivityRef.get();
            // A silent download shows nothing when it finishes. It only clears the main page's
            // mpUpgrade field, if that activity still exists, and returns before any UI step.
            if (silentDownload) {
                if (mainActivity != null) {
                    mainActivity.mpUpgrade = null;
                }
                return;
            }
            if (mainActivity == null) {
                return;
            }
            mainActivity.runOnUiThread(() -> showMainDownloadFinished(mainActivity, path));
        } else {
            final AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity == null) {
                return;
            }
            aboutActivity.runOnUiThread(() -> showAboutDownloadFinished(aboutActivity, path));
        }
    }

    // 中间过程
    @Override
    public void onPrepare(UpgradeDownloadRequest req) {
        LoggerFactory.getTraceLogger().debug("DownloadCallback", "onPrepare" + req.describeContents());
        // Each new download resets the progress display on either page before any onProgress
        // values arrive.
        if (targetType == 1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity == null) {
                return;
            }
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.resetUpdateProgress();
                }
            });
        } else {
            final AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity == null) {
                return;
            }
            aboutActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    aboutActivity.resetDownloadUi();
                }
            });
        }
    }

    @Override
    public void onProgress(UpgradeDownloadRequest req, final int progress) {
        LoggerFactory.getTraceLogger().debug("DownloadCallback", "onProgress: " + progress);
        if (targetType == 1) {
            final MainActivity mainActivity = mainActivityRef.get();
            if (mainActivity == null) {
                return;
            }
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // progress is passed on unchanged and shown as a value out of 100; for
                    // example, 37 shows as 37/100 on the about page.
                    mainActivity.updateDownloadProgress(progress);
                }
            });
        } else {
            final AboutActivity aboutActivity = aboutActivityRef.get();
            if (aboutActivity == null) {
                return;
            }
            aboutActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    aboutActivity.updateDownloadProgress(progress);
                }
            });
        }
    }

}
