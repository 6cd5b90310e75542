/*
 * Lets the user fix a project, and optionally a driver type, before starting an application. The
 * project arrives by QR scan or from ProjectSelectActivity; both return under request code 1000
 * with a codedContent extra. searchProject checks that name against the enabled-project list and
 * stores projectId and organizationalId on an exact match. Tapping the driver-type field re-runs
 * that search and then opens a two-option picker that sets driverType. The next button asks the
 * server for the project's configuration. It then opens ApplySameHomeActivity or ApplyHomeActivity
 * with a bundle built from these fields.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car.sameperson;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.LoadingView;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.hw.tools.zxinglib.android.CaptureActivity;
import com.hw.tools.zxinglib.bean.ZxingConfig;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.apply_cooperate.ProjectResponseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.SamePersonBean;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivitySamePersonBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplySameHomeActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.ProjectSelectActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;

public class SamePersonActivity extends BaseVMNoFloatActivity<NoViewModel, ActivitySamePersonBinding> {
    /**
     * Set only by searchProject on an exact name match; the next button refuses to continue while
     * it is empty.
     */
    private String projectId;
    private String organizationalId;
    private String transportId;
    /**
     * Stays 0 until the picker is used; the picker sets 1 for individual and 2 for carrier.
     */
    private int driverType;
    private String individualId;

    /**
     * When either permission is missing, it requests only the missing ones on API 23+ (codes 106,
     * 102 and 101) or shows a toast below that. It then returns without scanning, so the scanner
     * opens only on a call where both are already granted.
     */
    private void requestPermissionsAndScan() {
        boolean cameraEnabled = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean storageEnabled = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (!cameraEnabled && !storageEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 106);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
            return;
        } else if (!cameraEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
            } else {
                Toast.makeText(context, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
            return;
        } else if (!storageEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                Toast.makeText(context, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
            return;
        }else{
            // Hides the bottom bar, album and flashlight controls and turns off beep and vibration
            // before opening the scanner.
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);
            config.setPlayBeep(false);
            config.setShake(false);
            config.setShowAlbum(false);
            config.setShowFlashLight(false);
            // Uses the same request code 1000 as the project picker, so onActivityResult handles
            // both results the same way.
            startActivityForResult(new Intent(SamePersonActivity.this, CaptureActivity.class)
                    .putExtra("codedContent", config), 1000);
        }

    }
    @Override
    protected void loadData(boolean showLoadingView) {

    }

    @Override
    protected void initView() {
        binding.titleText.setText("首页");
        binding.scanButton.setOnClickListener(v -> requestPermissionsAndScan() );
        binding.nextButton.setOnClickListener(v -> {
            // Only projectId is checked. If no driver type was picked, driverType is 0, the
            // driver-and-owner branch fails, and ApplyHomeActivity opens.
            if (IsEmpty.isEmpty(projectId)) {
                ToastUtil.show("项目仓库不能为空！");
            } else {
                checkSamePersonAndProceed();
            }
        });
        binding.backButton.setOnClickListener(view -> finish());

        binding.driverTypeText.setOnClickListener(v -> {
            // The length test uses the untrimmed text, but the search uses the trimmed text. Flag
            // 1 opens the picker only after the project is confirmed.
            if (binding.projectText.getText().toString().length()> 0) {
                searchProject( binding.projectText.getText().toString().trim(),1);
            } else {
                ToastUtil.show("项目必填！");
            }
        });

        binding.projectText.setOnClickListener(v -> {
            startActivityForResult(new Intent(context, ProjectSelectActivity.class),1000);
        });

    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or other results are ignored, whether from the scanner or the project picker.
        if (requestCode == 1000&&resultCode==RESULT_OK){
            if (data != null) {
                String fullUrl = data.getStringExtra("codedContent");
                if (IsEmpty.isEmpty(fullUrl)) {
                    ToastUtil.show("没有匹配到项目");
                } else {
                    // Flag 0: a scanned or chosen project is checked without opening the
                    // driver-type picker.
                    searchProject(fullUrl,0);

                }
            } else {
                ToastUtil.show("没有匹配到项目");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_person;
    }



    /**
     * Shows a loading view that both callbacks dismiss. The first server message, if any, is
     * toasted whatever the code is. It navigates only when the code is 200 and data is present;
     * otherwise the user stays on this screen.
     */
    public void checkSamePersonAndProceed() {

        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().configuration(projectId), new BaseSubscriber<SamePersonBean>() {
            @Override
            public void onSuccess(SamePersonBean samePerson) {
                loadingView.dismiss();
                if (samePerson.getMessage()!=null&&samePerson.getMessage().size() > 0) {
                    ToastUtil.show(samePerson.getMessage().get(0).toString());
                }
                if (samePerson.getCode() == 200) {
                    if (samePerson.getData() != null) {

                        // The combined owner-driver flow needs both the server's driver-and-owner
                        // flag and an individual driver (driverType 1). For example, a carrier (2)
                        // on such a project still goes to ApplyHomeActivity.
                        if (samePerson.getData().isDriverAndOwner() && driverType == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("key_page_type", 100);
                            bundle.putString("projectId", projectId);
                            bundle.putString("projectName", binding.projectText.getText().toString());
                            bundle.putString("driverTypeName", binding.driverTypeText.getText().toString());
                            bundle.putString("organizationalId", organizationalId);
                            bundle.putInt("driverType", driverType);
                            // Boolean.TRUE.equals turns a null flag into false instead of failing
                            // on unboxing.
                            bundle.putBoolean("tricycleSetting", Boolean.TRUE.equals(samePerson.getData().isTricycleSetting()));
                            gotoActivity(ApplySameHomeActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("key_page_type", 100);
                            bundle.putInt("key_page_type", 100);
                            bundle.putString("projectId", projectId);
                            bundle.putString("projectName", binding.projectText.getText().toString());
                            bundle.putString("driverTypeName", binding.driverTypeText.getText().toString());
                            bundle.putString("organizationalId", organizationalId);
                            bundle.putInt("driverType", driverType);
                            bundle.putBoolean("tricycleSetting", Boolean.TRUE.equals(samePerson.getData().isTricycleSetting()));
                            gotoActivity(ApplyHomeActivity.class, bundle);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }
    /**
     * Queries enabled projects by the given name, then accepts only an entry whose projectName
     * equals that string exactly, whether it came from a scan or from the field. The first match
     * sets the project fields and returns.
     */
    public void searchProject(String projectName, int showChoseDriverType) {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().listProjectEnable(projectName), new BaseSubscriber<ProjectResponseBean>() {
            @Override
            public void onSuccess(ProjectResponseBean samePerson) {
                loadingView.dismiss();

                if (samePerson.getMessage()!=null&&samePerson.getMessage().size() > 0) {
                    ToastUtil.show(samePerson.getMessage().get(0).toString());
                }
                // A non-200 code ends here, after any server message was toasted.
                if (samePerson.getCode() != 200) return;
                if (samePerson.getData() != null && samePerson.getData().size() > 0) {

                    for (int i = 0; i < samePerson.getData().size(); i++) {
                        if (samePerson.getData().get(i).getProjectName().equals(projectName)) {
                            binding.projectText.setText(projectName);
                            projectId = samePerson.getData().get(i).getProjectId();
                            organizationalId = samePerson.getData().get(i).getOrganizationalId();
                            if (showChoseDriverType == 1) {
                                showDriverTypePicker();
                            }
                            return;
                        }
                    }
                    // No exact match clears the project text, but projectId and organizationalId
                    // keep any earlier values.
                    binding.projectText.setText("");
                    ToastUtil.show("未匹配到项目");

                }
                // Reached whenever no exact match returned early, including null or empty data.
                ToastUtil.show("没有匹配到项目id");
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }


    /**
     * Index 0 (individual) sets driverType 1 and clears individualId; index 1 (carrier) sets
     * driverType 2 and clears transportId. The field shows the chosen label.
     */
    public void showDriverTypePicker() {
        ArrayList<String> options = new ArrayList<String>();
        options.add("个体");
        options.add("承运商");
        OptionsPickerView bankPV = new OptionsPickerView(SamePersonActivity.this);
        bankPV.setPicker(options);

        bankPV.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            // 选择司机类型后的显示
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.driverTypeText.setText(options.get(options1));
                if (options1 == 0) {
                    driverType = 1;
                    individualId = "";
                } else if (options1 == 1) {
                    driverType = 2;
                    transportId = "";
                }


            }
        });
       bankPV.show();

        // Hides the soft keyboard after the picker is shown, so the keyboard does not cover it.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }
}
