/*
 * Shows a home notice whose text, button label and countdown length come from an AppNoticeList
 * entry, and keeps its button disabled until the countdown ends. setupViews fills the texts, picks
 * a short or long layout by message length and starts a Timer. Each second, on the activity's UI
 * thread, the timer decrements countDownSeconds and rewrites the label as "label(Ns)". At zero the
 * plain label returns, the button is enabled and the timer is cancelled. Taps then go to the
 * listener's onConfirm.
 */
package com.sj56.why.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.apply_cooperate.GetInterfaceallBean;
import com.sj56.why.databinding.DialogNoticeHomeBinding;

import java.util.Timer;
import java.util.TimerTask;

public class HomeNoticeDialog extends BaseDialog<DialogNoticeHomeBinding> {
    private String noticeMsg;
    private String noticeBtn;
    private int countDownSeconds;
    onDialogClickListener listener;
    GetInterfaceallBean.DataDTO.AppNoticeList notice;
    Activity activity;

    private Timer timer;
    // 倒计时是否已经启动的标志
    private boolean countdownRunning = false;

    /**
     * context goes to the dialog; activity is used only to post countdown ticks to its UI thread.
     */
    public HomeNoticeDialog(Context context, Activity activity, GetInterfaceallBean.DataDTO.AppNoticeList notice) {
        super(context);
        this.notice = notice;
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice_home;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void setupViews() {
        // Values are read once during onCreate, so later changes to notice are not shown.
        noticeMsg = notice.getNoticeMsg();
        noticeBtn = notice.getNoticeBtn();
        countDownSeconds = notice.getNoticeCountDown();
        binding.shortNoticeText.setText(noticeMsg);
        binding.longNoticeText.setText(noticeMsg);

        // e.g. label "OK" with 5 seconds reads "OK(5s)".
        binding.noticeButton.setText(noticeBtn + "(" + countDownSeconds + "s)");

        // Messages longer than 100 characters use the long layout; exactly 100 uses the short one.
        // Both texts are set, so only visibility differs.
        if (noticeMsg.length() > 100) {
            binding.longNoticeLayout.setVisibility(View.VISIBLE);
            binding.shortNoticeLayout.setVisibility(View.GONE);
        } else {
            binding.shortNoticeLayout.setVisibility(View.VISIBLE);
            binding.longNoticeLayout.setVisibility(View.GONE);
        }

        // startCountdown disables the button right after, so taps reach this handler only after
        // the countdown.
        binding.noticeButton.setOnClickListener(this::onButtonClicked);
        startCountdown(activity);

    }

    public HomeNoticeDialog setListener(HomeNoticeDialog.onDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    private void onButtonClicked(View view) {
        // setListener must have been called before the button is enabled.
        listener.onConfirm();
    }

    public static interface onDialogClickListener {
        void onConfirm();
    }

    /**
     * 开始计时
     *
     * @param activity
     */
    @SuppressLint("SetTextI18n")
    private void startCountdown(Activity activity) {
        // Trace with 3: "OK(3s)", then "OK(2s)" at one second, "OK(1s)" at two, and at three
        // "OK(0s)" is replaced by "OK" and the button is enabled. A value of 0 or less ends on the
        // first tick, one second in.
        binding.noticeButton.setText(noticeBtn + "(" + countDownSeconds + "s)");
        binding.noticeButton.setEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countDownSeconds--;
                        binding.noticeButton.setText(noticeBtn + "(" + countDownSeconds + "s)");
                        if (countDownSeconds <= 0) {
                            binding.noticeButton.setText(noticeBtn);
                            binding.noticeButton.setEnabled(true);
                            // Cancelling from inside its own task stops further runs.
                            timer.cancel();
                            countdownRunning = false;
                        }
                    }
                });
            }
        }, 1000, 1000);
        countdownRunning = true;
    }

}
