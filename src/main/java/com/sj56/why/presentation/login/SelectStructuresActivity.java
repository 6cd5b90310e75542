/*
 * Lets a user who belongs to several structures choose one after login, then completes the login
 * the view model would otherwise have finished. initView rebuilds the structure list from the
 * login data JSON saved in SharePrefrence. Tapping a row's radio button stores that structure's id
 * and enables the confirm button. The button calls loadRoleInfo, which saves the role fields,
 * starts loadConfiguration and loadDriverInfo, picks the next screen from the stored type, status
 * and role, and finishes this activity. The selection state lives in the list map, keyed by
 * position as a string.
 */
package com.sj56.why.presentation.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hw.tools.view.LoadingView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AppDevicedRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.FunctionPersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.SamePersonBean;
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.HomeCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivitySelectStructureBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.apply.nocar.NoCarApplySuccessActivity;
import com.sj56.why.presentation.user.mine.mydetail.DetailSelectDialogActivity;
import com.sj56.why.presentation.user.mine.mydetail.MyDetailHomeActivity;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class SelectStructuresActivity extends BaseVMNoFloatActivity<LoginViewModel, ActivitySelectStructureBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_structure;
    }

    @Override
    protected void initView() {
        SharePrefrence prefrence = new SharePrefrence();
        // Without saved login data no adapter is set, the list stays empty and the button can
        // never be enabled.
        if (prefrence.getLoginData() != null) {
            LoginResponse.DataBean loginData = (new Gson()).fromJson(prefrence.getLoginData(),LoginResponse.DataBean.class);
            adapter = new MyAdapter(loginData.getStructures(),this);
            binding.listView.setAdapter(adapter);
        }

        binding.titleBar.titleText.setText("选择企业");
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The button stays disabled until a structure is tapped, so loadRoleInfo only runs after a
        // structure id has been stored.
        binding.button.setEnabled(false);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRoleInfo();
            }
        });
        SharePrefrence prefrence1 = new SharePrefrence();
        // This flag is written to preferences each time the screen is built, before the user has
        // chosen anything.
        prefrence1.setStructure(true);
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isFirst) {

    }


    /**
     * 生成合同接口
     */
    private void createContract4(String length) {
        // Fire-and-forget request, called with the stored new user id; the result is ignored.
        UserCase userCase = new UserCase();
        userCase.createContract(length)
                .subscribe(new BaseSubscriber<ActionResultData>() {

                    @Override
                    public void onSuccess(ActionResultData data) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    public void loadConfiguration() {
        // The loading view is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        final LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.configuration(new SharePrefrence().getProjectId()), new BaseSubscriber<SamePersonBean>() {
            @Override
            public void onSuccess(SamePersonBean t) {
                loadingView.dismiss();
                if (t.getMessage() != null && t.getMessage().size() > 0) {
                    ToastUtil.show(t.getMessage().get(0).toString());
                }
                if (t.getCode() == 200 && t.getData() != null) {
                    if ((t.getData().isCreateContract() != null) && t.getData().isCreateContract() ) {
                        SharePrefrence prefrence = new SharePrefrence();
                        createContract4(prefrence.getNewUserId());
                    }
                    // Same rule as the view model: true only when createContract is true and the
                    // tricycle setting is not TRUE. This version does not write the tricycle
                    // driver flag.
                    if (t.getData().isCreateContract() != null && t.getData().isCreateContract() && !Boolean.TRUE.equals(t.getData().isTricycleSetting())) {
                        new SharePrefrence().setCreateContract(true);
                    } else {
                        new SharePrefrence().setCreateContract(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }

    public void loadDriverInfo(String roleId) {
        AppDevicedRequest request = new AppDevicedRequest();
        request.setProjectId(roleId);
        ApplyCooperateCase applyCooperateCase = new ApplyCooperateCase();
        RunRx.runRx(applyCooperateCase.getInterfaceAll(request), new BaseSubscriber<FunctionPersonBean>() {
            @Override
            public void onSuccess(FunctionPersonBean t) {
                if (t.getMessage() != null && t.getMessage().size() > 0) {
                    ToastUtil.show(t.getMessage().get(0).toString());
                }
                if (t.getCode() == 200 && t.getData() != null) {
                    SharePrefrence prefrence = new SharePrefrence();
                    prefrence.setDriverId(t.getData().getDriverId());
                    prefrence.setDriverName(t.getData().getDriverName());
                    prefrence.setIdCard(t.getData().getIdCard());
                    prefrence.setG7Status(t.getData().getG7Status());
                    prefrence.setExpiredDocuments(t.getData().getExpiredDocuments());

                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
    public void loadRoleInfo() {
        if (TextUtils.isEmpty(new SharePrefrence().getToken())) {
            ToastUtil.show("token不能为空，请重新登录");
            LogoutUtil.logout();
            return;
        }
        // Dismissed on success and on failure. A success with null data dismisses it but stays on
        // this screen.
        final LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        HomeCase homeCase = new HomeCase();
        homeCase.getRoleInfo().compose(this.bindToLifecycle()).subscribe(new BaseSubscriber<UserApplyStatus>() {
            @Override
            public void onSuccess(UserApplyStatus t) {
                loadingView.dismiss();
                if (t.getData() != null) {
                    SharePrefrence prefrence = new SharePrefrence();
                    prefrence.setRole(t.getData().getRole());
                    prefrence.setRoleStatus(t.getData().getRoleStatus());
                    prefrence.setStatus(t.getData().getStatus());
                    prefrence.setType(t.getData().getType());
                    prefrence.setProjectId(t.getData().getProjectId());
                    prefrence.setReviewReason(t.getData().getReviewReason());
                    prefrence.setRoleInfo(new Gson().toJson(t));
                    ToastUtil.show(R.string.login_success);
                    loadConfiguration();
                    loadDriverInfo(t.getData().getProjectId());
                    LoginResponse.DataBean data = new Gson().fromJson(prefrence.getLoginData(), LoginResponse.DataBean.class);
                    prefrence.setLoggedIn(true);
                    // The branch reads back the values just stored. Type 0 opens
                    // DetailSelectDialogActivity. Type 1 with status 1 opens
                    // NoCarApplySuccessActivity. Type 2 with role 0 opens MyDetailHomeActivity.
                    // Anything else opens MainActivity. Example: type 1 with status 0 goes to
                    // MainActivity.
                    if (prefrence.getType() == 0) {
                        gotoActivity(DetailSelectDialogActivity.class);

                    } else {
                        if (prefrence.getType() == 1 && prefrence.getStatus() == 1) {
                            gotoActivity(NoCarApplySuccessActivity.class);
                        } else {
                            if (prefrence.getType() == 2 && prefrence.getRole() == 0) {
                                gotoActivity(MyDetailHomeActivity.class);
                                // This branch returns early, so it has to finish the activity
                                // itself instead of reaching the finish call below.
                                finish();
                                return;
                            }
                            gotoActivity(MainActivity.class);
                        }
                    }

                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }

    /**
     * Maps a row position written as a string to whether that row's radio button is checked. The
     * map is filled as rows are drawn.
     */
    HashMap<String, Boolean> list = new HashMap<>();
    /**
     * Adapter for the structure rows; each row shows the structure name beside a radio button that
     * selects it.
     */
    public class MyAdapter extends BaseAdapter {
        private Context context;
        private List<LoginResponse.DataBean.StructuresBean> structures;
        public MyAdapter(List<LoginResponse.DataBean.StructuresBean> structures, Context context) {
            this.structures = structures;
            this.context = context;
        }

        @Override
        public int getCount() {
            // The row count comes straight from the structures list parsed from the saved login
            // data.
            return structures.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }


        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Row views are recycled, so the text, click listener and checked state below are set
            // again on every bind.
            if (view == null) {
                view = View.inflate(context, R.layout.check_item, null);
            }
            TextView textView = view.findViewById(R.id.firm_name);
            RadioButton bt = view.findViewById(R.id.check);
            textView.setText(structures.get(position).getName());
            // The listener captures this bind's position, so a recycled view always selects the
            // row it is currently showing.
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 单选：清除其余选中状态
                    for (String key : list.keySet()) {
                        // Every known entry is cleared before the tapped one is set, which keeps
                        // exactly one row checked. Example: with row 0 checked, tapping row 2 sets
                        // "0" to false and "2" to true.
                        list.put(key, false);
                    }
                    list.put(String.valueOf(position), true);
                    // Redraws the visible rows so their radio buttons match the map after the
                    // change.
                    notifyDataSetChanged();
                    new SharePrefrence().setStructureId(structures.get(position).getId());
                    binding.button.setEnabled(true);
                    binding.button.setBackgroundResource(R.drawable.btn_round_blue_bg);
                }
            });
            // A row with no entry yet gets an explicit false, so the single-choice loop can clear
            // it later.
            if (list.get(String.valueOf(position)) != null && list.get(String.valueOf(position))) {
                bt.setChecked(true);
            } else {
                list.put(String.valueOf(position), false);
                bt.setChecked(false);
            }
            return view;
        }
    }
    /**
     * Assigned in initView, and only when saved login data exists.
     */
    private MyAdapter adapter;
}
