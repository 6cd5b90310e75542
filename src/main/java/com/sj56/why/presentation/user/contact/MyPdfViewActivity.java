/*
 * Shows an electronic contract as a PDF. initView reads id, serviceType and type from the intent.
 * When type is 1 and id is nonzero, loadElectronicContract asks one of two UserCase endpoints for
 * the contract URL. loadPdfStream then opens that URL off the main thread and hands the resulting
 * stream to the PDFView. serviceType 0 and 1 choose the endpoint; any other value sends no
 * request.
 */
package com.sj56.why.presentation.user.contact;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.MyContractUrlResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityPdfH5Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MyPdfViewActivity extends BaseVMActivity<NoViewModel, ActivityPdfH5Binding> {

    private PDFView pdfView;

    private int id = 0;
    private int type = 0;
    private int serviceType=0;
    private String contractNumber;


    @SuppressLint("StaticFieldLeak")
    private void loadPdfStream(String url) {
        Log.e("aaaaa", url);
        // A one-element array lets the anonymous AsyncTask set the stream in doInBackground and
        // read it in onPostExecute, because a plain local captured there would have to be
        // effectively final.
        InputStream[] is = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... strings) {
                URL url1 = null;
                try {
                    url1 = new URL(url);
                    is[0] = url1.openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (is[0] == null) {
                    ToastUtil.show("合同加载失败！");
                    return;
                }
                pdfView.fromStream(is[0])
                        .enableSwipe(true)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .load();

            }
        }.execute();
    }

    /**
     * 加载电子合同
     */
    public void loadElectronicContract() {
        if (serviceType == 0) {
            RunRx.runRx(new UserCase().electronicContract(id).compose(bindToLifecycle()), new BaseSubscriber<MyContractUrlResponse>() {
                @Override
                public void onSuccess(MyContractUrlResponse response) {
                    // Any non-200 code shows the first server message and returns before the URL
                    // is used.
                    if (response.getCode()!=200) {
                        ToastUtil.show(response.getMsg().get(0).toString());
                        return;
                    }
                    // Non-empty data is treated as the PDF URL. Null or empty data shows the
                    // no-contract toast instead.
                    if (response.getData() != null && !response.getData().equals("")) {
                        loadPdfStream(response.getData());
                    } else {
                        ToastUtil.show("当前没有合同！");
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                }
            });
        } else if(serviceType==1){
            // Same handling as the serviceType 0 branch, using the Kubica endpoint.
            RunRx.runRx(new UserCase().electronicContractKubica(id).compose(bindToLifecycle()), new BaseSubscriber<MyContractUrlResponse>() {
                @Override
                public void onSuccess(MyContractUrlResponse response) {
                    if (response.getCode()!=200) {
                        ToastUtil.show(response.getMsg().get(0).toString());
                        return;
                    }
                    if (response.getData() != null && !response.getData().equals("")) {
                        loadPdfStream(response.getData());
                    } else {
                        ToastUtil.show("当前没有合同！");
                    }

                }

                @Override
                public void onFailure(Throwable throwable) {
                }
            });
        }
    }


    @Override
    protected void initView() {
        pdfView = findViewById(R.id.pdfView);
        mBinding.titleBar.tvTitle.setText("查看合同");
        mBinding.titleBar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only finishes here; this screen sends no sign callback for any type.
                finish();
            }
        });
        id = getIntent().getIntExtra("id", 0);
        serviceType=getIntent().getIntExtra("serviceType", 0);
        type = getIntent().getIntExtra("type", 0);
        contractNumber = getIntent().getStringExtra("contractNumber");
        // Only type 1 with a nonzero id sends a request. With the default values of 0, no contract
        // is fetched.
        if (id != 0 && type == 1) {
            loadElectronicContract();
        }
    }


    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_h5;
    }
}
