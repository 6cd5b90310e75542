/*
 * Scans a code from the camera preview or from an album image and returns its text. onResume
 * starts a decode HandlerThread, then opens the camera once permission is held and the surface
 * exists. requestFrame asks for one preview frame, decodes it on that thread and returns to the
 * main thread, which either finishes or asks for the next frame. The album path decodes on the
 * main thread and also ends in onDecoded, which the finished flag lets run once. closeCamera,
 * called from onPause or surfaceDestroyed, releases the camera and resets the torch state.
 */
package com.hw.tools.zxinglib.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.hw.tools.zxinglib.bean.ZxingConfig;

import java.io.InputStream;

/**
 * 扫码界面：用后置摄像头取景，识别出二维码/条码后把内容放在 "codedContent" 里以 RESULT_OK 返回。
 * 启动时 Intent 的 "codedContent" 里可带 {@link ZxingConfig}：扫到后是否响铃、震动，底部是否有闪光灯和相册按钮。
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    /** 启动参数和返回结果共用的 key */
    public static final String KEY_CODED_CONTENT = "codedContent";

    /**
     * Request codes that onRequestPermissionsResult and onActivityResult compare against to
     * recognise their own replies.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * Never null once onCreate has run.
     */
    private ZxingConfig config;
    private SurfaceView surfaceView;
    private Camera camera;
    /**
     * Changes only after setParameters succeeds, so it reflects the real flash mode; closeCamera
     * resets it.
     */
    private boolean torchOn;
    /**
     * Null when the flash button is not shown; closeCamera uses it to reset the label.
     */
    private TextView flashButton;
    /**
     * Set once by onDecoded; after that, onDecoded and requestFrame return at once.
     */
    private boolean finished;

    /**
     * Shared by the camera and album paths; decode resets it after every attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Created anew in each onResume and quit in onPause, because a quit HandlerThread cannot be
     * restarted.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Created with the Activity on the main thread, so everything posted here runs on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra(KEY_CODED_CONTENT);
        // With no extra, the defaults apply, and every option is on.
        if (config == null) {
            config = new ZxingConfig();
        }
        setContentView(buildContentView());
    }

    private View buildContentView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the SurfaceView so the mask is drawn over the preview; the buttons added
        // later sit on top of both.
        root.addView(new ViewfinderView(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView back = barButton("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        // The bottom bar needs this flag plus its own flag for each button; with this flag false,
        // neither button exists.
        if (config.isShowbottomLayout()) {
            LinearLayout bottom = new LinearLayout(this);
            bottom.setOrientation(LinearLayout.HORIZONTAL);
            bottom.setGravity(Gravity.CENTER);
            bottom.setBackgroundColor(0x99000000);
            if (config.isShowFlashLight()) {
                final TextView flash = barButton("打开闪光灯");
                flashButton = flash;
                flash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setTorch can fail and leave torchOn as it was, so the label below reads
                        // torchOn after the call and not the requested value.
                        setTorch(!torchOn);
                        flash.setText(torchOn ? "关闭闪光灯" : "打开闪光灯");
                    }
                });
                // Zero width with weight 1 splits the bar evenly between the buttons that exist.
                bottom.addView(flash, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            if (config.isShowAlbum()) {
                TextView album = barButton("相册");
                album.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent pick = new Intent(Intent.ACTION_PICK);
                        pick.setType("image/*");
                        // The picked image comes back in onActivityResult under REQUEST_ALBUM.
                        startActivityForResult(pick, REQUEST_ALBUM);
                    }
                });
                bottom.addView(album, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return root;
    }

    private TextView barButton(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // 16 dp in pixels; for example, density 3 gives 48 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started before the permission check, so onPause always has a thread to quit.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // Runtime permission exists only from API 23; below that, the permission is granted at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            // Returns before the surface callback is added, so the camera cannot open without
            // permission.
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        // If the surface already exists, surfaceCreated will not fire again, so the camera is
        // opened here.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera(holder);
        }
    }

    @Override
    protected void onPause() {
        // Removed first so that no surface event reopens the camera while the activity is paused.
        surfaceView.getHolder().removeCallback(this);
        closeCamera();
        // Quitting the looper drops decode tasks that have not yet run.
        decodeThread.quit();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "没有相机权限，无法扫码", Toast.LENGTH_SHORT).show();
            finish();
        }
        // 授权后会再走一次 onResume，在那里打开相机
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Both onResume and surfaceCreated can get here, and this guard keeps the camera from
        // being opened twice.
        if (camera != null) {
            return;
        }
        try {
            // Opens the first back-facing camera and returns null when there is none.
            camera = Camera.open();
            if (camera == null) {
                Toast.makeText(this, "没有可用的摄像头", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Rotates only the on-screen preview; the bytes passed to the preview callback stay
            // unrotated.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // The focus mode is set only when supported, because setParameters rejects unsupported
            // values.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Starts the frame loop, which continues through requestFrame until a code is found or
            // the camera closes.
            requestFrame();
        } catch (Exception e) {
            // Releases a camera that may be half set up before the activity finishes.
            closeCamera();
            Toast.makeText(this, "打开相机失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Clears the callback before release so that no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            // Releasing the camera turns the light off, so the state and the label are reset to
            // match.
            torchOn = false;
            if (flashButton != null) {
                flashButton.setText("打开闪光灯");
            }
        }
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            return;
        }
        torchOn = on;
    }

    /**
     * 取一帧预览交给解码线程；没识别出来就再取下一帧
     */
    private void requestFrame() {
        if (camera == null || finished) {
            return;
        }
        // Read on the main thread; the preview size is also the frame size the decoder expects.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        // A one-shot callback delivers a single frame, so at most one frame is in flight; the next
        // is requested only after the result returns to the main thread.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera cam) {
                decodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The whole frame, not only the viewfinder box, is the decode area; the
                        // default NV21 preview starts with width*height luminance bytes, which
                        // this source reads.
                        LuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                                0, 0, size.width, size.height, false);
                        final String text = decode(source);
                        // Returns to the main thread because camera, finished and the Activity
                        // result are used there.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (text != null) {
                                    onDecoded(text);
                                } else {
                                    requestFrame();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Returns the decoded text, or null when no code is found.
     */
    private String decode(LuminanceSource source) {
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // Clears the reader's state so the next image starts fresh.
            reader.reset();
        }
    }

    private void onDecoded(String text) {
        // If a second result arrives, from the album or a late frame, it is ignored.
        if (finished) {
            return;
        }
        finished = true;
        if (config.isPlayBeep()) {
            // Volume 80 on ToneGenerator's 0–100 scale; the beep lasts 150 ms.
            final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            // Released after 300 ms, once the 150 ms tone has played; releasing at once would cut
            // it off.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tone.release();
                }
            }, 300);
        }
        if (config.isShake()) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
        // The text goes back under the same key that carried the config in.
        setResult(RESULT_OK, new Intent().putExtra(KEY_CODED_CONTENT, text));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick, or a reply with no image Uri.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = loadBitmap(data.getData());
        String text = null;
        if (bitmap != null) {
            // One ARGB int per pixel; for example, 1024x768 needs 786,432 ints.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            text = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        }
        if (text != null) {
            onDecoded(text);
        } else {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 读相册图片，缩到长边不超过 1024 像素
     */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the image size, not the pixels.
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the long side fits; for example, 4000x3000 tries 4000,
            // then 2000, then 1000 and stops at 4, giving about 1000x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1024) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            // Any read or decode failure gives null, and the caller then shows the not-recognised
            // toast.
            return null;
        }
    }

    /**
     * 取景框：四周半透明遮罩，中间留一个方框
     */
    private static class ViewfinderView extends View {

        private final Paint maskPaint = new Paint();
        private final Paint framePaint = new Paint();

        ViewfinderView(Context context) {
            super(context);
            maskPaint.setColor(0x60000000);
            framePaint.setColor(0xFF2F7BF6);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            // Example: 1080x1920 gives a side of 720, left 180 and top 600.
            int side = Math.min(width, height) * 2 / 3;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            // The four strips cover the top at full width, the left and right of the box, and the
            // bottom at full width, leaving the box clear.
            canvas.drawRect(0, 0, width, top, maskPaint);
            canvas.drawRect(0, top, left, top + side, maskPaint);
            canvas.drawRect(left + side, top, width, top + side, maskPaint);
            canvas.drawRect(0, top + side, width, height, maskPaint);
            canvas.drawRect(left, top, left + side, top + side, framePaint);
        }
    }
}
