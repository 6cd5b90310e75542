/*
 * Runs the driver contract signing screen in a WebView. initView requests camera and storage
 * permissions, then loadSignContract fetches the signing URL from CommonCase, and loadSignWebPage
 * hides the PDF view and opens that URL. File inputs on the page are served by FileChooser through
 * onShowFileChooser, and links starting with alipays are handed to another app. cancelSignCallBack
 * reports to the server when the user leaves by the title-bar back button or the back key, and
 * again on every onPause.
 */
package com.sj56.why.presentation.user.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.hw.tools.view.LoadingView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CommonCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityContractH5Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.common.H5ViewModel;
import com.sj56.why.utils.ToastUtil;

import java.io.File;

/**
 * 司机合同签署界面
 */
public class SignContractActivity extends BaseVMActivity<H5ViewModel, ActivityContractH5Binding> implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {


    class ChooserSettings {

    }

    /**
     * Replaced by a new FileChooser on each file request from the page, so the
     * one-pending-callback guard only applies within a single instance.
     */
    FileChooser fileChooser;

    private boolean autoSign = true;
    private int serviceType = 0;
    private int contractType = 0;

    /**
     * Turns a web page's file request into a camera, recorder or picker intent. Every kind of
     * request is started with request code 4.
     */
    class FileChooser {

        private ChooserSettings chooserSettings;
        /**
         * Path of the photo file handed to the camera. openChooser resets it to null, and each
         * call to imageCaptureIntent sets it to a new path.
         */
        private String capturePath;
        /**
         * Set once by openChooser. While it is non-null, further openChooser calls on this
         * instance return at once.
         */
        private ValueCallback<Uri> filePathCallback;

        public FileChooser(ChooserSettings chooserSettings) {
            this.chooserSettings = chooserSettings;
        }

        private Intent videoCaptureIntent() {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        private Intent imageCaptureIntent() {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // Photos go to a browser-photos folder under the public DCIM directory, which mkdirs
            // creates if it is missing.
            File destDir = new File(dcimDir.getAbsolutePath() + File.separator + "browser-photos");
            destDir.mkdirs();
            this.capturePath = destDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(this.capturePath)));
            return intent;
        }

        private Intent chooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            // The given intents appear as extra options beside the main picker, which callers add
            // afterwards through EXTRA_INTENT.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "选择上传文件");
            return chooser;
        }

        private Intent fileChooserIntent() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            // Accepts any type and offers the camera as an extra option, so a generic file request
            // can also be answered with a new photo.
            Intent chooser = chooserIntent(this.imageCaptureIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            return chooser;
        }

        private Intent contentIntent(String mime) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(mime);
            return i;
        }

        private Intent audioCaptureIntent() {
            Intent intent = new Intent("android.provider.MediaStore.RECORD_SOUND");
            return intent;
        }

        /** Hands the page what the picker returned (the camera answers with no data: its photo file); null if cancelled. */
        void onChooserResult(int resultCode, Intent intent) {
            Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            if (result == null && intent == null && resultCode == Activity.RESULT_OK && capturePath != null
                    && new File(capturePath).exists()) {
                result = Uri.fromFile(new File(capturePath));
            }
            filePathCallback.onReceiveValue(result);
        }

        void openChooser(ValueCallback<Uri> filePathCallback, String text, String capture) {
            if (this.filePathCallback != null) {
                return;
            }
            this.filePathCallback = filePathCallback;
            String[] types = text.split(";");
            String mime = types[0];
            // An empty capture means filesystem; any non-empty value is used directly as the
            // capture mode.
            String accept = capture.length() > 0 ? capture : "filesystem";
            // Only in filesystem mode can an entry such as capture=camera in text override the
            // mode. Entries that do not split into exactly two parts on = are skipped.
            if (capture.equals("filesystem")) {
                for (String e : types) {
                    String[] v = e.split("=");
                    if (v.length != 2) {
                        continue;
                    }
                    if (("capture").equals(v[0])) {
                        accept = v[1];
                    }
                }
            }
            // Cleared so that a path from an earlier request is not kept; the image branches set
            // it again.
            this.capturePath = null;
            // Each media type follows the same pattern. The matching capture mode (camera,
            // camcorder or microphone) starts device capture directly. Otherwise a chooser offers
            // capture beside a content picker limited to that type. Any other MIME type falls
            // through to fileChooserIntent.
            if (mime.equals("image/*")) {
                if (accept.equals("camera")) {
                    startActivityForResult(this.imageCaptureIntent(), 4);
                } else {
                    Intent intent = chooserIntent(this.imageCaptureIntent());
                    intent.putExtra(Intent.EXTRA_INTENT, contentIntent("image/*"));
                    startActivityForResult(intent, 4);
                }
            } else if (mime.equals("video/*")) {
                if (accept.equals("camcorder")) {
                    startActivityForResult(this.videoCaptureIntent(), 4);
                } else {
                    Intent intent = chooserIntent(this.videoCaptureIntent());
                    intent.putExtra(Intent.EXTRA_INTENT, contentIntent("video/*"));
                    startActivityForResult(intent, 4);
                }
            } else if (mime.equals("audio/*")) {
                if (accept.equals("microphone")) {
                    startActivityForResult(this.audioCaptureIntent(), 4);
                } else {
                    Intent intent = chooserIntent(this.audioCaptureIntent());
                    intent.putExtra(Intent.EXTRA_INTENT, contentIntent("audio/*"));
                    startActivityForResult(intent, 4);
                }
            } else {
                startActivityForResult(this.fileChooserIntent(), 4);
            }
        }
    }

    //请求权限
    private void requestPermissions2() {
        // 获取用户当前授予和撤消的权限。
        int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA);
        // Requests whichever of camera and storage write is missing: request code 106 when both
        // are missing, 102 for camera alone and 101 for storage alone. Below API 23 a toast asks
        // the user to grant them in app settings instead. Nothing waits for the user's answer.
        int permissionCheckWrite = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This branch runs only when both checks fail. The else-if branches below each handle
        // exactly one missing permission.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED
                && permissionCheckWrite != PackageManager.PERMISSION_GRANTED) {
            //未得到允许，向用户请求该权限。
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                ((Activity) mContext).requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        106);// 自定义常量,任意整型

            } else {
                Toast.makeText(mContext, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG)
                        .show();
            }
            return;
        } else if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            //未得到允许，向用户请求该权限。
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                ((Activity) mContext).requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        102);// 自定义常量,任意整型

            } else {
                Toast.makeText(mContext, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG)
                        .show();
            }
            return;
        } else if (permissionCheckWrite != PackageManager.PERMISSION_GRANTED) {
            //未得到允许，向用户请求该权限。
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                ((Activity) mContext).requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);// 自定义常量,任意整型

            } else {
                Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG)
                        .show();
            }
            return;
        }

    }


    /**
     * 加载签名的WebPage页面
     */

    public void loadSignWebPage(String fileUrl) {
        //隐藏PDF，直接展示要签名的url
        mBinding.pdfView.setVisibility(View.GONE);
        mBinding.webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = mBinding.webView.getSettings(); //获取webView的设置
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //SINGLE_COLUMN只有一列适应屏幕的显示
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //是否可以自动打开窗体
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // Overview mode and layout algorithm are set twice here. The later calls take effect, so
        // NARROW_COLUMNS is the algorithm in use.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //url 以alipays开头则用intent跳转
                if (url.startsWith("alipays")) {
                    // alipays links are opened by whichever app handles that scheme, and returning
                    // true keeps the WebView from loading them. If no app handles the link, the
                    // exception is printed and the page stays where it was.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Every other URL gets the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);

            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                result.confirm();
                return false;
            }

            // 复写onShowFileChooser，使h5的input type="file"可以选择文件
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                String accept = "";
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                for (int i = 0; i < acceptTypes.length; i++) {
                    String type = acceptTypes[i];
                    if (type != null && type.length() != 0) {
                        accept += type + ';';
                    }
                }
                if (accept.length() == 0) {
                    accept = "*/*";
                }

                // openChooser works with a single Uri, so this adapter converts its result into
                // the Uri[] form that the WebView callback expects.
                ValueCallback<Uri> callback = uri -> deliverResult(filePathCallback, uri);

                fileChooser = new FileChooser(new ChooserSettings());
                fileChooser.openChooser(callback, accept, "filesystem");
                // Returning true tells the WebView that this code will answer filePathCallback.
                return true;
            }

            private void deliverResult(ValueCallback<Uri[]> result, Uri value) {
                // A null Uri is passed on as a null array. Otherwise the array holds exactly one
                // Uri.
                result.onReceiveValue(value == null ? null : new Uri[]{value});
                return;
            }
        });
        mBinding.webView.loadUrl(fileUrl);
    }

    /**
     * 调用签署回调接口
     */
    public void cancelSignCallBack() {
        // Sends the report without arguments.
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new CommonCase().tricycleDriverSignCallBack().compose(bindToLifecycle()), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData data) {
                loadingView.dismiss();
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingView.dismiss();
            }
        });
    }

    /**
     * 加载签署合同
     */
    public void loadSignContract() {
        // Fetches the signing page URL from tricycleDriverSignContract and passes it to
        // loadSignWebPage.
        LoadingView loadingView1 = new LoadingView(this);
        loadingView1.show();
        RunRx.runRx(new CommonCase().tricycleDriverSignContract().compose(bindToLifecycle()), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData response) {
                loadingView1.dismiss();//先将加载等待圈先消除

                // A non-200 code with messages shows the first message but does not return, so any
                // data in the same response is still loaded.
                if (response.getCode() != 200 && response.getMessage() != null && response.getMessage().size() > 0) {
                    ToastUtil.show(response.getMessage().get(0));
                }
                //返回非空且存在urL的数据
                if (response.getData() != null && !response.getData().equals("")) {
                    // Data is converted with toString. Null or an empty value shows the
                    // no-contract toast instead of opening the web view.
                    loadSignWebPage(response.getData().toString());
                } else {
                    ToastUtil.show("当前没有合同！");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingView1.dismiss();
                ToastUtil.show("合同加载失败，请稍后重试！");
            }
        });
    }


    @Override
    protected void initView() {
        H5ViewModel mH5ViewModel = new H5ViewModel(bindToLifecycle());
        mViewModel = mH5ViewModel;
        mBinding.setViewModel(mH5ViewModel);
        mBinding.titleBar.tvTitle.setText("签署合同");
        mBinding.titleBar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the report before finish, in the same order as onBackPressed.
                cancelSignCallBack();
                finish();
            }
        });
        //请求权限
        requestPermissions2();
        // Runs straight after the permission request, without waiting for the user's answer.
        loadSignContract();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 4 && fileChooser != null) {
            fileChooser.onChooserResult(resultCode, intent);
        }
    }

    @Override
    public void onBackPressed() {
        //点击返回键之后执行退出方法
        cancelSignCallBack();
        finish();
    }

    @Override
    protected void onPause() {
        // Runs on every pause, including the pause that follows finish in both back handlers.
        // Leaving by back therefore calls cancelSignCallBack from the handler and again from here.
        super.onPause();
        //合同退到后台之后切换状态
        cancelSignCallBack();
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_h5;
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
}
