/*
 * Shows a route preview web page for a task. On start, initView sets up the title bar and checks
 * camera and storage permissions. It then builds a URL from the launching intent's "url" and
 * "taskId" extras plus the stored user id and phone, and passes it to loadWebPage. That method
 * hides the PDF view, shows and configures the WebView, and installs a client that hands "alipays"
 * links to an external app. The PDF listener callbacks are implemented with empty bodies.
 */
package com.sj56.why.presentation.user.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.sj56.why.R;
import com.sj56.why.databinding.ActivityContractH5Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.common.H5ViewModel;
import com.sj56.why.utils.SharePrefrence;

public class WebTaskMapActivity extends BaseVMActivity<H5ViewModel, ActivityContractH5Binding> implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {
    /**
     * Both are read from the launching intent in initView; if an extra is absent the value is
     * null, and string concatenation then puts the text "null" into the URL.
     */
    private String baseUrl,taskId;
    private int pageNumber = 0;
    private int pageCount = 0;

    /**
     * 检查权限
     */

    private void checkPermissions3() {
        // Each value is either PERMISSION_GRANTED or PERMISSION_DENIED; the branches below compare
        // against GRANTED only.
        int camera = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);//相机
        int write = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);//读写存储
        // Four cases: both denied asks for both at once; only camera denied asks for camera; only
        // storage denied asks for storage; both granted does nothing.
        if (camera != PackageManager.PERMISSION_GRANTED && write != PackageManager.PERMISSION_GRANTED) {
            // Runtime requestPermissions exists only from API 23 (M); on older versions the code
            // can only show a toast telling the user to enable the permissions in app management.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 106);
            } else {
                Toast.makeText(mContext, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            // Reached when at least one permission is granted, so at most one of the two checks
            // below can be true.
            if (camera != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
                } else {
                    Toast.makeText(mContext, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
                }
            } else if (write != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                } else {
                    Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_h5;
    }

    @Override
    protected void initEventHandler() {

    }


    /**
     * Swaps the visible view from PDF to web, applies the settings, installs the client, and only
     * then starts loading, so the settings and client apply to the first page.
     */
    public void loadWebPage(String url){
        mBinding.pdfView.setVisibility(View.GONE);
        mBinding.webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = mBinding.webView.getSettings();
        // With a wide viewport and overview mode the page is laid out at its declared width and
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);//设置是否使用其宽度
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true); // 启用JS
        webSettings.setAllowFileAccess(true);

        // Pinch zoom stays enabled through the built-in controls while the next line hides the
        // on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);// 设置显示缩放按钮
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);//支持缩放

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView not to load the link itself; this happens even
                // when no app can open it and the exception is caught, so the current page stays.
                if (url.startsWith("alipays")) {
                    Intent intent;
                    try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // NEW_TASK starts the target in its own task; SINGLE_TOP reuses it if it
                        // is already on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else
                    return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mBinding.webView.loadUrl(url);
    }


    @Override
    protected void loadData(boolean is) {

    }

    @Override
    public void onPageChanged(int pageTotal, int pageNumber) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void loadComplete(int displayedPage) {

    }


    @Override
    protected void initView() {
        // The view model must exist before it is bound, so the layout's bindings see a non-null
        // model.
        mViewModel = new H5ViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);

        mBinding.titleBar.titleText.setText("路线预览");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This only starts a permission request; the page below loads immediately without waiting
        // for the user's answer.
        checkPermissions3();

        baseUrl = getIntent().getStringExtra("url");
        taskId = getIntent().getStringExtra("taskId");
        // Example: base "map" and taskId "7" give "map?taskId=7&userId=<id>&userPhone=<phone>",
        // with the id and phone read from SharePrefrence.
        loadWebPage(baseUrl+"?taskId="+taskId+"&userId="+new SharePrefrence().getUserId()+"&userPhone="+new SharePrefrence().getUserPhone());
        Log.e("urlllll:",baseUrl+"?taskId="+taskId+"&userId="+new SharePrefrence().getUserId()+"&userPhone="+new SharePrefrence().getUserPhone());
    }

}
