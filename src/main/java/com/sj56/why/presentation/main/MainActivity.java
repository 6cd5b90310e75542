/*
 * Hosts the app's main screen: a three-page pager for home, messages and the user page, with a tab
 * bar whose tab views are built from parallel title and icon arrays. After the view and view model
 * are set up, it starts background work (storage setup, a geofence service, device and
 * system-version reporting, unread counts and app notices). The first time the third tab is
 * opened, it runs one-off checks for questions, unsigned contracts and easy registration. When the
 * mPaaS flag in shared preferences is on, it also runs the mPaaS upgrade flow: a version check, an
 * update dialog, download progress and install prompts. That flow is driven by callback objects
 * that call back into this activity's public methods, and forceUpdate decides which buttons are
 * shown.
 */
package com.sj56.why.presentation.main;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.google.gson.Gson;
import com.hw.tools.view.LoadingView;
import com.mpaas.mpaasadapter.api.upgrade.MPUpgrade;
import com.sj56.commsdk.map.GeoFenceService;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.push.event.ShowWcdEvent;
import com.sj56.commsdk.threadpool.MyRunnable;
import com.sj56.why.ChimeraApplication;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AppDevicedRequest;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.FunctionPersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.GetInterfaceallBean;
import com.sj56.why.data_service.models.response.leave.MyContractListResponse;
import com.sj56.why.data_service.models.response.message.MessageItemResponse;
import com.sj56.why.data_service.models.response.user.ProblemResponse;
import com.sj56.why.data_service.models.response.user.SystemBean;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.CommonCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityMainBinding;
import com.sj56.why.dialog.HomeNoticeDialog;
import com.sj56.why.dialog.MainTipsDialog;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.login.CodeLoginActivity;
import com.sj56.why.presentation.main.home.HomeNewFragment;
import com.sj56.why.presentation.main.message.MessageFragment;
import com.sj56.why.presentation.main.question.QuestionActivity;
import com.sj56.why.presentation.main.user.UserFragment;
import com.sj56.why.presentation.mpass.upgrade.CodeUpdateDialog;
import com.sj56.why.presentation.mpass.upgrade.DownloadCallback;
import com.sj56.why.presentation.mpass.upgrade.EventBusUtil;
import com.sj56.why.presentation.mpass.upgrade.InstallApkDialog;
import com.sj56.why.presentation.mpass.upgrade.NetStatusBroadcastReceiver;
import com.sj56.why.presentation.mpass.upgrade.UpgradeCallBack;
import com.sj56.why.presentation.user.common.HomeNoticeH5Activity;
import com.sj56.why.presentation.user.common.HomeNoticePdfViewActivity;
import com.sj56.why.presentation.user.contact.SignContractActivity;
import com.sj56.why.presentation.user.mine.mydetail.DataDialog2Activity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NetUtil;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class MainActivity extends BaseVMActivity<MainViewModel, ActivityMainBinding> implements
        MainContract.View {
    /**
     * Whole notice list from the last successful loadAppNotices call; only its first entry is ever
     * shown.
     */
    List<GetInterfaceallBean.DataDTO.AppNoticeList> appNotices;
    /**
     * Set to the live activity in initView so other classes can reach it statically.
     */
    public static MainActivity instance;
    private String[] tabTitles;
    private int[] tabIcons;
    /**
     * Status bar mode used by the page-change listener for pages beyond index 2; it is not
     * assigned in this class.
     */
    public static boolean darkStatusBar;
    public HomeNewFragment homeFragment;
    private UserFragment userFragment;
    private MessageFragment messageFragment;
    /**
     * Page order in this list is also the tab order: home at 0, messages at 1, user at 2.
     */
    private List<BaseVMFragment> fragments = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    long lastBackPressTime = 0;
    UpgradeStatusReceiver upgradeStatusReceiver = new UpgradeStatusReceiver();
    public MPUpgrade mpUpgrade = new MPUpgrade();
    private ProgressDialog downloadDialog;
    private ProgressDialog loadingDialog;
    CodeUpdateDialog updateDialog;
    /**
     * True only when handleUpgradeResult saw a forced-upgrade status; while true, the progress
     * methods keep the dialog's ignore button hidden.
     */
    private boolean forceUpdate;
    private boolean hasNewVersion = false;
    private boolean upgradeChecked = false;
    private MyRunnable refreshTask = null;
    public int currentTab = 0;
    /**
     * Counts how often the third-tab checks have run; they run only while it is 0, so at most once
     * per activity instance.
     */
    private int contractChecksDone = 0;

    @Override
    protected void initEventHandler() {
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 give true, 2 gives false, and any other position falls back to
                // darkStatusBar. For example, selecting page 2 passes false, so the fullscreen
                // layout flags replace the light-status-bar flag.
                boolean newDarkStatusBar = position != 0 && position != 1 ? position == 2 ? false : darkStatusBar : true;
                setStatusBarMode(newDarkStatusBar);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initView() {
        // Assigned before anything else so that callbacks started below can already find this
        // instance.
        instance = this;
        if (CodeLoginActivity.instance != null) {
            // Closes the login screen that launched this one, so back from here cannot return to
            // it.
            CodeLoginActivity.instance.finish();
        }
        mViewModel = new MainViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        mViewModel.attach(this);
        // Clearing the shared home fragment first makes getOrCreateInstance build a fresh one
        // instead of reusing one from an earlier main screen.
        HomeNewFragment.Companion.setInstance(null);
        homeFragment = HomeNewFragment.Companion.getOrCreateInstance();
        messageFragment = MessageFragment.newInstance();
        userFragment = UserFragment.newInstance();
        fragments.add(homeFragment);
        fragments.add(messageFragment);
        fragments.add(userFragment);
        tabTitles = new String[]{"首页", "消息", "我的"};
        tabIcons = new int[]{R.drawable.main_tab_menu01_selector, R.drawable.main_tab_menu02_selector, R.drawable.main_tab_menu03_selector};
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        // Set in addition to the listener added in initEventHandler; both are notified when a page
        // is selected.
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The third tab always posts ShowWcdEvent, but the contract, question and
                // registration checks run only on its first selection.
                if (position == 2) {
                    EventBus.getDefault().post(new ShowWcdEvent());
                    if (contractChecksDone == 0) {
                        checkQuestions();
                        checkContracts();
                        // The signing prompt is only fetched for users flagged as tricycle drivers
                        // in shared preferences.
                        if (new SharePrefrence().isTricycleDriver()) {
                            showSignPrompt();
                        }
                        checkEasyRegister();
                        contractChecksDone = contractChecksDone + 1;
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so none is
        // rebuilt when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setNoScroll(true); //设置VIew不可移动
        // Custom tab views can only be attached after setupWithViewPager has created one tab per
        // adapter page. The loop assumes tabTitles and tabIcons each hold at least
        // fragments.size() entries.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, true);
        for (int i = 0; i < fragments.size(); i++) {
            mBinding.tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }

        OssInstance.initOssData(getApplicationContext());
        startService(new Intent(this, GeoFenceService.class));
        mViewModel.reportDeviceInfo();
        mViewModel.loadNoReadInfo();
        Log.e("logindata", new SharePrefrence().getLoginData() + "///");
        uploadSystemVersion();
        loadAppNotices(new SharePrefrence().getProjectId());


        Log.e("mpassssss", new SharePrefrence().isMpaasEnabled() + "");
        // The whole upgrade machinery, including the network receiver, is only set up when the
        // mPaaS flag is on; loadingDialog and downloadDialog stay null otherwise.
        if (new SharePrefrence().isMpaasEnabled()) {
            initUpgrade();//移动运维
            registerNetReceiver();
        }
    }

    /**
     * Inflates one tab item with the tab layout as parent only for layout params, attachToRoot
     * being false, and fills its icon and title from index i of the parallel arrays.
     */
    private View createTabView(int i) {
        View tab = LayoutInflater.from(this).inflate(R.layout.main_tab_item, mBinding.tabLayout, false);
        ImageView ivIcon = tab.findViewById(R.id.iv_icon);
        TextView titleText = tab.findViewById(R.id.title_text);
        ivIcon.setImageResource(tabIcons[i]);
        titleText.setText(tabTitles[i]);
        return tab;
    }

    /**
     * Fires two independent contract-list requests, both bound to the activity lifecycle. Each one
     * shows the type-2 dialog at the first contract whose getAppSigned() is false, so two dialogs
     * can appear if both lists hold unsigned contracts.
     */
    public void checkContracts() {

        RunRx.runRx(
                new UserCase().appPage()
                        .compose(bindToLifecycle()), new BaseSubscriber<MyContractListResponse>() {
                    @Override
                    public void onSuccess(MyContractListResponse response) {
                        // Non-200 codes, null data and empty lists are all silently ignored;
                        // errors are swallowed by the empty onFailure.
                        if (response.getCode() == 200) {
                            if (response.getData() == null)
                                return;
                            if (response.getData().size() != 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    if (!response.getData().get(i).getAppSigned()) {
                                        showSignContractDialog("您有合同未签署，可前往我的合同页面进行签署！", 2);
                                        return;
                                    }

                                }
                            } else
                                return;
                        } else
                            return;
                    }

                    @Override
                    public void onFailure(Throwable error) {


                    }
                });

        // Same rule as the first request, applied to the second contract list.
        RunRx.runRx(
                new UserCase().appPageKubica()
                        .compose(bindToLifecycle()), new BaseSubscriber<MyContractListResponse>() {
                    @Override
                    public void onSuccess(MyContractListResponse response) {
                        if (response.getCode() == 200) {
                            if (response.getData() == null)
                                return;
                            if (response.getData().size() != 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    if (!response.getData().get(i).getAppSigned()) {
                                        showSignContractDialog("您有合同未签署，可前往我的合同页面进行签署！", 2);
                                        return;
                                    }

                                }
                            } else
                                return;
                        } else
                            return;
                    }

                    @Override
                    public void onFailure(Throwable error) {

                    }
                });
    }

    /**
     * Type 1 makes the confirm button open SignContractActivity; any other type, such as the 2
     * used by checkContracts, only dismisses the dialog. The cancel button always just dismisses.
     */
    public void showSignContractDialog(String message, int type) {
        new AlertDialog.Builder(MainActivity.this)
                .setTitle("签署合同！")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 1) {
                            startActivity(new Intent(MainActivity.this, SignContractActivity.class));
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Only asks for pending questions when a non-empty user id is stored. The call is subscribed
     * directly rather than through RunRx or the lifecycle binding.
     */
    private void checkQuestions() {
        if (new SharePrefrence().getUserId() != null && !new SharePrefrence().getUserId().equals("")) {
            new UserCase().getProblem()
                    .subscribe(new BaseSubscriber<ProblemResponse>() {
                        @Override
                        public void onSuccess(ProblemResponse response) {
                            if (response.getCode() == 200) {
                                if (response.getData() == null || response.getData().getProblemList() == null)
                                    return;
                                if (response.getData().getProblemList().size() == 0)
                                    return;
                                // The whole response is passed as the "bean" extra, with "p" set
                                // to 0 as the starting index, and only when the problem list has
                                // at least one item.
                                startActivity(new Intent(MainActivity.this, QuestionActivity.class).putExtra("bean", response).putExtra("p", 0));

                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {

                        }
                    });
        }

    }

    @Override
    protected int getLayoutId() {
        // Called here for its side effect of setting the transparent title before the base class
        // inflates the layout.
        setTitleTransparent("1");
        return R.layout.activity_main;
    }

    @Override
    protected void loadData(boolean isRefresh) {
        //TODO 当前主界面没有数据加载_
    }


    @Override
    public void loadFailure(Throwable throwable) {

    }

    /**
     * Sums the unread counts of all message groups, skipping empty strings. For example, counts
     * "3", "" and "2" give 5. The badge is only updated when the list is non-empty, so an empty or
     * missing list leaves the previous badge as is.
     */
    @Override
    public void showNoReadMessage(MessageItemResponse response) {
        if (!IsEmpty.isEmpty(response.data)) {
            if (response.data.size() > 0) {
                int signPending = 0;
                for (int i = 0; i < response.data.size(); i++) {
                    if (!(IsEmpty.isEmpty(response.data.get(i).getCountNoRead()))) {
                        signPending = signPending + Integer.parseInt(response.data.get(i).getCountNoRead());
                    }
                }

                setUnreadCount(signPending);
            }
        }
    }

    /**
     * Dark mode sets the light-status-bar flag, which gives dark icons, and only on API 23 or
     * later; below that the dark branch changes nothing. Because setSystemUiVisibility replaces
     * all flags, the light mode branch also clears that flag.
     */
    protected void setStatusBarMode(boolean isDarkMode) {
        View decorView = getWindow().getDecorView();
        if (isDarkMode) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1002 goes to the home page's driver fragment when it exists, 200 re-posts
        // ShowWcdEvent, and every other code is handed to the user page. The base class is called
        // last in all cases.
        if (requestCode == 1002) {
            if (homeFragment != null && homeFragment.getDriverFragment() != null)
                homeFragment.getDriverFragment().onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 200) {
            EventBus.getDefault().post(new ShowWcdEvent());
        } else {
            userFragment.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // On the message or user tab, back returns to home. On home it takes two presses within
        // 2000 ms to exit. For example, with lastBackPressTime 0, a press at 10000 ms shows the
        // toast and stores 10000; a press at 11500 ms is 1500 ms later, so the activity closes.
        if (mBinding.viewPager.getCurrentItem() != 1 && mBinding.viewPager.getCurrentItem() != 2) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        } else {
            mBinding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns the prebuilt fragments from the activity's own list instead of creating them, so the
     * pages are the same instances the activity holds in homeFragment, messageFragment and
     * userFragment.
     */
    private class MainPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseVMFragment> fragments;

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : -1;
        }

        @NotNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        private MainPagerAdapter(FragmentManager fm, List<BaseVMFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

    }

    private class UpgradeStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    /**
     * The result callback is set before checkNewVersion so the check's outcome reaches
     * UpgradeCallBack. The checking and download dialogs are prepared here but shown by other
     * code; the download dialog runs from 0 to 100 and cannot be cancelled.
     */
    private void initUpgrade() {
        // 设置升级结果回调
        mpUpgrade.setMPaaSCheckCallBack(new UpgradeCallBack(this));
        // 加载框
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.checking));
        loadingDialog.setCanceledOnTouchOutside(false);
        // 下载框
        downloadDialog = new ProgressDialog(this);
        downloadDialog.setMessage(getString(R.string.downloading));
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setMax(100);
        downloadDialog.setIndeterminate(false);
        downloadDialog.setCancelable(false);
        setForceExitCallback();//强更不退出APP
        // Interval of 60000 ms, that is one minute, is handed to the SDK before the check.
        mpUpgrade.setIntervalTime(60000L);
        mpUpgrade.checkNewVersion(this);
        // 注册网络状态变化事件
        EventBusUtil.register("net_status_change", (eventParam) -> onNetStatusChanged(eventParam), this);

        // 注册新版本事件
        EventBusUtil.register("has_new_version", (eventParam) -> onNewVersionEvent(eventParam), this);


    }


    /**
     * Listens for system connectivity changes through NetStatusBroadcastReceiver. The receiver
     * instance is only kept in this local variable.
     */
    private void registerNetReceiver() {
        NetStatusBroadcastReceiver netReceiver = new NetStatusBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, intentFilter);
    }

    /**
     * 安装确认弹窗
     *
     * @param apkPath        安装包存储地址
     * @param isForceUpgrade 是否是强制升级
     */
    public void showInstallDialog(final String apkPath, final boolean isForceUpgrade) {
        InstallApkDialog dialog = new InstallApkDialog(this);
        dialog.setCancelable(true);
        dialog.setOnButtonClickListener(new InstallApkDialog.OnButtonClick() {
            @Override
            public void onCancel() {
                dialog.dismiss();


            }

            @Override
            public void onConfirm() {
                UpdateUtils.installApk(apkPath);
            }
        });
        if (isForceUpgrade) {
            dialog.setCancelable(false);
            dialog.setShowCancel(false);
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> onInstallDialogKey(dialogInterface, i, keyEvent));
        } else {
            dialog.setShowCancel(true);
        }
        dialog.show();
    }

    /**
     * 升级弹窗
     *
     * @param clientUpgradeRes 升级信息
     * @param currVersion      是否是强制升级
     */
    public void showUpdateDialog(ClientUpgradeRes clientUpgradeRes, boolean currVersion) {

        updateDialog = new CodeUpdateDialog(this);

        updateDialog.setCanceledOnTouchOutside(false);

        updateDialog.setTitleText(clientUpgradeRes.guideMemo).setCancelText(getString(R.string.upgrade_later))
                .setMemoText("V" + clientUpgradeRes.newestVersion)
                .setCancelVisible(false)
                .setButtonClickListener(new CodeUpdateDialog.OnButtonClick() {
                    @Override
                    public void onCancel() {
                        updateDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Asks for two entries of permissions_update in turn; the download only
                        // starts when both are granted, and a refusal leaves the dialog open with
                        // nothing started.
                        checkPermissionsUpdate(permissions_update[1], result -> {
                            if (result) {
                                checkPermissionsUpdate(permissions_update[4], granted -> {
                                    if (granted) {
                                        mpUpgrade.update(clientUpgradeRes, new DownloadCallback(MainActivity.this, false));
                                    }
                                });
                            }
                        });
                    }
                });
        if (currVersion) {
            if (NetUtil.getNetworkType(MainActivity.this) == 1) {
                updateDialog.setTipText(getString(R.string.wifi_upgrade));
                updateDialog.setConfirmText(getString(R.string.download_upgrade));
            } else {
                updateDialog.setTipText(getString(R.string.no_wifi_upgrade));
                updateDialog.setConfirmText(getString(R.string.download_upgrade_and_network));
            }
            updateDialog.setCancelable(false);
            updateDialog.setCancelVisible(false);
            updateDialog.show();
            // The key listener is attached after show(); it returns false, so the key is not
            // consumed, but the dialog is non-cancelable and stays open.
            updateDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> onUpdateDialogKey(dialogInterface, i, keyEvent));

        } else {
            if (NetUtil.getNetworkType(MainActivity.this) == 1) {
                updateDialog.setTipText(getString(R.string.wifi_upgrade));
                updateDialog.setConfirmText(getString(R.string.download_upgrade));
            } else {
                updateDialog.setTipText(getString(R.string.no_wifi_upgrade));
                updateDialog.setConfirmText(getString(R.string.download_upgrade_and_network));
            }
            updateDialog.setCancelVisible(true);
            updateDialog.setCancelText(getString(R.string.continue_mpaas));
            updateDialog.show();

        }
    }

    /**
     * Puts the update dialog into its downloading state at 0 of 100; it does nothing if no update
     * dialog has been created yet.
     */
    public void showDownloadStart() {
        if (updateDialog != null) {
            updateDialog.progressBar.setVisibility(View.VISIBLE);  // 进度条可见
            updateDialog.progressBar.setProgress(0);
            updateDialog.progressPercentView.setVisibility(View.VISIBLE);
            updateDialog.progressPercentView.setText("0/100");
            if (forceUpdate) {
                updateDialog.actionView.setVisibility(View.GONE);  // 忽略按钮隐藏
            } else {
                updateDialog.actionView.setVisibility(View.VISIBLE);  // 忽略按钮可见
            }
            updateDialog.progressHintView.setVisibility(View.VISIBLE);  // 安装按钮可见
        }
    }

    /**
     * 显示安装按钮
     */
    public void showInstallButton(final String apkPath) {
        updateDialog.progressHintView.setVisibility(View.VISIBLE);  // 安装按钮可见
        updateDialog.progressHintView.setText("立即安装");
    }

    /**
     * 准备下载
     */
    public void showDownloadPreparing() {
        // Shows an empty progress bar and the percent view without setting their text or touching
        // the buttons.
        if (updateDialog != null) {
            updateDialog.progressBar.setVisibility(View.VISIBLE);  // 进度条可见
            updateDialog.progressBar.setProgress(0);
            updateDialog.progressPercentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置升级弹框状态
     */
    public void resetUpdateProgress() {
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
     * 更新下载进度
     */
    public void updateDownloadProgress(final int progress) {
        if (updateDialog != null) {
            updateDialog.progressBar.setProgress(progress);
            updateDialog.progressPercentView.setVisibility(View.VISIBLE);
            updateDialog.progressPercentView.setText(progress + "/100");
            if (forceUpdate) {
                updateDialog.actionView.setVisibility(View.GONE);  // 忽略按钮隐藏
            } else {
                updateDialog.actionView.setVisibility(View.VISIBLE);  // 忽略按钮可见
            }
            updateDialog.progressHintView.setVisibility(View.GONE);  // 安装按钮隐藏
        }
    }

    /**
     * needForceExit returning false tells the SDK not to exit on a forced upgrade, so doForceExit
     * has nothing to do.
     */
    private void setForceExitCallback() {
        // 设置强更不退出APP
        mpUpgrade.setForceExitCallBack(new UpgradeForceExitCallback() {
            @Override
            public boolean needForceExit(boolean doQuickLaunch, MicroApplicationContext microApplicationContext) {
                return false;
            }

            @Override
            public void doForceExit(boolean doQuickLaunch, MicroApplicationContext microApplicationContext) {

            }
        });
    }

    /**
     * Statuses 203 and 206 are treated as forced upgrades, and 202, 204 and any other status as
     * optional. The choice is stored in forceUpdate before the dialog is built so the progress
     * methods see it. The update dialog is shown in every case, including 204.
     */
    public void handleUpgradeResult(ClientUpgradeRes result) {
        boolean shouldUpdate = false;
        String message = getString(R.string.upgrade_result_unknown);
        switch (result.resultStatus) {
            case 202:
                message = getString(R.string.there_new_version_is_mpaas);
                shouldUpdate = false;
                break;
            case 203:
            case 206:
                message = getString(R.string.force_upgrade);
                shouldUpdate = true;
                break;
            case 204:
                message = getString(R.string.no_new_version);
                shouldUpdate = false;
                break;
            default:
                message = getString(R.string.without_query_to_upgrade_information_or_data_is_illegal);
                shouldUpdate = false;
                break;
        }
        forceUpdate = shouldUpdate;
        if (shouldUpdate) {
            showUpdateDialog(result, true);
        } else {
            showUpdateDialog(result, false);
        }
    }

    /**
     * Runs on the UI thread so callers on background threads can update the badge.
     */
    public void setUnreadCount(int count) {
        runOnUiThread(() -> updateUnreadBadge(count));
    }


    private void updateUnreadBadge(int count) {
        // Only a positive count shows the badge; 0 or a negative count hides it.
        if (count > 0) {
            mBinding.titleText.setVisibility(View.VISIBLE);
            String text = String.valueOf(count);
            mBinding.titleText.setText(text);
        } else {
            mBinding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the title text inside tab 0's custom view, so it needs initView to have set the
     * custom views first.
     */
    public void setFirstTabText(String text) {
        View customView = mBinding.tabLayout.getTabAt(0).getCustomView();
        TextView title = customView.findViewById(R.id.title_text);
        title.setText(text);
    }


    /**
     * The event value must be an Integer. 1 shows the Wi-Fi text and -1 shows the
     * network-unavailable text on an existing update dialog; other values leave the text
     * unchanged.
     */
    private void onNetStatusChanged(Object eventParam) {
        if (eventParam != null) {
            int netStatus = (Integer) eventParam;
            if (updateDialog != null) {
                if (netStatus == 1) {
                    updateDialog.progressTipView.setText(getString(R.string.wifi_upgrade));
                } else if (netStatus == -1) {
                    updateDialog.progressTipView.setText(getString(R.string.net_unavailable));
                }
            }
        }
    }

    /**
     * Stores the new-version flag carried by the event; a null value leaves the previous flag.
     */
    private void onNewVersionEvent(Object eventParam) {
        if (eventParam != null) {
            hasNewVersion = (boolean) eventParam;
        }
    }

    /**
     * Only the first back key event of a press, with repeat count 0, starts the launcher home
     * screen, so holding back does not launch it repeatedly. Returning false leaves the event
     * unconsumed.
     */
    private boolean onUpdateDialogKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            //回到主页
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        }
        return false;
    }

    /**
     * Same back-key handling as onUpdateDialogKey, used by the forced install dialog.
     */
    private boolean onInstallDialogKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            //回到主页
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        }
        return false;
    }

    /**
     * loadingDialog is only created in initUpgrade, so this depends on the mPaaS upgrade setup
     * having run.
     */
    public void dismissLoading() {
        loadingDialog.cancel();
    }


    /**
     * 若获取后台状态为有一条新合同，主界面弹框显示：您收到一份合同请及时签署
     */
    public void showSignPrompt() {

        LoadingView mLoadingView = new LoadingView(this);
        mLoadingView.show();

        RunRx.runRx(
                new CommonCase().checkTricycleDriver()
                        .compose(bindToLifecycle()), new BaseSubscriber<ActionResultData>() {
                    @Override
                    public void onSuccess(ActionResultData response) {
                        mLoadingView.dismiss();

                        if (Boolean.TRUE.equals(response.getData()))
                            showSignContractDialog("您收到一份合同请及时签署", 1);
                        else
                            return;
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * The first server message is shown as a toast whatever the code. On code 200 two things can
     * happen in turn. First, a non-empty expired-documents text opens a tips dialog whose text
     * dials the stored phone number when it is set. Then the first notice of the list is shown
     * according to its type.
     */
    public void loadAppNotices(String projectId) {

        AppDevicedRequest appDevicedRequest = new AppDevicedRequest();
        appDevicedRequest.setProjectId(projectId);
        RunRx.runRx(
                new ApplyCooperateCase().getInterfaceAll(appDevicedRequest)
                , new BaseSubscriber<FunctionPersonBean>() {
                    @Override
                    public void onSuccess(FunctionPersonBean response) {
                        if (response.getMessage() != null) {

                            if (response.getMessage().size() > 0) {


                                ToastUtil.show(response.getMessage().get(0).toString());
                            }
                        }
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                if (!IsEmpty.isEmpty(response.getData().getExpiredDocuments())) {
                                    MainTipsDialog mainTipsDialog = new MainTipsDialog();
                                    mainTipsDialog.show(MainActivity.this,
                                            new MainTipsDialog.DialogContentView() {
                                                @Override
                                                public void fillContent(View view) {
                                                    TextView tv = view.findViewById(R.id.tv_tips_content);
                                                    tv.setText(response.getData().getExpiredDocuments());
                                                    tv.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            if (!IsEmpty.isEmpty(MainActivity.this.phone)) {
                                                                Utils.callPhone(MainActivity.this, MainActivity.this.phone);
                                                            } else {
                                                                ToastUtil.show("当前无客户经理电话");
                                                            }

                                                        }
                                                    });
                                                }
                                            }
                                    );
                                }
                                if (response.getData().getAppNoticeList()!=null && !response.getData().getAppNoticeList().isEmpty()){
                                    appNotices = response.getData().getAppNoticeList();
                                    // Only the first notice is used: "char" opens an in-app
                                    // dialog, "link" opens an H5 page, and "pdf" opens a PDF
                                    // viewer. Each page gets the button text and countdown as
                                    // extras. Any other type shows nothing.
                                    if (response.getData().getAppNoticeList().get(0).getNoticeType().equals("char")){
                                        HomeNoticeDialog dialog = new HomeNoticeDialog(MainActivity.this,MainActivity.this,response.getData().getAppNoticeList().get(0));
                                        dialog.setListener(new HomeNoticeDialog.onDialogClickListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Confirming the text notice reports it to the
                                                // server as read before the dialog closes; H5 and
                                                // PDF notices are not reported here.
                                                markNoticeRead();
                                                dialog.dismiss();
                                            }


                                        });
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                    }else if (response.getData().getAppNoticeList().get(0).getNoticeType().equals("link")){
                                        startActivity(new Intent(MainActivity.this, HomeNoticeH5Activity.class).putExtra("btn",response.getData().getAppNoticeList().get(0).getNoticeBtn()).putExtra("count",response.getData().getAppNoticeList().get(0).getNoticeCountDown()).putExtra("h5_url",response.getData().getAppNoticeList().get(0).getNoticeLink()));
                                    }else if (response.getData().getAppNoticeList().get(0).getNoticeType().equals("pdf")){
                                        startActivity(new Intent(MainActivity.this, HomeNoticePdfViewActivity.class).putExtra("btn",response.getData().getAppNoticeList().get(0).getNoticeBtn()).putExtra("count",response.getData().getAppNoticeList().get(0).getNoticeCountDown()).putExtra("url",response.getData().getAppNoticeList().get(0).getNoticePdf()));
                                    }
                                }

                            }
                        }


                    }

                    @Override
                    public void onFailure(Throwable error) {
                    }
                });

    }

    /**
     * Sends the read report for the home notice; both the result and any error are ignored.
     */
    private void markNoticeRead() {
        RunRx.runRx(
                new ApplyCooperateCase().delNoticeUserId()
                , new BaseSubscriber<ActionResultData>() {
                    @Override
                    public void onSuccess(ActionResultData response) {

                    }

                    @Override
                    public void onFailure(Throwable error) {
                    }
                });
    }

    /**
     * A loading view covers the request and is dismissed on both outcomes. On a non-200 code the
     * first message, if any, is shown as a toast and nothing else happens. On 200, easy-registered
     * users are sent to DataDialog2Activity to complete their details.
     */
    public void checkEasyRegister() {
        LoadingView mLoadingView = new LoadingView(this);
        mLoadingView.show();
        RunRx.runRx(new UserCase().getPercentComplete(),
                new BaseSubscriber<ActionResultComplete>() {

                    @Override
                    public void onSuccess(ActionResultComplete response) {
                        mLoadingView.dismiss();
                        if (response.getMessage() != null) {
                            if (response.getMessage().size() > 0) {
                                if (response.getCode() != 200) {
                                    ToastUtil.show(response.getMessage().get(0));
                                }
                            }
                        }
                        if (response.getCode() != 200) {
                            return;
                        }
                        if (response.getData() != null) {

                            if (response.getData().isEasyRegister()) {
                                gotoActivity(DataDialog2Activity.class);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mLoadingView.dismiss();

                    }
                });

    }

    /**
     * Reports "64" when the device lists any 64-bit ABI, otherwise "32" when it lists any 32-bit
     * one. If neither is listed the value stays unset, and the JSON is still logged with the
     * current network type.
     */
    private void uploadSystemVersion() {
        SystemBean bean = new SystemBean();

        if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
            bean.setSystem_version("64");
        } else if (Build.SUPPORTED_32_BIT_ABIS.length > 0) {
            bean.setSystem_version("32");
        }

        ChimeraApplication.logEvent(new Gson().toJson(bean),
                "get_system_version"
                , "获取手机系统版本", NetUtil.getNetworkType(this));
    }

}
