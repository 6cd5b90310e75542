/*
 * Lets the user change the bank account linked to their profile. initView fetches the current
 * username in the background and wires the bank selector and submit button. Tapping the selector
 * loads a dictionary list and shows a picker; the chosen entry's name goes into the text field and
 * its id into bankId. Submit validates the four inputs and requires the account name to equal the
 * fetched username. Only then does submitBankChange post the request, showing the server message
 * on error or closing the screen on success. bankId and username are the state shared between
 * these callbacks.
 */
package com.sj56.why.presentation.user.contact.yxscan;

import android.app.Activity;
import android.view.View;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.LoadingView;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.ChangeBankRequest;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictBeanRequest;
import com.sj56.why.data_service.models.response.leave.AppDictTypeBean;
import com.sj56.why.data_service.models.response.user.UserInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityChangeBankBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;

public class ChangeBankActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityChangeBankBinding> {
    /**
     * Set only by the picker callback; it stays 0 until a bank is chosen, and submit validation
     * checks the displayed bank text rather than this id.
     */
    private int bankId;
    /**
     * Stays null until loadUserInfo succeeds with non-null data; the submit handler uses it to
     * require a matching account name.
     */
    private String username;

    /**
     * Called only after the submit handler's checks pass; the loading view is dismissed in both
     * the success and failure callbacks, so it never stays on screen.
     */
    public void submitBankChange(){
        LoadingView loadingView = new LoadingView(ChangeBankActivity.this);
        loadingView.show();
        ChangeBankRequest changeBankRequest = new ChangeBankRequest();
        changeBankRequest.setSecondPartyBank(bankId);
        changeBankRequest.setSecondPartyBankAccount(binding.cardNumberEdit.getText().toString());
        changeBankRequest.setSecondPartyBankOpenHome(binding.bankBranchEdit.getText().toString());
        changeBankRequest.setSecondPartyBankOpenName(binding.accountNameEdit.getText().toString());
        RunRx.runRx(new ApplyCooperateCase().accountChangeSave(changeBankRequest), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData resultData) {
                loadingView.dismiss();
                // Any code other than 200 shows the first server message if the list has one,
                // otherwise fails silently, and keeps the screen open so the user can retry.
                if (resultData.getCode() != 200){
                    if (resultData.getMessage() != null && resultData.getMessage().size() > 0){
                        ToastUtil.show(resultData.getMessage().get(0));
                    }
                    return;
                }
                // The screen closes only on code 200.
                ToastUtil.show("变更成功");
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
                ToastUtil.show("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void initView() {
        binding.titleText.setText("银行账户变更");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadUserInfo();
        binding.bankSelectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the dictionary for the single type code listed here; the picker is
                // built from the response each time the field is tapped.
                loadBankTypes(new Integer[]{30});
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and the first failure shows its toast and stops, so only
                // one error is reported per tap.
                if(IsEmpty.isEmpty(binding.cardNumberEdit.getText().toString())){
                    ToastUtil.show("银行卡号不能为空！");
                    return;
                }
                if(IsEmpty.isEmpty(binding.bankSelectText.getText().toString())){
                    ToastUtil.show("请选择所属银行！");
                    return;
                }
                if(IsEmpty.isEmpty(binding.bankBranchEdit.getText().toString())){
                    ToastUtil.show("开户行不能为空！");
                    return;
                }
                if(IsEmpty.isEmpty(binding.accountNameEdit.getText().toString())){
                    ToastUtil.show("户名不能为空！");
                    return;
                }
                // Starting the fetch again lets a later tap pass once the username arrives.
                if(username == null){//用户信息未取到时重新获取，不当作户名不一致
                    ToastUtil.show("网络异常，请稍后重试");
                    loadUserInfo();
                    return;
                }
                // The comparison is exact, so case or extra spaces count as a mismatch; the field
                // is then cleared for re-entry.
                if(!binding.accountNameEdit.getText().toString().equals(username)){
                    ToastUtil.show("户名与当前登录用户名不一致，请重新填写！");
                    binding.accountNameEdit.setText("");
                    return;
                }
                submitBankChange();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bank;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isFirst) {

    }



    /*获得银行字典
    * */


    public void loadBankTypes(Integer[] types){
        // The request carries the organization id from SharePrefrence and the given type codes; a
        // non-200 code closes the loading view without any message.
        LoadingView loadingView = new LoadingView(ChangeBankActivity.this);
        loadingView.show();
        AppDictBeanRequest requestParams = new AppDictBeanRequest();
        requestParams.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        requestParams.setIntegers(types);
        RunRx.runRx(new ApplyCooperateCase().appGetAllDictType(requestParams), new BaseSubscriber<AppDictTypeBean>() {
            @Override
            public void onSuccess(AppDictTypeBean appDictTypeBean) {
                loadingView.dismiss();
                if(appDictTypeBean.getCode() != 200)return;
                showBankPicker(appDictTypeBean);
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show("网络异常，请稍后重试");
            }

        });
    }

    /***获取用户信息
     */
    public void loadUserInfo(){
        // compose(bindToLifecycle()) ties the subscription to this activity's lifecycle; failures
        // are ignored, leaving username null.
        new UserCase().userinfo()
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse response) {
                        if(response.getData() != null){
                            username = response.getData().getUserInfo().getUsername();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });

    }

    public void showBankPicker(AppDictTypeBean appDictTypeBean) {
        // Only the first data group is used; an empty list returns without showing a picker,
        // leaving the current selection unchanged.
        if(appDictTypeBean.getData().get(0).getList().size() == 0)
            return;
        ArrayList<String> names = new ArrayList<>();

        // Names are added in list order, so a picker index refers to the same position in the
        // source list.
        for(int i = 0;i<appDictTypeBean.getData().get(0).getList().size();i++){
            names.add(appDictTypeBean.getData().get(0).getList().get(i).getDname());
        }

        OptionsPickerView<String> pvNoLinkOptions = new OptionsPickerView<>(ChangeBankActivity.this.context);
        pvNoLinkOptions.setPicker(names);
        pvNoLinkOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                binding.bankSelectText.setText(names.get(options1));
                // Example: picking the third name gives options1 = 2, which reads both the name
                // and the id from element 2 of that same list.
                bankId = appDictTypeBean.getData().get(0).getList().get(options1).getDid();
            }
        });
        pvNoLinkOptions.show();
        // Hides the soft keyboard so it does not cover the picker; this assumes context is an
        // Activity.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }
}
