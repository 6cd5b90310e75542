/*
 * Shows one contract in a WebView. The page comes either from a URL passed in the launching Intent
 * (type 3) or from an address fetched by contract id (type 2), using the signContract or
 * signContractKubica endpoint according to serviceType. When the page asks for a file,
 * onShowFileChooser builds a FileChooserHelper, which starts a camera, recorder or content picker
 * with request code 4. onActivityResult then hands the outcome back through the helper to the
 * page's callback. Leaving by the title-bar back button, the system back key or onPause reports
 * the contract number to the matching sign-callback endpoint.
 */
package com.sj56.why.presentation.user.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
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
import androidx.core.content.FileProvider;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.MyContractCallback;
import com.sj56.why.data_service.models.response.leave.MyContractUrlResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityContractH5Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.common.H5ViewModel;
import com.sj56.why.utils.ToastUtil;

import java.io.File;

public class MyContractDetailActivity extends BaseVMActivity<H5ViewModel, ActivityContractH5Binding> implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {

    /**
     * Page address read from the Intent; only set in the type 3 branch of initView.
     */
    private String url;
    /**
     * Intent extras, each 0 when absent: type selects how the page is obtained (2 fetch by id, 3
     * direct URL), and serviceType selects the endpoint pair, with only 0 and 1 handled.
     */
    private int contractId = 0;
    private int type = 0;
    private int serviceType = 0;
    private boolean isFirstLaunch = true;
    /**
     * Sent to the sign-callback endpoint on leaving; null when the launching Intent carries no
     * such extra.
     */
    private String contractNumber;
    /**
     * Replaced on every file request from the page and read by onActivityResult, so a result can
     * only be routed after onShowFileChooser has run at least once.
     */
    private FileChooserHelper fileChooser;
    /**
     * Compares camera and external-storage write permission against 0 (PERMISSION_GRANTED) and
     * requests only what is missing: both with request code 106, camera alone with 102, storage
     * alone with 101. Below Android 6.0 there are no runtime requests, so a long toast asks the
     * user to grant them in app settings instead. When both are granted nothing happens.
     */
    private void checkPermissions2() {
        int hasCamera = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int hasReadExternal = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasCamera != 0 && hasReadExternal != 0) {// 无相机权限 无读写存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// Android 6.0 请求权限
                ((Activity) mContext).requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        106);
            } else {// Android 6.0 以下提示手动打开权限
                Toast.makeText(mContext, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (hasCamera != 0) {// 无相机权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// Android 6.0 请求权限
                ((Activity) mContext).requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        102);
            } else {// Android 6.0 以下提示手动打开权限
                Toast.makeText(mContext, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (hasReadExternal != 0) {// 无读写存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// Android 6.0 请求权限
                ((Activity) mContext).requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
            } else {// Android 6.0 以下提示手动打开权限
                Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Reads the Intent extras and picks the loading path: a non-zero id with type 2 fetches, type
     * 3 loads the passed URL directly, and any other combination leaves the page empty. The
     * permission check runs after loading has started.
     */
    @Override
    protected void initView() {
        mViewModel = new H5ViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("查看合同");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the contract number before finishing; the onPause that follows finishing
                // calls submitSignCallback again.
                submitSignCallback(contractNumber);
                MyContractDetailActivity.this.finish();
            }
        });
        contractId = getIntent().getIntExtra("id",0);
        type = getIntent().getIntExtra("type",0);
        serviceType = getIntent().getIntExtra("serviceType",0);
        contractNumber = getIntent().getStringExtra("contractNumber");
        if(contractId != 0 && type == 2){
            fetchContract();
        }
        if(type == 3){
            url = getIntent().getStringExtra("url");
            Log.e("aaaaaaa",url);
            loadContractWeb(url);
        }
        checkPermissions2();
    }
    /**
     * Hides the PDF view, shows and configures the WebView, then loads url. Called from initView
     * for type 3 and from the fetch callbacks once a non-empty address arrives.
     */
    public void loadContractWeb(String url){
        mBinding.pdfView.setVisibility(View.GONE);
        mBinding.webView.setVisibility(View.VISIBLE);

        WebSettings webSettings = mBinding.webView.getSettings();

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Script is enabled and may open windows on its own; file access lets the WebView load
        // file URLs.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // Replaces the SINGLE_COLUMN algorithm set above, so this later value is the one in
        // effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                // Links starting with the "alipays" prefix go to whichever installed app handles
                // them, in a new task. If none can, the exception is printed and swallowed.
                // Returning true in both cases keeps the WebView from trying to load that scheme
                // itself.
                if (urls.startsWith("alipays")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urls));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Every other URL gets the default handling, so the WebView keeps navigating
                    // inside itself.
                    return super.shouldOverrideUrlLoading(view, urls);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            // Converts the helper's single-Uri answer into the array the WebView callback expects.
            // Null is passed through as null, which the WebView treats as no file chosen.
            private static void sendResult(ValueCallback<Uri[]> filePathCallback, Uri cameraPhotoUri) {
                if (cameraPhotoUri != null) {
                    filePathCallback.onReceiveValue(new Uri[]{cameraPhotoUri});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                result.confirm();

                return false;
            }
            // For Android 5.0+
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String acceptType = "";
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i] == null || acceptTypes[i].length() == 0) {
                        continue;
                    }
                    acceptType += acceptTypes[i] + ";";
                }
                if (acceptType.length() == 0) {
                    acceptType = "*/*";
                }
                // Adapts the page's array callback to the single-Uri callback the helper works
                // with.
                ValueCallback<Uri> chooserCallback = (ValueCallback<Uri>) uri -> sendResult(filePathCallback, uri);
                // A fresh helper starts with no pending callback, so its guard never blocks a new
                // request. Capture is always "filesystem", which lets capture=... entries in the
                // accept string choose the source.
                fileChooser = new FileChooserHelper(new ActivityRef());
                fileChooser.showFileChooser(chooserCallback, acceptType, "filesystem");
                // Returning true tells the WebView the answer will come later through
                // filePathCallback.
                return true;
            }
        });

        mBinding.webView.loadUrl(url);
    }
    /**
     * Requests the contract page address by contractId: signContract for serviceType 0,
     * signContractKubica for 1, and nothing for other values. A non-200 code or a failure is
     * dropped silently, and a null or empty address shows a no-contract toast. Otherwise the
     * address is loaded into the WebView.
     */
    public void fetchContract(){
        if(serviceType == 0){
            RunRx.runRx(new UserCase().signContract(contractId).compose(bindToLifecycle()), new BaseSubscriber<MyContractUrlResponse>() {
                @Override
                public void onSuccess(MyContractUrlResponse data) {
                    if (data.getCode() != 200) {
                        return;
                    }

                    if(data.getData() == null || data.getData().equals("")){
                        ToastUtil.show("当前没有合同！");
                        return;
                    }

                    loadContractWeb(data.getData());
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        }else if(serviceType == 1){
            RunRx.runRx(new UserCase().signContractKubica(contractId).compose(bindToLifecycle()), new BaseSubscriber<MyContractUrlResponse>() {
                @Override
                public void onSuccess(MyContractUrlResponse data) {
                    if (data.getCode() != 200) {
                        return;
                    }

                    if(data.getData() == null || data.getData().equals("")){
                        ToastUtil.show("当前没有合同！");
                        return;
                    }

                    loadContractWeb(data.getData());
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        }
    }
    /**
     * Forwards every result to the helper regardless of requestCode; in this class activities are
     * started for result only by the helper, always with code 4. fileChooser must already exist,
     * meaning the page must have opened a chooser first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        fileChooser.onFileChooserResult(resultCode, intent);
    }
    /**
     * Sends contractNumber to signCallBack for serviceType 0 or to signCallBackKubica for 1, and
     * sends nothing for other service types. Both the response and any failure are ignored. Called
     * from both back paths and from onPause.
     */
    public void submitSignCallback(String contractNumber){
        if(serviceType == 0){
            RunRx.runRx(new UserCase().signCallBack(contractNumber).compose(bindToLifecycle()), new BaseSubscriber<MyContractCallback>() {
                @Override
                public void onSuccess(MyContractCallback data) {

                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        }else if(serviceType == 1){
            RunRx.runRx(new UserCase().signCallBackKubica(contractNumber).compose(bindToLifecycle()), new BaseSubscriber<MyContractCallback>() {
                @Override
                public void onSuccess(MyContractCallback data) {

                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        }
    }
    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isAgain) {
    }
    /**
     * Same exit path as the title-bar button: report, then finish. super is not called, so
     * finish() is what closes the screen.
     */
    @Override
    public void onBackPressed() {
        submitSignCallback(contractNumber);
        MyContractDetailActivity.this.finish();
    }



    /**
     * Turns a page's accept type and capture hint into a camera, recorder or content-picker
     * Intent, then maps the activity result back to one Uri for filePathCallback. cameraPhotoPath
     * links the two halves: it is set when an image-capture Intent is built and read when a result
     * arrives without data.
     */
    class FileChooserHelper {
        private ActivityRef activityRef;
        // For file choosing
        private boolean resultReceived;
        private String cameraPhotoPath;
        /**
         * Set once per helper; while it is non-null, showFileChooser ignores further requests.
         */
        private ValueCallback<Uri> filePathCallback;
        /**
         * When true, a RESULT_CANCELED result is swallowed without answering the callback; every
         * other result clears it.
         */
        private boolean cancelPending;

        public FileChooserHelper(ActivityRef activityRef) {
            this.activityRef = activityRef;
        }

        private Intent createVideoCaptureIntent() {
            Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            return videoCaptureIntent;
        }

        /**
         * Creates DCIM/browser-photos if needed and names the target file after the current time
         * in milliseconds plus ".jpg". From Android N on, the camera gets a content Uri from
         * FileProvider, whose authority (package name + ".fileProvider") must match the provider
         * declared for the app. Older versions get a plain file Uri. The write grant lets the
         * camera app write to that Uri.
         */
        private Intent createImageCaptureIntent() {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photos");
            cameraDataDir.mkdirs();
            cameraPhotoPath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            File photoFile = new File(cameraPhotoPath);
            i.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(MyContractDetailActivity.this, getPackageName() + ".fileProvider", photoFile)
                    : Uri.fromFile(photoFile));
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return i;
        }

        /**
         * The given intents become extra options listed alongside the main EXTRA_INTENT, which
         * callers add afterwards.
         */
        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "选择上传文件");
            return chooser;
        }

        /**
         * Used for any type other than image, video or audio: a chooser whose main target picks
         * any openable file and which also offers the camera.
         */
        private Intent createFileIntent() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            Intent chooser = createChooserIntent(createImageCaptureIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            return chooser;
        }

        private Intent createContentIntent(String acceptType2) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(acceptType2);
            return i;
        }

        private Intent createAudioCaptureIntent() {
            return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        }

        /**
         * Derives the single Uri to return: the returned data on RESULT_OK, or the captured photo
         * file if a camera returned no Intent. Anything else, such as a cancel, gives null. The
         * callback is answered on every path except the pending-cancel one.
         */
        void onFileChooserResult(int resultCode, Intent intent) {
            if (resultCode == RESULT_CANCELED && cancelPending) {
                cancelPending = false;
                return;
            }
            Uri result = intent != null && resultCode == android.app.Activity.RESULT_OK ? intent.getData() : null;
            // Capture apps given EXTRA_OUTPUT may report RESULT_OK with no Intent, so the photo
            // file named when the Intent was built is used instead, if it exists.
            if (result == null && intent == null && resultCode == android.app.Activity.RESULT_OK) {
                File cameraFile = new File(cameraPhotoPath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    activityRef.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            filePathCallback.onReceiveValue(result);
            resultReceived = true;
            cancelPending = false;
        }

        void showFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
            if (filePathCallback != null) {
                return;
            }
            filePathCallback = callback;
            String[] acceptTypes = acceptType.split(";");

            String finalAcceptType = acceptTypes[0];

            String finalCapture = "filesystem";
            // The scan below tests the raw capture argument, so an empty capture keeps
            // "filesystem" but skips the capture=... parsing.
            if (capture.length() > 0) {
                finalCapture = capture;
            }
            // But we try to guess what kind of picker it needs
            // And if capture value is 'filesystem' then try to parse complex accept type instead
            if (capture.equals("filesystem")) {
                for (String type : acceptTypes) {
                    String[] acceptTypeChunks = type.split("=");
                    if (acceptTypeChunks.length != 2) {
                        continue;
                    }
                    if ("capture".equals(acceptTypeChunks[0])) {
                        finalCapture = acceptTypeChunks[1];
                    }
                }
            }

            // Cleared so a path from an earlier request is not reused; only
            // createImageCaptureIntent sets it again.
            cameraPhotoPath = null;
            // Each media type either goes straight to its capture app when the matching capture
            // value is given, or opens a chooser offering that capture app plus a content picker
            // limited to the same type.
            if (finalAcceptType.equals("image/*")) {
                if (finalCapture.equals("camera")) {
                    Intent i = createImageCaptureIntent();
                    startActivityForResult(i, 4);
                    return;
                }
                Intent i = createChooserIntent(createImageCaptureIntent());
                i.putExtra(Intent.EXTRA_INTENT, createContentIntent("image/*"));
                startActivityForResult(i, 4);
            } else if (finalAcceptType.equals("video/*")) {
                if (finalCapture.equals("camcorder")) {
                    Intent i = createVideoCaptureIntent();
                    startActivityForResult(i, 4);
                    return;
                }
                Intent i = createChooserIntent(createVideoCaptureIntent());
                i.putExtra(Intent.EXTRA_INTENT, createContentIntent("video/*"));
                startActivityForResult(i, 4);
            } else if (finalAcceptType.equals("audio/*")) {
                if (finalCapture.equals("microphone")) {
                    Intent i = createAudioCaptureIntent();
                    startActivityForResult(i, 4);
                    return;
                }
                Intent i = createChooserIntent(createAudioCaptureIntent());
                i.putExtra(Intent.EXTRA_INTENT, createContentIntent("audio/*"));
                startActivityForResult(i, 4);
            } else {
                Intent i = createFileIntent();
                startActivityForResult(i, 4);
            }
        }

    }

    /**
     * Gives the helper the enclosing activity, which it uses for the media-scanner broadcast.
     */
    class ActivityRef {
        Activity getActivity() {
            return MyContractDetailActivity.this;
        }
    }

    /**
     * Reports the contract number on every pause, including when the file picker or camera covers
     * this screen, not only on exit.
     */
    @Override
    protected void onPause() {
        super.onPause();
        submitSignCallback(contractNumber);
    }

    /**
     * Empty implementations of the PDF listener interfaces the class declares.
     */
    @Override
    public void loadComplete(int i) {

    }

    @Override
    public void onPageChanged(int i, int i1) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float v, float v1, int i) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_h5;
    }
}
