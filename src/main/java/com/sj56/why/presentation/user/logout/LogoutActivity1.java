/*
 * First step of cancelling an account. It shows a masked version of the stored phone number and
 * the stored avatar. The next button is enabled only while the agreement checkbox is ticked, and
 * it leads on to LogoutActivity2. The agreement link opens H5Activity on the cancellation
 * agreement page.
 */
package com.sj56.why.presentation.user.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.databinding.ActivityLogoutBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.common.H5Activity;
import com.sj56.why.utils.SharePrefrence;

public class LogoutActivity1 extends BaseVMActivity<LogoutViewModel,ActivityLogoutBinding> {
    private String cachedPhone = null;

    @Override
    protected int getLayoutId() {
        // The title bar style is set inside getLayoutId, so it is applied whenever the base class
        // asks for the layout.
        setTitleTransparent("2");
        return R.layout.activity_logout;
    }

    @Override
    protected void initView() {
        mBinding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox state alone drives the next button: ticking it enables the button
                // with a yellow background, and unticking it disables the button with a gray one.
                if (isChecked) {
                    mBinding.nextText.setEnabled(true);
                    mBinding.nextText.setBackgroundResource(R.drawable.shape_yellow_18dp);
                } else {
                    mBinding.nextText.setEnabled(false);
                    mBinding.nextText.setBackgroundResource(R.drawable.shape_gray_18dp);
                }
            }
        });
        //设置掩码保护的电话号码

        String myphone = new SharePrefrence().getUserPhone();
       // The first three characters are kept and everything before index 8 is replaced, so
       // "13812345678" becomes "138*****678". A stored phone shorter than 8 characters makes
       // substring throw.
       String s1 = myphone.substring(0, 3);
       String s2 = myphone.substring(8);
       StringBuffer phone = new StringBuffer().append(s1).append("*****").append(s2);
        mBinding.phoneText.setText("将"+ phone.toString() + "所绑定的账号注销");

        mBinding.backLayout.setOnClickListener(this::onBackClick
        );

        // The avatar is requested only when the stored head URL is non-empty.
        if (!new SharePrefrence().getHeadUrl().equals("")){
            ImgController.getInstance().display(this,new SharePrefrence().getHeadUrl(),mBinding.headImage,R.drawable.user_info);
        }



        mBinding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(LogoutActivity2.class);
            }
        });

        mBinding.agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The page address goes under h5_url together with type 1, and both are passed in
                // the bundle to H5Activity.
                bundle.putString("h5_url", "https://app.example/agreement/cancellationAgreement.html"   );
                bundle.putInt("type", 1);
                gotoActivity(H5Activity.class,bundle);

            }
        });
    }

 
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }


}
