/*
 * Shows the app version and lets the user check for, download and install a newer version through
 * the mPaaS MPUpgrade client. A tap on the check button calls checkNewVersion, with results
 * delivered through an UpgradeCallBack built with this activity. handleUpgradeResult turns a
 * result into a CodeUpdateDialog. Confirming that dialog requests two permissions in turn and then
 * starts update with a DownloadCallback, which calls the progress, failure, cancel and install
 * methods below on the UI thread. The updateDialog and forceUpdate fields are shared by all of
 * these steps.
 */
package com.sj56.why.presentation.mpass.upgrade;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.hw.tools.utils.AppUtils;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.mpaas.mpaasadapter.api.upgrade.MPUpgrade;
import com.sj56.why.R;
import com.sj56.why.databinding.ActivityAboutBinding;
import com.sj56.why.presentation.base.BaseActivity;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NetUtil;
import com.sj56.why.utils.NoViewModel;

public class AboutActivity extends BaseVMActivity<NoViewModel, ActivityAboutBinding> {
    /**
     * One client per activity. Its check callback, force-exit callback and interval are set in
     * initUpgradeClient, which initView runs before the check button gets its listener.
     */
    private final MPUpgrade upgradeClient = new MPUpgrade();
    private ProgressDialog checkingDialog;
    private ProgressDialog downloadDialog;
    /**
     * Set by handleUpgradeResult for the latest check; showDownloadStart reads it to decide
     * whether actionView is shown.
     */
    private boolean forceUpdate;
    /**
     * Null until the first upgrade result and replaced on each later one. Its public progress view
     * fields stay null until the dialog has been shown once.
     */
    CodeUpdateDialog updateDialog;

    private void setupForceExitCallback() {
        upgradeClient.setForceExitCallBack(new UpgradeForceExitCallback() {
            @Override
            public boolean needForceExit(boolean forceUpgrade, final MicroApplicationContext microApplicationContext) {
                return false;
            }

            @Override
            public void doForceExit(boolean force, final MicroApplicationContext microApplicationContext) {

            }
        });
    }

    private void initUpgradeClient() {
        upgradeClient.setMPaaSCheckCallBack(new UpgradeCallBack(this, 2));
        // 正在检查更新状态提示框
        checkingDialog = new ProgressDialog(this);
        checkingDialog.setMessage(getString(R.string.checking));
        checkingDialog.setCanceledOnTouchOutside(false);

        // 正在下载状态提示框
        downloadDialog = new ProgressDialog(this);
        downloadDialog.setMessage(getString(R.string.downloading));
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setMax(100);
        downloadDialog.setIndeterminate(false);
        downloadDialog.setCancelable(false);
        // 注册强制退出回调
        setupForceExitCallback();
        // 设置检查更新超时时间
        upgradeClient.setIntervalTime(60000L);
    }

    @Override
    protected void initView() {
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 初始化升级客户端
        initUpgradeClient();
        // 注册网络状态变化监听器
        registerNetStatusReceiver();
        // 检查更新
        mBinding.checkUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new check on each tap. The listener is registered after
                // initUpgradeClient, so the callbacks are already in place.
                upgradeClient.checkNewVersion(AboutActivity.this);
            }
        });
        // Shows the version name reported by AppUtils for this package.
        mBinding.versionView.setText(AppUtils.getVersionName(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void loadData(boolean isFirstLoad) {
    }

    @Override
    protected void initEventHandler() {

    }

    /**
     * 注册网络状态变化监听器
     */
    private void registerNetStatusReceiver() {
        NetStatusBroadcastReceiver netStatusBroadcastReceiver = new NetStatusBroadcastReceiver();
        // 注册监听器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netStatusBroadcastReceiver, intentFilter);
    }

    /**
     * Attached only to forced-upgrade dialogs. The first press of Back (repeat count 0) launches
     * the home screen, and later auto-repeat events for the same press are ignored. It returns
     * false, so the event is not consumed here; the forced dialog is not cancelable, so Back still
     * leaves it open.
     */
    private boolean onUpdateDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                // 点击 Back 回主页
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
        return false;
    }

    /**
     * All texts must be set before show(), because CodeUpdateDialog copies them only when it is
     * first created. The title comes from guideMemo and the memo is the newest version prefixed
     * with V, so for example 3.2.0 becomes V3.2.0.
     */
    private void showUpdateDialog(final ClientUpgradeRes upgradeRequest, boolean forceUpgrade) {
        updateDialog = new CodeUpdateDialog(AboutActivity.this);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog
                .setTitleText(upgradeRequest.guideMemo)
                .setCancelText(getString(R.string.cancel))
                .setMemoText("V" + upgradeRequest.newestVersion)
                .setCancelVisible(false)
                .setButtonClickListener(new CodeUpdateDialog.OnButtonClick() {
                    @Override
                    public void onCancel() {
                        updateDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Confirming starts the permission chain: permissions_update[1] is checked
                        // first and its result goes to checkDownloadPermission.
                        checkPermissionsUpdate(BaseActivity.permissions_update[1], permission -> checkDownloadPermission(upgradeRequest, permission));

                    }
                });
        // A forced upgrade makes the dialog non-cancelable, keeps the cancel button hidden and
        // adds the Back-to-home key listener. An optional upgrade shows the cancel button labelled
        // continue_mpaas, and that button only dismisses the dialog.
        if (forceUpgrade) {
            // 百分之百强制升级
            if (NetUtil.getNetworkType(this) == 1) {
                // Network type 1 gets the wifi_upgrade tip and the download_upgrade label. Any
                // other type gets no_wifi_upgrade and download_upgrade_and_network. The optional
                // branch makes the same choice.
                updateDialog.setTipText(getString(R.string.wifi_upgrade));
                updateDialog.setConfirmText(getString(R.string.download_upgrade));
            } else {
                updateDialog.setTipText(getString(R.string.no_wifi_upgrade));
                updateDialog.setConfirmText(getString(R.string.download_upgrade_and_network));
            }
            updateDialog.setCancelable(false);
            updateDialog.setCancelVisible(false);
            updateDialog.show();
            // The key listener is consulted on each key press rather than in bindViewData, so
            // attaching it after show() still works.
            updateDialog.setOnKeyListener((dialog, keyCode, event) -> AboutActivity.this.onUpdateDialogKey(dialog, keyCode, event));
        } else {
            if (NetUtil.getNetworkType(this) == 1) {
                updateDialog.setTipText(getString(R.string.wifi_upgrade));
                updateDialog.setConfirmText(getString(R.string.download_upgrade));
            } else {
                updateDialog.setTipText(getString(R.string.no_wifi_upgrade));
                updateDialog.setConfirmText(getString(R.string.download_upgrade_and_network));
            }
            // This replaces the false set in the builder chain above; only the value held at first
            // show counts.
            updateDialog.setCancelVisible(true);
            updateDialog.setCancelText(getString(R.string.continue_mpaas));
            updateDialog.show();
        }


    }

    // 第一项权限通过后再申请下一项权限，然后开始下载
    private void checkDownloadPermission(ClientUpgradeRes res, boolean permission) {
        // Without the first permission nothing further happens. With it, permissions_update[4] is
        // requested and its result goes to startDownload.
        if (permission) {
            checkPermissionsUpdate(BaseActivity.permissions_update[4], granted -> startDownload(res, granted));
        }
    }

    private void startDownload(ClientUpgradeRes res, boolean permission) {
        // The download starts only when the second permission is also granted. Its events go to a
        // DownloadCallback with target 2, which routes them back to this activity.
        if (permission)
            upgradeClient.update(
                    res,
                    new DownloadCallback(this, 2)
            );
    }

    public void dismissLoading() {
        // Depends on initUpgradeClient having created checkingDialog, as does showLoading.
        checkingDialog.cancel();
    }

    /**
     * 显示点击升级后的下载开始动画
     */
    public void showDownloadStart() {
        // Puts the dialog into its 0/100 starting state. The actionView choice depends on the
        // forceUpdate value stored by the last handleUpgradeResult call.
        if (updateDialog != null) {
            updateDialog.progressBar.setVisibility(View.VISIBLE);
            updateDialog.progressBar.setProgress(0);
            updateDialog.progressPercentView.setVisibility(View.VISIBLE);
            updateDialog.progressPercentView.setText("0/100");
            if (forceUpdate) {
                updateDialog.actionView.setVisibility(View.GONE);
            } else {
                updateDialog.actionView.setVisibility(View.VISIBLE);
            }
            updateDialog.progressHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下载失败
     */
    public void showDownloadFailed(String path) {
        // Shows the failed_upgrade text in the hint row. DownloadCallback calls this with a null
        // path.
        updateDialog.progressHintView.setVisibility(View.VISIBLE);
        updateDialog.progressHintView.setText(getString(R.string.failed_upgrade));
    }

    /**
     * 显示更新取消
     */
    public void showDownloadCancelled() {
        // Returns the bar to 0 but leaves the percent label's text as it was.
        if (updateDialog != null) {
            updateDialog.progressBar.setVisibility(View.VISIBLE);
            updateDialog.progressBar.setProgress(0);
            updateDialog.progressPercentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修改下载进度条
     *
     * @param currentPercent 下载进度
     */
    public void updateDownloadProgress(int currentPercent) {
        if (updateDialog != null) {
            // The same value drives both the bar and the label; for example, 42 shows as 42/100.
            updateDialog.progressBar.setProgress(currentPercent);
            updateDialog.progressPercentView.setVisibility(View.VISIBLE);
            updateDialog.progressPercentView.setText(currentPercent + "/100");
        }
    }


    public void showLoading() {
        checkingDialog.show();
    }

    public void resetDownloadUi() {
        // Called from DownloadCallback.onPrepare. It sets the bar to 0 and the label to 0/100, and
        // hides actionView and the hint row.
        if (updateDialog != null) {
            updateDialog.progressBar.setVisibility(View.VISIBLE);
            updateDialog.progressBar.setProgress(0);
            updateDialog.progressPercentView.setVisibility(View.VISIBLE);

            updateDialog.progressPercentView.setText("0/100");
            updateDialog.actionView.setVisibility(View.GONE);
            updateDialog.progressHintView.setVisibility(View.GONE);
        }
    }

    /**
     * A new install dialog is created for each finished download. Confirm passes the downloaded
     * file path to UpdateUtils.installApk, and cancel just closes the dialog.
     */
    public void showInstallDialog(final String path) {
        final InstallApkDialog installDialog = new InstallApkDialog(AboutActivity.this);
        installDialog.setCancelable(true);
        installDialog.setOnButtonClickListener(new InstallApkDialog.OnButtonClick() {
            @Override
            public void onCancel() {
                installDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                UpdateUtils.installApk(path);
            }
        });
        installDialog.show();
    }

    /**
     * Maps resultStatus to the forced flag: 203 and 206 force an upgrade, while 202, 204 and any
     * other status do not. For example, 206 stores forceUpdate=true and opens a non-cancelable
     * dialog. A dialog is shown for every status, 204 included.
     */
    public void handleUpgradeResult(ClientUpgradeRes upgradeRequest) {

        String hint = getString(R.string.upgrade_result_unknown);
        boolean forceUpdate;
        switch (upgradeRequest.resultStatus) {
            case 202:
                hint = getString(R.string.there_new_version_is_mpaas);
                forceUpdate = false;
                break;
            case 203:
            case 206:
                hint = getString(R.string.force_upgrade);
                forceUpdate = true;
                break;
            case 204:
                hint = getString(R.string.no_new_version);
                forceUpdate = false;
                break;
            default:
                hint = getString(R.string.without_query_to_upgrade_information_or_data_is_illegal);
                forceUpdate = false;
                break;
        }
        // The local value is copied to the field before the dialog is built, so later download UI
        // calls see this check's result.
        this.forceUpdate = forceUpdate;
        showUpdateDialog(upgradeRequest, forceUpdate);
    }
}
