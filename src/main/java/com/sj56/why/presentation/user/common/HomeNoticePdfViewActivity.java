/*
 * Shows a PDF notice downloaded from the "url" extra and, like the web notice screen, keeps its
 * bottom text button disabled for a countdown of "count" seconds. initView reads the extras, then
 * starts the download and the countdown together, so the timer runs whether or not the PDF has
 * loaded. The download opens a stream off the UI thread and hands it to the PDF viewer once back
 * on it. Tapping the enabled button sends the delNoticeUserId request and closes the screen, and
 * onDestroy cancels the timer.
 */
package com.sj56.why.presentation.user.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityPdfH5Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class HomeNoticePdfViewActivity extends BaseVMActivity<NoViewModel, ActivityPdfH5Binding> {


    private String buttonText;
    private int countdown;
    private Timer countdownTimer;
    private String url;
    private String contractNumber;

    private int reservedB, reservedC, reservedD = 0;

    private boolean timerStarted = false;
    private PDFView pdfView;
    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean isRetry) {
    }

    private void deleteNoticeUser() {
        RunRx.runRx(new ApplyCooperateCase().delNoticeUserId(), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData response) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

    }
    @SuppressLint("StaticFieldLeak")
    private void loadPdfFromUrl(String url) {
        Log.e("aaaaa",url);
        // One-element array so the anonymous AsyncTask can store the stream in doInBackground and
        // read it in onPostExecute; a captured local must be effectively final, but an array slot
        // can still be written.
        final InputStream[] pdfStream = new InputStream[1];

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // A malformed url throws MalformedURLException, which is an IOException, so it
                    // lands in the same catch and leaves the slot null.
                    URL pdfUrl = new URL(url);
                    pdfStream[0] = pdfUrl.openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A null slot means the stream could not be opened; the user gets a short "加载失败"
                // toast and the viewer stays empty.
                if (pdfStream[0] == null) {
                    Toast.makeText(HomeNoticePdfViewActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The viewer reads the already-open stream; swipe paging, double-tap zoom and
                // annotation rendering are switched on before load starts rendering.
                pdfView.fromStream(pdfStream[0])
                        .enableSwipe(true)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .load();
            }
        }.execute();
    }

    private void onButtonClick(View view) {
        // As on the web notice screen, the request's result is ignored and the screen finishes
        // immediately.
        deleteNoticeUser();
        finish();

    }

    @SuppressLint("SetTextI18n")
    private void startCountdown() {
        mBinding.infoText.setText(buttonText + "(" + countdown + "s)");
        mBinding.infoText.setEnabled(false);
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer ticks run on a background thread, so the counter and label changes are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdown--;
                        mBinding.infoText.setText(buttonText + "(" + countdown + "s)");

                        // With count 2 the label goes 2s, 1s, 0s at one-second steps, and on
                        // reaching 0 it shows only the button text and becomes tappable; the
                        // default 0 from getIntExtra ends it on the first tick at -1.
                        if (countdown <= 0) {
                            mBinding.infoText.setText(buttonText);
                            mBinding.infoText.setEnabled(true);
                            countdownTimer.cancel();
                        }
                    }
                });
            }
        }, 1000, 1000);
        timerStarted = true;
    }

    @Override
    protected void initView() {
        // Looked up by id rather than through mBinding; it must be set before loadPdfFromUrl,
        // whose onPostExecute uses it.
        pdfView = findViewById(R.id.pdfView);

        mBinding.titleBar.titleText.setText("通知");
        mBinding.titleBar.backButton.setVisibility(View.INVISIBLE);
        //返回按钮
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeNoticePdfViewActivity.this.finish();
            }
        });
        contractNumber=getIntent().getStringExtra("contractNumber");
        buttonText = getIntent().getStringExtra("btn");
        countdown = getIntent().getIntExtra("count",0);
        url = getIntent().getStringExtra("url");
        mBinding.infoText.setVisibility(View.VISIBLE);
        mBinding.infoText.setOnClickListener(this::onButtonClick);
        loadPdfFromUrl(url);

        // Started right after the download is queued, not after the PDF appears, so the wait
        // includes download time.
        startCountdown();


    }


    @Override
    protected void onDestroy() {
        // Stops further ticks that would otherwise post label updates to a finished screen.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_h5;
    }
}
