/*
 * Shows a driver's star rating screen: one request loads the profile, the star count and eleven
 * per-item scores, and showInfo copies them into the bound views. loadData sends the request tied
 * to the activity lifecycle. A reply with code 200 and non-null data goes to showInfo. Any other
 * reply toasts its first message, and a transport failure toasts a network error. Each score row
 * goes through showScore, which keeps the text as received and turns it into a 0–100 bar, and the
 * about link opens the rules page in H5Activity.
 */
package com.sj56.why.presentation.user.star;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.user.GetStarDriverInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityStarDriverBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.common.H5Activity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

/**
 * 星级司机：当前星级、总分和各项得分（每项一个分数和一根进度条）
 */
public class StarDriverActivity extends BaseVMActivity<NoViewModel, ActivityStarDriverBinding> {

    /** 星级司机说明页 */
    private static final String ABOUT_URL = "https://www.app.example/agreement/starDriver.html";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star_driver;
    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvAboutStarDriver.setOnClickListener(this::onAboutClick);
    }

    @Override
    protected void loadData(boolean isManual) {
        // compose(bindToLifecycle()) ties the request stream to this activity's lifecycle, so it
        // is ended along with the activity.
        RunRx.runRx(new UserCase().getStarDriverInfo().compose(bindToLifecycle()), new BaseSubscriber<GetStarDriverInfoResponse>(this) {
            @Override
            public void onSuccess(GetStarDriverInfoResponse response) {
                // A non-200 code and a missing data block both count as failure; only the first
                // server message is shown, and with no messages nothing is shown.
                if (response.getCode() != 200 || response.getData() == null) {
                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        ToastUtil.show(response.getMessage().get(0));
                    }
                    return;
                }
                showInfo(response.getData());
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    private void showInfo(GetStarDriverInfoResponse.DataBean data) {
        mBinding.tvName.setText(data.getDriverName());
        mBinding.tvProjectName.setText(data.getProjectName());
        mBinding.tvLicensePlateNum.setText(data.getVehicleNumber());
        mBinding.tvEntryDate.setText(data.getOnJobDate());
        mBinding.tvTotalScore.setText(data.getTotalScore());
        mBinding.tvCurrentScoreUpdateDate.setText(data.getUpdateTime());
        Glide.with(this).load(data.getFaceImage()).placeholder(R.drawable.user_info).error(R.drawable.user_info).into(mBinding.ivHead);

        // A null star level counts as 0. Stars before the level are shown and the rest made
        // INVISIBLE so the row keeps its width: level 3 shows iv1–iv3 and hides iv4–iv5, a level
        // above 5 shows all five, and 0 or below shows none.
        int level = data.getStarLevel() == null ? 0 : data.getStarLevel();
        ImageView[] stars = {mBinding.iv1, mBinding.iv2, mBinding.iv3, mBinding.iv4, mBinding.iv5};
        for (int i = 0; i < stars.length; i++) {
            stars[i].setVisibility(i < level ? View.VISIBLE : View.INVISIBLE);
        }

        showScore(mBinding.tvSafeAccident, mBinding.pbSafeAccident, data.getAccident());
        showScore(mBinding.tvAccidentInsuranceBuy, mBinding.pbAccidentInsuranceBuy, data.getAccidentInsurance());
        showScore(mBinding.tvDailyAttendance, mBinding.pbDailyAttendance, data.getAttendance());
        showScore(mBinding.tvContractSign, mBinding.pbContractSign, data.getContract());
        showScore(mBinding.tvDriverYears, mBinding.pbDriverYears, data.getDriverYear());
        showScore(mBinding.tvExternalFine, mBinding.pbExternalFine, data.getExternalPenalty());
        showScore(mBinding.tvGpsInstall, mBinding.pbGpsInstall, data.getGps());
        showScore(mBinding.tvHolidayAttendance, mBinding.pbHolidayAttendance, data.getHolidayAttendance());
        showScore(mBinding.tvDeliveryOnTimeRate, mBinding.pbDeliveryOnTimeRate, data.getOnTimeDelivery());
        showScore(mBinding.tvOther, mBinding.pbOther, data.getOther());
        showScore(mBinding.tvSystemTask, mBinding.pbSystemTask, data.getTmsTask());
    }

    /** 分数文字照原样显示；进度条按分数（0–100）走 */
    private static void showScore(TextView text, ProgressBar bar, String score) {
        // Null text shows as "0". The bar value is the score rounded to an int and clamped to
        // 0–100: "87.6" gives 88, "120" gives 100 and "-5" gives 0. An unparsable or null score
        // gives 0 while the text still shows what was received.
        text.setText(score == null ? "0" : score);
        int value;
        try {
            value = (int) Math.round(Double.parseDouble(score));
        } catch (NumberFormatException | NullPointerException e) {
            value = 0;
        }
        // The max is set before the progress so the value is clamped against 100 rather than
        // against an earlier max.
        bar.setMax(100);
        bar.setProgress(Math.max(0, Math.min(100, value)));
    }

    /**
     * Passes the rules page address under "h5_url" and the value 6 under "type" to H5Activity in a
     * bundle.
     */
    private void onAboutClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("h5_url", ABOUT_URL);
        bundle.putInt("type", 6);
        gotoActivity(H5Activity.class, bundle);
    }
}
