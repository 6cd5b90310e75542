/*
 * Lets the user choose an intended city, either through a CityPickerView or by locating the device
 * and resolving the names on the server. It then starts JyRegisterActivity with the province and
 * city codes plus projectId and projectName. It also offers a QR scan through CaptureActivity and
 * a jump to NoCarApplyActivity. The codes live in provinceCode and cityCode, which both
 * onCityCodeSelected and fetchAddressCode write, and pressing back asks for confirmation and then logs
 * out.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.DialogUtils;
import com.hw.tools.view.LoadingView;
import com.hw.tools.view.pickerviewlibrary.listener.OnCitySelectListener;
import com.hw.tools.zxinglib.android.CaptureActivity;
import com.hw.tools.zxinglib.bean.ZxingConfig;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.map.LocationUtils;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultComplete;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDialogDetailBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.apply.nocar.NoCarApplyActivity;
import com.sj56.why.utils.CityPickerView;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

/**
 * 扫码加盟，附近项目，无车加盟
 */
public class DetailSelectDialogActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityDialogDetailBinding> implements OnCitySelectListener {

    /**
     * Zero in both codes means no city has been chosen yet, which is exactly what the next-step
     * click checks.
     */
    private int cityCode;
    private int provinceCode;
    private String projectId;
    private String projectName;

    /**
     * 城市选择器
     */
    private CityPickerView cityPicker;

    /**
     * Points to the last instance whose initView ran; being public and static, it can be read
     * without holding an instance.
     */
    public static DetailSelectDialogActivity instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_detail;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void loadData(boolean isRefresh) {

    }


    /**
     * Only onCityCodeSelected and onCityNameSelected react to the picker; these two callbacks are left
     * empty.
     */
    @Override
    public void onCitySelected(String city, String district, int cityCode, int provinceCode) {

    }

    @Override
    public void onSelectResult(String projectIdscode) {

    }

    /**
     * The picker reports numeric codes here and the names separately in onCityNameSelected; only the
     * codes decide whether the next step is allowed.
     */
    @Override
    public void onCityCodeSelected(int provinceCode, int cityCode) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }

    @Override
    protected void initView() {
        cityPicker = new CityPickerView(this, false);
        cityPicker.setOnCitySelectListener(this);
        instance = this;
        // Clicking h, j or c opens the same city picker after hiding the soft keyboard.
        binding.cityRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityPicker != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(DetailSelectDialogActivity.this);
                    cityPicker.show();
                }
            }
        });

        binding.provinceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityPicker != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(DetailSelectDialogActivity.this);
                    cityPicker.show();
                }
            }
        });
        binding.cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityPicker != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(DetailSelectDialogActivity.this);
                    cityPicker.show();
                }
            }
        });
        binding.locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locateCurrentCity();
            }
        });
        binding.scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQrScan();
            }
        });
        // The next step is blocked only when both codes are zero, so a province code alone lets it
        // pass. The codes go out as int extras under city and province, and the project fields go
        // out as strings.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provinceCode == 0 && cityCode == 0) {
                    ToastUtil.show("意向城市不能为空");
                    return;
                }
                Intent intent = new Intent(DetailSelectDialogActivity.this, JyRegisterActivity.class);
                intent.putExtra("city", cityCode);
                intent.putExtra("province", provinceCode);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                DetailSelectDialogActivity.this.startActivity(intent);
            }
        });
        binding.noCarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityController.jump(DetailSelectDialogActivity.this, new Intent(DetailSelectDialogActivity.this, NoCarApplyActivity.class));
            }
        });
    }

    /**
     * 扫二维码
     */
    private void startQrScan() {
        // Camera and storage permissions are checked together, and each missing combination is
        // requested under its own code (106, 102 or 101). Before Android M the user is instead
        // told to enable them in app settings. The scanner opens only when both are granted, using
        // request code 1000, with the ZxingConfig sent under the codedContent extra, the same key
        // the result is read from.
        int hasCameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int hasStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED && hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 106);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                Toast.makeText(context, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            //生成二维码扫描配置
            ZxingConfig zxingConfig = new ZxingConfig();
            //设置底部栏
            zxingConfig.setShowbottomLayout(false);
            //设置扫描键音
            zxingConfig.setPlayBeep(false);
            //设置震动
            zxingConfig.setShake(false);
            //设置从相册选择
            zxingConfig.setShowAlbum(false);
            //设置闪光灯
            zxingConfig.setShowFlashLight(false);
            //带上配置打开扫码页
            startActivityForResult(new Intent(DetailSelectDialogActivity.this, CaptureActivity.class).putExtra("codedContent", zxingConfig), 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 1000 with RESULT_OK is examined, so a cancelled scan shows nothing. Missing
        // data or an empty codedContent shows the no-matching-project toast.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    //判断二维码是否为空
                    projectId = data.getStringExtra("codedContent");
                    if (IsEmpty.isEmpty(projectId)) {
                        ToastUtil.show("没有匹配到项目");
                    }
                } else {
                    ToastUtil.show("没有匹配到项目");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it shows dialog_exit, and only its OK button
        // goes on to the default back handling.
        DialogUtils.show(this, R.layout.dialog_exit, this::bindExitDialog);
    }

    private void bindExitDialog(View view) {
        TextView cancel = view.findViewById(R.id.btn_cancel);
        TextView ok = view.findViewById(R.id.btn_ok);
        TextView title = view.findViewById(R.id.dialog_ts);
        title.setText(R.string.isExit);
        cancel.setOnClickListener(v -> DialogUtils.dismiss());

        // The dialog is dismissed and the user logged out before super.onBackPressed() closes the
        // screen.
        ok.setOnClickListener(v -> {
            DialogUtils.dismiss();
            LogoutUtil.logout();
            super.onBackPressed();
        });
    }

    /**
     * Starts location, waits 3500 ms, then reads province and city from HSharedPreferences. With
     * both present it resolves them to codes through fetchAddressCode; otherwise it asks the user
     * to pick manually, and location is stopped in either case.
     */
    private void locateCurrentCity() {
        LocationUtils.getInstance().start();
        LoadingView mLoadingView = new LoadingView(context, true);
        mLoadingView.show("正在定位中...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed work runs only while the loading view is still showing; if it was
                // already dismissed, the timer does nothing.
                if (mLoadingView.isShowing()) {
                    mLoadingView.dismiss();
                    String province = HSharedPreferences.get(context, "province");
                    String city = HSharedPreferences.get(context, "city");
                    if (!IsEmpty.isEmpty(province) && !IsEmpty.isEmpty(city)) {
                        fetchAddressCode(city, province);
                    } else {
                        ToastUtil.show("定位失败，请手动选择");
                    }

                    LocationUtils.getInstance().stopAndDestory();
                }
            }
        }, 3500);
    }

    /**
     * Turns the city and province names into numeric codes on the server. On success it stores
     * both codes, writes the names into j and c, and clears i and d.
     */
    public void fetchAddressCode(String city, String province) {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().getAddressCode(city, province), new BaseSubscriber<ActionResultComplete>() {
            @Override
            public void onSuccess(ActionResultComplete data) {
                loadingView.dismiss();
                if (data.getMessage() != null && data.getMessage().size() > 0 && data.getCode() != 200) {
                    ToastUtil.show(data.getMessage().get(0));
                }
                if (data.getCode() != 200) {
                    return;
                }
                // A zero for either code counts as a failed lookup, so the previous codes are kept
                // and the user is asked to choose by hand; for example, province 31 with city 0
                // changes nothing.
                if (data.getData() != null && !(data.getData().getCity() == 0 || data.getData().getProvince() == 0)) {
                    cityCode = data.getData().getCity();
                    provinceCode = data.getData().getProvince();
                    binding.provinceText.setText(province);
                    binding.provinceHintText.setText("");
                    binding.cityText.setText(city);
                    binding.cityHintText.setText("");
                } else {
                    ToastUtil.show("定位失败，请手动选择");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only the loading view is dismissed; no message is shown and the codes
                // keep their previous values.
                loadingView.dismiss();
            }
        });
    }


    @Override
    public void onCityNameSelected(String province, String city) {
        // Names are applied independently, so a blank province leaves j and i untouched while a
        // non-blank city still updates c and clears d.
        if (!IsEmpty.isEmpty(province)) {
            binding.provinceText.setText(province);
            binding.provinceHintText.setText("");
        }
        if (!IsEmpty.isEmpty(city)) {
            binding.cityText.setText(city);
            binding.cityHintText.setText("");
        }
    }
}
