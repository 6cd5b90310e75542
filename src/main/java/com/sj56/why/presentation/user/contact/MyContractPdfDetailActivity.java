/*
 * Shows an electronic contract for signing. initView reads id, serviceType, type and
 * contractNumber from the launching intent. When type is 1 and id is nonzero, it asks the server
 * for the contract URL, and loadContractUrl then opens that URL inside a fixed viewer page in a
 * WebView. serviceType chooses which of two UserCase endpoint pairs serves both the URL request
 * and the sign callback. When type is 2, leaving by the title-bar back button or the back key
 * calls signContract first, and the activity closes only when the server answers with code 200.
 */
package com.sj56.why.presentation.user.contact;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import com.hw.tools.view.LoadingView;
import com.hw.tools.view.LollipopFixedWebView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.MyContractCallback;
import com.sj56.why.data_service.models.response.leave.MyContractUrlResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityPdfH5OldBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.common.H5ViewModel;
import com.sj56.why.utils.ToastUtil;

public class MyContractPdfDetailActivity extends BaseVMActivity<H5ViewModel, ActivityPdfH5OldBinding> implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {

    /**
     * Found in initView. loadContractUrl uses it, so it must be set before any contract response
     * arrives.
     */
    private LollipopFixedWebView webView;

    /**
     * Contract id from the "id" extra. The default of 0, used when the extra is absent, means no
     * contract is requested.
     */
    private int id = 0;
    /**
     * Mode from the intent. 1 loads the contract on open, and 2 makes back navigation send the
     * sign callback instead of just finishing. Any other value does neither.
     */
    private int type = 0;
    /**
     * 0 selects the electronicContract and signCallBack endpoints, and 1 selects the Kubica
     * variants. With any other value, loadElectronicContract and signContract send no request.
     */
    private int serviceType=0;
    /**
     * Passed to signContract when type is 2. It is null if the intent carries no "contractNumber"
     * extra.
     */
    private String contractNumber;


    /**
     * 加载电子合同
     */
    public void loadElectronicContract() {
        if (serviceType == 0) {
            RunRx.runRx(new UserCase().electronicContract(id).compose(bindToLifecycle()), new BaseSubscriber<MyContractUrlResponse>() {
                @Override
                public void onSuccess(MyContractUrlResponse response) {
                    // A non-200 code with at least one message shows the first message and stops.
                    // A non-200 code with a null or empty message list falls through to the data
                    // check below.
                    if (response.getCode()!=200 && response.getMsg() != null && response.getMsg().size() > 0) {
                        ToastUtil.show(response.getMsg().get(0).toString());
                        return;
                    }
                    // Data holds the contract URL. Any non-empty string is sent to the viewer,
                    // while null or an empty string shows the no-contract toast.
                    if (response.getData() != null && !response.getData().equals("")) {
                        loadContractUrl(response.getData());
                    } else {
                        ToastUtil.show("当前没有合同！");
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                }
            });
        } else if(serviceType==1){
            // Same handling as the serviceType 0 branch; only the endpoint differs.
            RunRx.runRx(new UserCase().electronicContractKubica(id).compose(bindToLifecycle()), new BaseSubscriber<MyContractUrlResponse>() {
                @Override
                public void onSuccess(MyContractUrlResponse response) {
                    if (response.getCode()!=200 && response.getMsg() != null && response.getMsg().size() > 0) {
                        ToastUtil.show(response.getMsg().get(0).toString());
                        return;
                    }
                    if (response.getData() != null && !response.getData().equals("")) {
                        loadContractUrl(response.getData());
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

    @SuppressLint("SetJavaScriptEnabled")
    public void loadContractUrl(String contractUrl) {
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings(); //获取webView的设置
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //SINGLE_COLUMN只有一列适应屏幕的显示
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //是否可以自动打开窗体
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // Overview mode, layout algorithm and DOM storage are each set twice in this method. The
        // later calls take effect, so NARROW_COLUMNS replaces SINGLE_COLUMN.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // The contract URL, encoded, is appended as the url query parameter of a fixed viewer page,
        // so the contract is shown through that page instead of being loaded directly.
        webView.loadUrl("https://app.example/contractPdf/index.html?url=" + Uri.encode(contractUrl));
        Log.e("aaaloadUrl", "https://app.example/contractPdf/index.html?url=" + Uri.encode(contractUrl));
    }


    @Override
    protected void initView() {
        // Created once and stored both in mViewModel and in the layout binding, so both refer to
        // the same instance.
        H5ViewModel mH5ViewModel = new H5ViewModel(bindToLifecycle());
        mViewModel = mH5ViewModel;
        mBinding.setViewModel(mH5ViewModel);
        mBinding.titleBar.tvTitle.setText("签署合同");
        mBinding.titleBar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With type 2 the screen stays open until signContract gets code 200. For any
                // other type, back simply finishes.
                if (type == 2) {
                    signContract(contractNumber);
                } else {
                    finish();
                }
            }
        });
        webView = findViewById(R.id.pdfH5WebView);
        // The extras must be read before the load check below, because loadElectronicContract
        // reads id and serviceType from these fields.
        id = getIntent().getIntExtra("id", 0);
        serviceType=getIntent().getIntExtra("serviceType", 0);
        type = getIntent().getIntExtra("type", 0);
        contractNumber = getIntent().getStringExtra("contractNumber");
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
        return R.layout.activity_pdf_h5_old;
    }

    /**
     * These page, load and draw callbacks are empty, so the activity takes no action when they
     * fire.
     */
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void loadComplete(int page) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /*
    调用接口表示签署完成
     */
    public void signContract(String signId) {
        // The loading view is dismissed when the request ends. finish follows only on code 200; any
        // other code leaves the user on the page.
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        if (serviceType == 0) {
            RunRx.runRx(new UserCase().signCallBack(signId).compose(bindToLifecycle()), new BaseSubscriber<MyContractCallback>() {
                @Override
                public void onSuccess(MyContractCallback data) {
                    loadingView.dismiss();
                    if (data.getCode() == 200) {
                        finish();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    loadingView.dismiss();
                    ToastUtil.show("网络异常，请重试");
                }
            });
        } else if (serviceType == 1) {
            // Same flow as the serviceType 0 branch, using the Kubica sign callback endpoint.
            RunRx.runRx(new UserCase().signCallBackKubica(signId).compose(bindToLifecycle()), new BaseSubscriber<MyContractCallback>() {
                @Override
                public void onSuccess(MyContractCallback data) {
                    loadingView.dismiss();
                    if (data.getCode() == 200) {
                        finish();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    loadingView.dismiss();
                    ToastUtil.show("网络异常，请重试");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the title-bar back button, so both exits behave the same for type 2.
        if (type == 2) {
            signContract(contractNumber);
        } else {
            finish();
        }
    }
}
