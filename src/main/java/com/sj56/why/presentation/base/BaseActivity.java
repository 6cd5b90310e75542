/*
 * Shared base for the app's screens: it sets up the status bar and toolbar, runs Android
 * runtime-permission requests, and turns push events into dialogs or screen jumps. onCreate puts
 * each instance into ActivityController and onDestroy takes it out. The permission helpers send
 * ActivityCompat requests whose results come back through onRequestPermissionsResult. That method
 * reports success to one static ReqPermissionCallBackListener, or, after a denial with "don't ask
 * again", offers the app-settings page. The @Subscribe handlers read a JSON payload from each
 * event's getS_data(), act only in the matching activity where a check applies, and mark the push
 * as read through MsgReadUtils once it has been handled.
 */
package com.sj56.why.presentation.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.hw.tools.view.LoadingView;
import com.sj56.commsdk.R;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.map.LocationUtils;
import com.sj56.commsdk.push.event.MsgJumpEvent;
import com.sj56.commsdk.push.event.NoticeEventBean;
import com.sj56.commsdk.push.event.ShowContractDialogEvent;
import com.sj56.commsdk.push.event.ShowContractOkDialogEvent;
import com.sj56.commsdk.push.event.ShowDialogEvent;
import com.sj56.commsdk.push.event.ShowNoticeDialogEvent;
import com.sj56.commsdk.push.event.ShowStatementsDialogEvent;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.data_service.models.event.DefaultEvent;
import com.sj56.why.data_service.models.event.MsgUpdateRoleStatusEvent;
import com.sj56.why.data_service.models.request.apply.AddDriverInfoRequest;
import com.sj56.why.data_service.models.request.apply.AddVehicleInfoRequest;
import com.sj56.why.data_service.models.request.task.DoTaskRequest1;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.leave.AddressInfoResponse;
import com.sj56.why.data_service.models.response.message.MessageDetailDataBean;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CommonCase;
import com.sj56.why.data_service.service.TaskCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.dialog.MyStatementsDialog;
import com.sj56.why.dialog.NoticeDialog;
import com.sj56.why.dialog.RobOrMeetListDialog;
import com.sj56.why.presentation.base.viewmodel.StateModel;
import com.sj56.why.presentation.init.StartActivity;
import com.sj56.why.presentation.login.CodeLoginActivity;
import com.sj56.why.presentation.login.LoginActivity;
import com.sj56.why.presentation.login.SelectStructuresActivity;
import com.sj56.why.presentation.login.forgetpsd.ForgetPsdActivity;
import com.sj56.why.presentation.login.quicklogin.BindPhoneActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.main.message.upload.UploadReceiptActivity;
import com.sj56.why.presentation.task.action.RefuseTaskActivity;
import com.sj56.why.presentation.task.action.UnuploadInfoActivity;
import com.sj56.why.presentation.task.detail.TaskDetailActivity;
import com.sj56.why.presentation.task.detail.TaskDetailViewModel;
import com.sj56.why.presentation.user.apply.ApplyCooperateAvtivity;
import com.sj56.why.presentation.user.apply.add_vehicle.AddVehicleActivity;
import com.sj56.why.presentation.user.apply.nocar.NoCarApplyActivity;
import com.sj56.why.presentation.user.apply.owner.ApplyOwnerMessageActivity;
import com.sj56.why.presentation.user.apply.add_driver.AddDriverActivity;
import com.sj56.why.presentation.user.apply.owner_and_driver.ApplyBasalMessageActivity;
import com.sj56.why.presentation.user.common.H5Activity;
import com.sj56.why.presentation.user.contact.MyContractDetailActivity;
import com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumActivity;
import com.sj56.why.presentation.user.set.change_phone.UnbindActivity;
import com.sj56.why.presentation.user.statements.StatementsDetailActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.MsgReadUtils;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Abstract: subclasses supply getLayoutId and may override getMenuId and the status-bar setup that
 * onCreate applies.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements StateModel.OnReloadListener {


    public static final  String[] permissions_must = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Request code that the varargs checkPermissions passes as the literal 0;
     * onRequestPermissionsResult matches it to clear isNeedCheck.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * 相机权限
     **/
    public static final int PERMI_REQUEST_CAMERA = 102;
    /**
     * 定位权限
     **/
    public static final int PERMI_REQUEST_LOACTION = 100;

    /**
     * Request code for the storage permission; onRequestPermissionsResult maps it to the storage
     * settings dialog.
     */
    public static final int PERMI_REQUEST_WRITE = 101;
    /**
     * Index order matters: checkPermissions(String, listener) maps index 0 to storage, 1 to camera
     * and 2 to phone state.
     */
    public static final String[] permissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
    };

    public static final int PERMI_REQUEST_RECORD = 103;

    /**
     * Index order matters: checkPermissionsUpdate maps 0 to location, 1 to storage, 2 to camera, 3
     * to call phone and 4 to phone state.
     */
    public static final  String[] permissions_update = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * 电话
     **/
    public static final int READ_PHONE_STATE = 104;

    /**
     * Request code for CALL_PHONE; onRequestPermissionsResult has no settings-dialog branch for
     * it, so a lasting denial of it shows nothing.
     */
    public static final int CALL_PHONE = 105;

    public static final int PERMI_REQUEST_CAMERA_WRITE = 106;
    /**
     * The push dialog built by onShowDialogEvent, replaced on each event; it is also handed to
     * TaskDetailViewModel calls and dismissed in onDestroy.
     */
    private RobOrMeetListDialog mDialog;

    /**
     * 用户未拒接权限
     * 需要获取某些权限
     * 所以需要 父类写一个有关权限的判断
     * 如果有些界面不需要 只需要将 在用的判断去掉即可
     **/
    protected boolean isNeedCheck = true;


    /**
     *
     * @param requestCode
     * 判断申请权限时 是否拒绝 如果有拒绝则弹出dialog
     * 是否跳转到设置中去开启权限
     */
    public void showDialogTipUserGoToAppSettting(int requestCode) {
        // An unknown request code leaves the title and message empty, but the dialog is still
        // shown.
        String showtip = "";
        String message = "";
        if (requestCode == PERMI_REQUEST_LOACTION) {
            showtip = "定位权限不可用";
            message = "请在-应用设置-权限管理-中配置\"定位\"权限" ;
        }

        if (requestCode == PERMI_REQUEST_WRITE) {
            showtip = "读写存储权限不可用";
            message = "请在-应用设置-权限管理-中配置\"读写存储\"权限" ;
        }
        if (requestCode == PERMI_REQUEST_CAMERA) {
            showtip = "相机权限不可用";
            message = "请在-应用设置-权限管理-中配置\"相机\"权限";
        }
        if( requestCode == READ_PHONE_STATE){
            showtip = "设备信息权限不可用";
            message = "请在-应用设置-权限管理-中配置\"设备信息\"权限";
        }
        if(requestCode == PERMI_REQUEST_RECORD){
            showtip = "录音权限不可用";
            message = "请在-应用设置-权限管理-中配置\"录音存储\"权限";
        }
        if (requestCode == PERMI_REQUEST_CAMERA_WRITE) {
            showtip = "相机&读写存储权限都不可用";
            message = "请在-应用设置-权限-中配置\"相机&读写存储\"权限";
        }

        // The positive button opens this app's details page in system settings; the negative
        // button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(showtip);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 引导用户到设置中去进行设置
                dialog.dismiss();
                goToAppSetting();
            }
        });
        // Not cancelable, so the user has to pick one of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }


    public void dismissDialog() {
        // Does nothing when no push dialog was ever built or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 跳转应用详情设置页的请求码
     */
    public static final int REQUEST_PERMISSIONS = 10000;

    /**
     * Opens the details page with startActivityForResult and REQUEST_PERMISSIONS, so a result can
     * come back to this activity.
     */
    private void goToAppSetting() {
        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds the "package:<name>" URI that ACTION_APPLICATION_DETAILS_SETTINGS needs to find
        // this app's page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);

        startActivityForResult(intent, REQUEST_PERMISSIONS);
    }

    /**
     * 缺少权限时提示用户去设置中开启
     */
    private void showMissingPermissionDialog() {
        // Title and message come from resources; AlertDialog buttons close the dialog on their
        // own, so the cancel handler only adds a toast.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.show("没有定位权限您可能无法自动打卡！");
            }
        });
        builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 打开应用详情设置页
     */
    private void startAppSettings() {
        // Same settings page as goToAppSetting, but started with startActivity, so no result
        // returns.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Every resource lookup is overwritten with a default Configuration, which pins font scale and
     * other user settings to defaults. Text size therefore ignores the system font-size setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    /**
     * Set to this in onCreate; the event handlers compare its class name with the event's target
     * activity, so it must be set before events arrive.
     */
    protected Context mContext;


    /**
     * toolbar
     */
    protected Toolbar toolbar;

    /**
     * Layout resource of the subclass; initToolBar hands it to BaseViewHelper.setupToolbar.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Looks up the toolbar and drawer by id; a layout without them gives null views, and
     * BaseViewHelper receives those as they are.
     */
    protected void initToolBar() {
        toolbar = findViewById(R.id.main_toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        BaseViewHelper.setupToolbar(this, getLayoutId(), toolbar, drawer);
    }




    /**
     * 设置menu资源文件
     *
     * @return
     */
    protected int getMenuId() {
        // -1 is the "no menu" sentinel that onCreateOptionsMenu tests before inflating.
        return -1;
    }

    /**
     * super.onCreate runs first; the controller then tracks this instance, the status bar is set
     * up, mContext is assigned, and the toolbar is bound last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ActivityController.getInstance().addActivity(this);
        // "2" is not "1", so on API 23+ the light-status-bar branch of setTitleTransparent runs
        // for every screen unless a subclass calls it again.
        setTitleTransparent("2");
        mContext = this;
        initToolBar();
    }


    /**
     * Returns the permissions that still need asking; on devices or targets below API 23 it always
     * returns an empty list.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        // Both the device SDK and the app's targetSdkVersion must be 23 or higher for runtime
        // permissions to apply.
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
            try {
                for (String perm : permissions) {
                    // checkSelfPermission and shouldShowRequestPermissionRationale are looked up
                    // by reflection. Any exception ends the loop silently, and the list holds only
                    // what was collected before it.
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            String.class);
                    // A permission is listed when it is not granted, or when the system reports
                    // that a rationale should be shown.
                    if ((Integer) checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, perm)) {

                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {

            }
        }
        return needRequestPermissonList;
    }

    /**
     * Asks in one batch for every listed permission not yet granted, using request code 0; the
     * result comes back through onRequestPermissionsResult.
     */
    protected void checkPermissions(String... permissions) {
        // Login, apply and web screens return early and are never asked for permissions.
        if(this instanceof StartActivity
                || this instanceof CodeLoginActivity
                || this instanceof LoginActivity
                || this instanceof ApplyCooperateAvtivity
                || this instanceof BindPhoneActivity
                || this instanceof ChangePhoneNumActivity
                || this instanceof UnbindActivity
                || this instanceof ForgetPsdActivity
                || this instanceof SelectStructuresActivity
                || this instanceof NoCarApplyActivity
                || this instanceof H5Activity
                ){ // 登录及申请相关界面不检查权限
                return;
        }
        // When the stored user phone equals this fixed number, no permissions are requested.
        if(new SharePrefrence().getUserPhone().equals("10000000000")){
            return;
        }
        // Any reflection or other failure is swallowed, so the request is simply not made.
        try {
            if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions", new Class[] { String[].class,
                            int.class });

                    method.invoke(this, array, 0);
                }
            }
        } catch (Throwable e) {

        }
    }


    /**
     * Checks one permission and either calls the listener at once with true or starts a request
     * whose result arrives in onRequestPermissionsResult.
     */
    public void checkPermissions(String permissioName,ReqPermissionCallBackListener permissionCallBackListener) {
        // Stored in the static field before any check, so it replaces the listener of any earlier
        // call, even one from another activity.
        mPerCallBackListener = permissionCallBackListener;
        mOwnPerCallBackListener = permissionCallBackListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            List<String> permissionList = new ArrayList<>();
            int hasReadContactsPermission = ContextCompat.checkSelfPermission(BaseActivity.this,
                    permissioName);
            // Example: a CAMERA permission not yet granted matches permissions[1] and is requested
            // with PERMI_REQUEST_CAMERA (102). A name outside the permissions array starts no
            // request and never calls the listener.
            if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissioName);
                if (permissioName.equals(permissions[0])) {
                    startRequestPermission(permissionList, PERMI_REQUEST_WRITE);
                } else if (permissioName.equals(permissions[1])) {
                    // 相机
                    startRequestPermission(permissionList, PERMI_REQUEST_CAMERA);
                }else if(permissioName.equals(permissions[2])){
                    startRequestPermission(permissionList,READ_PHONE_STATE);
                }
            } else {
                if (mPerCallBackListener != null) {
                    mPerCallBackListener.onPermissionResult(true);
                }
            }
        } else {
            // 低于6的版本直接返回
            if (permissionCallBackListener != null) {
                permissionCallBackListener.onPermissionResult(true);
            }
        }

    }

    /**
     * Same flow as checkPermissions(String, listener), but it uses the permissions_update indices
     * and has no SDK-version branch.
     */
    public void checkPermissionsUpdate(String permissioName,ReqPermissionCallBackListener permissionCallBackListener) {
        mPerCallBackListener = permissionCallBackListener;
        mOwnPerCallBackListener = permissionCallBackListener;
            List<String> permissionList = new ArrayList<>();
            int hasReadContactsPermission = ContextCompat.checkSelfPermission(BaseActivity.this,
                    permissioName);
            // A name that is not granted and not found in permissions_update starts no request and
            // leaves the listener uncalled.
            if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissioName);
                if (permissioName.equals(permissions_update[0])) {
                    startRequestPermission(permissionList, PERMI_REQUEST_LOACTION);
                } else if (permissioName.equals(permissions_update[1])) {
                    //读写
                    startRequestPermission(permissionList, PERMI_REQUEST_WRITE);
                }else if (permissioName.equals(permissions_update[2])){
                    //相机
                    startRequestPermission(permissionList, PERMI_REQUEST_CAMERA);
                }else if (permissioName.equals(permissions_update[4])){
                    //电话信息
                    startRequestPermission(permissionList, READ_PHONE_STATE);
                }else if (permissioName.equals(permissions_update[3])){
                    //拨打电话
                    startRequestPermission(permissionList, CALL_PHONE);
                }
            } else {
                // Already granted: the listener is told true at once, without any request.
                if (mPerCallBackListener != null) {
                    mPerCallBackListener.onPermissionResult(true);
                }
            }

    }


    //最终监听
    public static ReqPermissionCallBackListener mPerCallBackListener;

    private ReqPermissionCallBackListener mOwnPerCallBackListener;

    /**
     * 开启请求权限
     * 请求的码
     */
    public void startRequestPermission(List<String> permission, int requestCode) {
        // The requestCode is returned unchanged in onRequestPermissionsResult, which uses it to
        // choose the settings dialog.
        ActivityCompat.requestPermissions(this, permission.toArray(new String[permission
                .size()]), requestCode);

    }

    public void gotoActivity(Class<?> clazz) {
        // Navigation goes through ActivityController.jump, not startActivity directly.
        ActivityController.jump(this, new Intent(this, clazz));

    }

    public void gotoActivity(Class<?> clazz,Bundle bundle) {
        ActivityController.jump(this, new Intent(this, clazz).putExtras(bundle));

    }

    /**
     * bundle跳转和requestCode
     *
     * @param clazz       activity
     * @param bundle      数据
     * @param requestCode 请求code
     */
    public void gotoActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        // Same as gotoActivity, but the requestCode comes back with the result to this activity.
        ActivityController.jumpForResult(this, new Intent(this, clazz).putExtras(bundle), requestCode);
    }





    /**
     * Confirms the statement with id sid on the server. On success it shows a toast and closes the
     * dialog; on failure nothing happens and the dialog stays open.
     */
    public void ensure(String sid, MyStatementsDialog statementsDialog) {
        RunRx.runRx(new UserCase().reconciliation(sid).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>() {
            @Override
            public void onSuccess(ActionResult actionResult) {
                ToastUtil.show("确认对账成功");
                if (statementsDialog != null) {
                    statementsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Loads the task's stops, takes a location fix, adds the distances from the current position
     * to the stops to a DoTaskRequest1, and then accepts or grabs the task depending on the event
     * type.
     */
    private void addressList(String taskId, ShowDialogEvent showDialogEvent, MessageDetailDataBean detailDataBean) {
        RunRx.runRx(new TaskCase().getAddressInfoList(taskId).compose(bindToLifecycle()), new BaseSubscriber<AddressInfoResponse>() {
            @Override
            public void onSuccess(AddressInfoResponse addressInfoResponse) {
                TaskDetailViewModel taskDetailViewModel = new TaskDetailViewModel(null);
                DoTaskRequest1 doTaskRequest = new DoTaskRequest1();
                doTaskRequest.setAction(1);
                doTaskRequest.setPlanId(detailDataBean.getPlanId());
                doTaskRequest.setTaskId(detailDataBean.getTaskId());
                // Location updates start here; the code reads their result back from the
                // "Latitude" and "Longitude" preferences after the delay below.
                LocationUtils.getInstance().start();
                LoadingView loadingView = new LoadingView(mContext, true);
                loadingView.show("正在定位中...");
                // Waits 3500 ms for a fix and then reads whatever the preferences hold.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The work runs only if the loading view is still showing when the delay
                        // ends. If it was closed earlier, no request is sent and the push is not
                        // marked read.
                        if (loadingView.isShowing()) {
                            loadingView.dismiss();
                            String  latitude1 = HSharedPreferences.get(mContext, "Latitude");
                            String longitude1 = HSharedPreferences.get(mContext, "Longitude");
                            LocationUtils.getInstance().stopAndDestory();
                            // Clearing the stored coordinates keeps the next run from reusing this
                            // fix.
                            HSharedPreferences.put(mContext, "Latitude", "");
                            HSharedPreferences.put(mContext, "Longitude", "");
                            // The raw stored strings go into the request before the "0.0" defaults
                            // below, so an empty value stays empty in the request.
                            doTaskRequest.setLatitude(latitude1);
                            doTaskRequest.setLongitude(longitude1);
                            for (int i = 0; i < addressInfoResponse.getData().size(); i++) {
                                // Only stops with sort 1 get a distance entry; other stops add
                                // nothing.
                                if (addressInfoResponse.getData().get(i).getSort() == 1) {
                                    // Example: when no fix was stored, latitude1 and longitude1
                                    // become "0.0", and the distance is measured from the stop to
                                    // point (0.0, 0.0).
                                    if (IsEmpty.isEmpty(latitude1)) {
                                        latitude1 = "0.0";
                                    }
                                    if (IsEmpty.isEmpty(longitude1)) {
                                        longitude1 = "0.0";
                                    }
                                    String siteLat = addressInfoResponse.getData().get(i).getLatitude();
                                    String siteLng = addressInfoResponse.getData().get(i).getLongitude();
                                    DPoint startPoint = new DPoint(IsEmpty.isEmpty(siteLat) ? 0.0 : Double.parseDouble(siteLat),
                                            IsEmpty.isEmpty(siteLng) ? 0.0 : Double.parseDouble(siteLng));
                                    DPoint endPoint = new DPoint(Double.parseDouble(latitude1),
                                            Double.parseDouble(longitude1));
                                    DoTaskRequest1.SiteDistanceBean siteDistance = new DoTaskRequest1.SiteDistanceBean();
                                    siteDistance.setTsId(addressInfoResponse.getData().get(i).getTsId());

                                    // Straight-line distance between the stop and the current
                                    // position, stored as a string in the site-distance entry.
                                    double newlength = CoordinateConverter.calculateLineDistance(startPoint, endPoint);
                                    siteDistance.setDistance(String.valueOf(newlength));
                                    doTaskRequest.getSiteDistance().add(siteDistance);
                                }
                            }
                            // An accept-order event goes down the accept path; a rob-order event
                            // goes down the grab path; any other event sends nothing but is still
                            // marked read.
                            if (showDialogEvent.isreceiveOrder()) {
                                // Accepting needs the receive-order setting on and a non-empty
                                // key. Otherwise it returns before marking the push read.
                                if (!new SharePrefrence().isReceiveOrderEnabled() || new SharePrefrence().getReceiveOrderKey() == null
                                        || new SharePrefrence().getReceiveOrderKey().equals("")) {
                                    return;
                                }
                                // When a confirmation letter is required, the letter is created
                                // first, and the status update runs only after it succeeds.
                                if (new SharePrefrence().needConfirmationLetter()) {
                                    creatConfirmationLetter(taskDetailViewModel, doTaskRequest);
                                } else {
                                    taskDetailViewModel.updateTaskStatus1(BaseActivity.this, doTaskRequest, mDialog);
                                }
                            } else if (showDialogEvent.isRobOrder()) {
                                taskDetailViewModel.updateTaskGrabSheet1(BaseActivity.this, doTaskRequest, mDialog);
                            }
                            MsgReadUtils.markRead(GsonUtil.getValue(showDialogEvent.getS_data(), "piId"));
                        }
                    }
                }, 3500);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Creates the confirmation letter and, only when the response code is 200, moves on to the
     * task status update with the current push dialog.
     */
    public void creatConfirmationLetter(TaskDetailViewModel taskDetailViewModel, DoTaskRequest1 doTaskRequest) {
        RunRx.runRx(new CommonCase().creatConfirmationLetter(doTaskRequest), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData data) {
                // The first server message is shown as a toast whether the call succeeded or not.
                if(data.getMessage()!=null&&data.getMessage().size()>0){
                    ToastUtil.show(data.getMessage().get(0));
                }
                if(data.getCode()!= 200){
                    return;
                }
                taskDetailViewModel.updateTaskStatus1(BaseActivity.this, doTaskRequest, mDialog);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 申请权限结果返回
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the varargs checkPermissions uses code 0; any denial in that batch clears
        // isNeedCheck.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                isNeedCheck = false;
            }
        }

        // Only the first entry of grantResults is checked. Example: [DENIED, GRANTED] goes to the
        // denial path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Empty grantResults fall to the else branch, which also reports true to the listener.
            if (null != grantResults && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A denial with no rationale to show means the system will not ask again, so the
                // only way left is the settings page.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    if (requestCode == PERMI_REQUEST_CAMERA) {
                        //相机
                        showDialogTipUserGoToAppSettting(PERMI_REQUEST_CAMERA);
                    } else if (requestCode == PERMI_REQUEST_LOACTION) {
                        showDialogTipUserGoToAppSettting(PERMI_REQUEST_LOACTION);
                    } else if (requestCode == PERMI_REQUEST_RECORD) {
                        showDialogTipUserGoToAppSettting(PERMI_REQUEST_RECORD);
                    } else if (requestCode == PERMI_REQUEST_WRITE) {
                        showDialogTipUserGoToAppSettting(PERMI_REQUEST_WRITE);
                    } else if (requestCode == READ_PHONE_STATE) {
                        showDialogTipUserGoToAppSettting(READ_PHONE_STATE);
                    } else if (requestCode == PERMI_REQUEST_CAMERA_WRITE) {
                        showDialogTipUserGoToAppSettting(PERMI_REQUEST_CAMERA_WRITE);
                    }
                }
            } else {
                //去允许
                if (mPerCallBackListener != null) {
                    // The listener is only ever called with true here; denials never reach it.
                    mPerCallBackListener.onPermissionResult(true);
                }
            }

        }
    }

    public interface ReqPermissionCallBackListener {
        void onPermissionResult(boolean granted);
    }

    /**
     * Returns true only when every entry is granted; an empty array counts as all granted.
     */
    private boolean verifyPermissions(int[] grantResults) {
        // 至少有一个权限没有授予
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 功能：EventBus定义的事件传递
     */
    @Subscribe
    public void onDefaultEvent(DefaultEvent defaultEvent) {
    }

    /**
     * 功能：EventBus定义的事件传递
     */
    @Subscribe
    public void onShowDialogEvent(ShowDialogEvent showDialogEvent) {

        // Any open push dialog is closed first, even when the checks below then ignore the new
        // event.
        if(isShowing()){
            dismissDialog();
        }

        // Events without a payload or a target activity are ignored.
        if (showDialogEvent == null || TextUtils.isEmpty(showDialogEvent.getS_data())) {
            return;
        }
        if (showDialogEvent.getActivity() == null) {
            return;
        }
        // Only an activity of the same class as the event's target shows the dialog; comparing
        // class names also matches another instance of that class.
        if (!showDialogEvent.getActivity().getClass().getName().equals(mContext.getClass().getName())) {
            return;
        }
        mDialog = new RobOrMeetListDialog(this, showDialogEvent);
        // Parsed once here and captured by the button handlers for planId and taskId.
        MessageDetailDataBean detailDataBean = GsonUtil.fromJson(showDialogEvent.getS_data(), MessageDetailDataBean.class);
        mDialog.setOnBtnClickListener(new RobOrMeetListDialog.OnBtnClickListener() {
            @Override
            public void onAccept() {
                // Accept and reject only close the dialog and mark the push read; no server call
                // is made here.
                mDialog.dismiss();
                MsgReadUtils.markRead(GsonUtil.getValue(showDialogEvent.getS_data(), "piId"));
            }

            @Override
            public void onReject() {
                mDialog.dismiss();
                MsgReadUtils.markRead(GsonUtil.getValue(showDialogEvent.getS_data(), "piId"));
            }

            @Override
            public void onDetail(String taskId) {
                // The dialog stays open; addressList receives it through mDialog and sends the
                // task request after getting a location fix.
                addressList(taskId, showDialogEvent, detailDataBean);
            }

            @Override
            public void onAbandon(String taskId) {
                // Opens TaskDetailActivity for the task, with the task id under "key_task_id".
                mDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("key_task_id", taskId);
                ActivityController.jump(mContext, TaskDetailActivity.class, bundle);
                MsgReadUtils.markRead(GsonUtil.getValue(showDialogEvent.getS_data(), "piId"));
            }

            @Override
            public void onRobOrder(String taskId) {
                // Opens RefuseTaskActivity with the task id and the plan id from the parsed
                // payload.
                mDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("key_task_id", taskId);
                bundle.putString("key_task_plan_id", detailDataBean.getPlanId());
                ActivityController.jump(mContext, RefuseTaskActivity.class, bundle);
                MsgReadUtils.markRead(GsonUtil.getValue(showDialogEvent.getS_data(), "piId"));
            }
        }).show();
    }

    /**
     * 功能：EventBus定义的事件传递
     */
    @Subscribe
    public void onShowNoticeDialogEvent(ShowNoticeDialogEvent event) {
        // Same checks as onShowDialogEvent: a payload and a target activity of this class are
        // needed, but no existing dialog is closed first.
        if (event == null || TextUtils.isEmpty(event.getS_data())) {
            return;
        }
        if (event.getActivity() == null) {
            return;
        }
        if (!event.getActivity().getClass().getName().equals(mContext.getClass().getName())) {
            return;
        }

        NoticeDialog dialog = new NoticeDialog(this, event);
        NoticeEventBean noticeEventBean = GsonUtil.fromJson(event.getS_data(), NoticeEventBean.class);
        dialog.setOnBtnClickListener(new NoticeDialog.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                // Confirming closes the notice and marks the push read; toggling the checkbox does
                // nothing.
                dialog.dismiss();
                MsgReadUtils.markRead(GsonUtil.getValue(event.getS_data(), "piId"));
            }

            @Override
            public void onCheckboxToggle() {

            }
        }).show();
    }

    /**
     * 功能：EventBus定义的事件传递
     */
    @Subscribe
    public void onMsgJumpEvent(MsgJumpEvent msgJumpEvent) {
        if (msgJumpEvent == null || TextUtils.isEmpty(msgJumpEvent.getS_data())) {
            return;
        }

        // For piType "8" or "9" the payload is the push id itself, not JSON. It is passed on to
        // UploadReceiptActivity, and this path does not mark the push read.
        if ("8".equals(msgJumpEvent.getPiType()) || "9".equals(msgJumpEvent.getPiType())) {//确认回单时跳转
            MessageDetailDataBean messageDetailDataBean = new MessageDetailDataBean();
            if (!TextUtils.isEmpty(msgJumpEvent.getPushBody())) {
                messageDetailDataBean.setPushBody(msgJumpEvent.getPushBody());
            }
            messageDetailDataBean.setPiId(msgJumpEvent.getS_data());
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_msg_is_push", true);
            bundle.putString("key_msg_pi_type", msgJumpEvent.getPiType());
            bundle.putParcelable("key_msg_receipt", messageDetailDataBean);
            ActivityController.jump(mContext, UploadReceiptActivity.class, bundle);
            return;
        }
        // For every other type the payload is parsed as JSON and the push is marked read before
        // any jump.
        MessageDetailDataBean messageDetailDataBean = GsonUtil.fromJson(msgJumpEvent.getS_data(), MessageDetailDataBean.class);
        MsgReadUtils.markRead(GsonUtil.getValue(msgJumpEvent.getS_data(), "piId"));
        if (messageDetailDataBean != null) {
            // piType must be a numeric string here, because Integer.parseInt throws on anything
            // else.
            switch (Integer.parseInt(msgJumpEvent.getPiType())) {
                case 1:
                    //认证申请
                    Bundle bundle = new Bundle();
                    if (msgJumpEvent.getIsOwner() == 1) {
                        bundle.putBoolean("key_is_update_apply", true);
                        bundle.putInt("type", 2);
                        gotoActivity(ApplyBasalMessageActivity.class, bundle);
                    } else {
                        AddDriverInfoRequest driverInfoRequest = new AddDriverInfoRequest();
                        driverInfoRequest.setDriverId(msgJumpEvent.getDriverId());
                        bundle.putSerializable("key_user_car_apply_request", driverInfoRequest);
                        gotoActivity(AddDriverActivity.class, bundle);
                    }
                    break;
                case 2:
                    bundle = new Bundle();
                    AddVehicleInfoRequest vehicleInfoRequest = new AddVehicleInfoRequest();
                    vehicleInfoRequest.setVehicleNumber(msgJumpEvent.getVehicleNumber());
                    bundle.putSerializable("key_user_car_apply_request", vehicleInfoRequest);
                    gotoActivity(AddVehicleActivity.class, bundle);
                    break;
                case 3:
                    // Switches the main pager to its first page when MainActivity and its binding
                    // exist; otherwise that step is skipped.
                    if(MainActivity.instance!=null && MainActivity.instance.mBinding!=null ) {
                        if(MainActivity.instance.mBinding.viewPager!=null ){
                            MainActivity.instance.mBinding.viewPager.setCurrentItem(0);
                        }
                    }
                    EventBus.getDefault().post(new MsgUpdateRoleStatusEvent());
                    ActivityController.getInstance().finishAllActivitys(MainActivity.class);
                    break;
                // Types 5 to 7 open the task detail screen for the task id in the payload.
                case 5:
                case 6:
                case 7:
                    bundle = new Bundle();
                    bundle.putString("key_task_id", messageDetailDataBean.getTaskId());
                    ActivityController.jump(mContext, TaskDetailActivity.class, bundle);
                    break;
                // Types 11 and 111 open UnuploadInfoActivity for the task.
                case 111:
                case 11:
                    bundle = new Bundle();
                    bundle.putString("key_task_id", messageDetailDataBean.getTaskId());
                    ActivityController.jump(mContext, UnuploadInfoActivity.class, bundle);
                    break;
                case 18:
                    bundle = new Bundle();
                    // Role 2 opens the owner form and role 4 opens the basic-info form with type
                    // 1; any other role leads to no jump.
                    if (msgJumpEvent.getRole() == 2) {
                        //跳转车主信息填写
                        bundle.putBoolean("key_is_update_apply", true);
                        gotoActivity(ApplyOwnerMessageActivity.class, bundle);
                    } else if (msgJumpEvent.getRole() == 4) {
                        bundle.putBoolean("key_is_update_apply", true);
                        bundle.putInt("type", 1);
                        gotoActivity(ApplyBasalMessageActivity.class, bundle);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 功能：EventBus定义的事件传递
     */
    @Subscribe
    public void onShowStatementsDialogEvent(ShowStatementsDialogEvent showStatementsDialogEvent) {
        // Only a window whose decor view is visible shows the statement dialog; there is no
        // target-activity check here.
        if (getWindow().getDecorView().getVisibility() != View.VISIBLE) {
            return;
        }
        MyStatementsDialog myStatementsDialog = new MyStatementsDialog(this, showStatementsDialogEvent);
        myStatementsDialog.setListener(new MyStatementsDialog.OnBtnClickListener() {
            @Override
            public void onSubmit() {
                // The statement id "sid" is read from the JSON payload; the dialog closes only
                // when ensure succeeds.
                ensure(GsonUtil.getValue(showStatementsDialogEvent.getS_data(), "sid"), myStatementsDialog);
            }

            @Override
            public void onClose() {
                myStatementsDialog.dismiss();
            }

            @Override
            public void onCancel() {
                // Opens the statement detail for the same sid and leaves the dialog showing.
                Intent intent = new Intent(mContext, StatementsDetailActivity.class);
                intent.putExtra("sid", GsonUtil.getValue(showStatementsDialogEvent.getS_data(), "sid"));
                mContext.startActivity(intent);
            }
        }).show();

    }

    public void dismissNoticeDialog() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back, but the super result is still returned so other handling can run.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates a menu only when getMenuId returns something other than the -1 sentinel.
        if (-1 != getMenuId()) {
            getMenuInflater().inflate(getMenuId(), menu);
        }


        // Returning true keeps the options menu shown, even when it is empty.
        return true;
    }

    /**
     * 功能：EventBus定义的事件传递
     */
    @Subscribe
    public void onShowContractDialogEvent(ShowContractDialogEvent showContractDialogEvent) {
        // Not cancelable; the only way out is the sign button.
        new AlertDialog.Builder(this).setTitle("签署合同！").setMessage("您收到一份合同请及时签署").setCancelable(false)
                .setPositiveButton("去签署", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The event payload is passed on as the "url" extra, along with type 3 and
                        // the contract number.
                        startActivity(new Intent(BaseActivity.this, MyContractDetailActivity.class)
                                .putExtra("type", 3).putExtra("url", showContractDialogEvent.getS_data())
                        .putExtra("contractNumber",showContractDialogEvent.getContractNumber()));
                        dialog.dismiss();
                    }
                }).show();

    }

    /**
     * 功能：EventBus定义的事件传递
     */
    @Subscribe
    public void onShowContractDialogOkEvent(ShowContractOkDialogEvent showContractDialogOkEvent) {
        new AlertDialog.Builder(this).setTitle("提示！").setMessage("您的合同已经审核通过，请到我的合同当中查看！").setCancelable(false)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    @Override
    protected void onDestroy() {
        Log.d("base", "onDestroy: ....");
        // Takes the instance out of ActivityController so it is no longer tracked after it is
        // destroyed.
        ActivityController.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        if (mPerCallBackListener != null && mPerCallBackListener == mOwnPerCallBackListener) {
            mPerCallBackListener = null;
        }
        mOwnPerCallBackListener = null;
        // Dismisses the push dialog so it is not left attached to the destroyed window.
        if(mDialog != null){
            mDialog.dismiss(); //清除附带的dialog
        }
        super.onDestroy();
    }


    /**
     * True only while the push dialog from onShowDialogEvent is on screen.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * On API 21+ the content is drawn under a status bar of the given color.
     */
    protected void setTitleCustomColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Any value other than "1" asks for dark status-bar icons on API 23+.
     */
    protected void setTitleTransparent(String needDarkFont) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (!"1".equals(needDarkFont) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the flags set above, so LAYOUT_STABLE is dropped and
            // only LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN remain.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Does nothing when there is no toolbar or the toolbar has no toolbar_title view.
     */
    public void setBarTitle(String title) {
        if (toolbar != null && toolbar.findViewById(R.id.toolbar_title) != null)
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
    }


}
