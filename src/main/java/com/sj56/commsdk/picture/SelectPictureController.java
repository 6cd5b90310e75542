/*
 * Drives a pick, crop and upload flow for one image from an Activity or a Fragment. A popup offers
 * camera or gallery, and OnSelected routes the choice to takePhoto or pickFromGallery. Those
 * methods check runtime permissions, then launch the system camera, the custom CameraActivity or
 * the gallery picker. The host must forward its onActivityResult here: gallery and system-camera
 * images go to the UCrop-based CropActivity, and the crop output or a custom-camera photo is
 * uploaded through OssInstance on the ThreadPoolManager pool, with the result reported to
 * mOnPictureSelectedListener. The fields w, h and isCustomCamera, set by showPopWindows, and the
 * camera path and URI carry state from launching an intent to handling its result.
 */
package com.sj56.commsdk.picture;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.fragment.app.Fragment;

import com.kevin.crop.UCrop;
import com.sj56.commsdk.oss.OssFilePath;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.activity.CameraActivity;
import com.sj56.commsdk.picture.activity.CropActivity;
import com.sj56.commsdk.picture.view.SelectPicturePopupWindow;
import com.sj56.commsdk.threadpool.ThreadPoolManager;
import com.sj56.commsdk.utils.DeviceUtils;
import com.sj56.commsdk.utils.HSharedPreferences;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @ Description 选择头像流程
 */

public class SelectPictureController implements SelectPicturePopupWindow.OnSelectedListener {
    /**
     * Used only by handleCropError when it logs the crop Throwable.
     */
    private static final String TAG = "MyFragment";
    private Context mContext;
    /**
     * When set, every launch goes through this Fragment, so the host must forward the Fragment's
     * onActivityResult rather than the Activity's.
     */
    private Fragment mFragment;//优先使用Fragment启动照相机，这样结果在Fragment的onActivityResult()中回调，而不是在Activity中回调

    private SelectPicturePopupWindow mSelectPicturePopupWindow;
    /**
     * Absolute path of the file handed to the system camera below Android 10. It is also persisted
     * in shared preferences so that onActivityResult can recover it if this field is null.
     */
    private String mCameraImagePath;
    /**
     * Static, so one value is shared by every instance. On Android 10 and later it is the only
     * link between takePhoto and the result handling, which reads it back in onActivityResult and
     * handlePhotoResult.
     */
    public static Uri mCameraUri;

    /**
     * Crop width and height requested by showPopWindows. When either is 0 or negative, the gallery
     * and camera results fall back to the fixed square crop in startCropActivity(Uri).
     */
    public int w;
    public int h;

    public static final int GALLERY_REQUEST_CODE = 0;//相册选图标记
    public static final int CAMERA_REQUEST_CODE = 1;//拍照选图标记
    public static final int CUSTOM_CAMERA_REQUEST_CODE = 2;//自定义拍照

    public static final int PERMI_REQUEST_WRITE = 101;    //所需权限标识
    public static final int PERMI_REQUEST_CAMERA = 102;
    public static final int PERMI_REQUEST_CAMERA_WRITE = 106;
    protected final static int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected final static int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;

    /**
     * Static path under the external storage root, reassigned by every constructor. It is the
     * upload source for custom-camera photos below Android 10, and deleteTempPhotoFile removes it.
     */
    public static String mTempPhotoPath;
    /**
     * Fixed crop output file in the app cache dir. Each crop overwrites it, and
     * deleteTempPhotoFile does not touch it, so the crop result survives the cleanup in
     * handleCropResult.
     */
    public Uri mDestinationUri;
    private boolean isCustomCamera = false;

    private boolean isAndroidQ;
    private int count;
    private int idcardFlag = 0;

    /**
     * @param context 使用Activity的context对象
     */
    public SelectPictureController(Context context) {
        mContext = context;
        // Decides once, at construction, between the MediaStore-URI camera path and the file-path
        // camera path. The same flag is checked again when the camera result comes back.
        isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        initPopwindows();
    }

    /**
     * @param context
     * @param fragment 使用Fragment启动选择图片
     */
    public SelectPictureController(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
        isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        initPopwindows();
    }


    private void initPopwindows() {
        // Both paths must be set before any launch, because the crop builders and
        // handlePhotoResult read them without null checks.
        mDestinationUri = Uri.fromFile(new File(mContext.getCacheDir(), "cropImage.jpeg"));
        mTempPhotoPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/photo.jpeg";
        mSelectPicturePopupWindow = new SelectPicturePopupWindow(mContext);
        mSelectPicturePopupWindow.setOnSelectedListener(this);
    }

    @Override
    public void OnSelected(View view, int position) {
        // Position 0 is the camera and 1 is the gallery. Any other position launches nothing, but
        // the popup is still dismissed below.
        switch (position) {
            case 0:
                takePhoto();
                break;

            case 1:
                pickFromGallery();
                break;

            default:
                break;
        }
        mSelectPicturePopupWindow.dismissPopupWindow();
    }

    /**
     * 显示选择图片对话框
     */
    public void showPopWindows() {
        // mContext must be an Activity here, or the cast throws. This overload leaves w, h and
        // isCustomCamera as earlier calls set them, because nothing resets those fields.
        mSelectPicturePopupWindow.showPopupWindow((Activity) mContext);
    }

    public void showPopWindows(boolean isCustomCamera) {
        this.isCustomCamera = isCustomCamera;
        mSelectPicturePopupWindow.showPopupWindow((Activity) mContext);
    }

    /**
     * @param w 裁剪宽度
     * @param h 裁剪高度
     */
    public void showPopWindows(int w, int h) {
        this.w = w;
        this.h = h;
        mSelectPicturePopupWindow.showPopupWindow((Activity) mContext);
    }


    /**
     * @param w 裁剪宽度
     * @param h 裁剪高度
     */
    public void showPopWindows(int w, int h, boolean isCustomCamera) {
        this.isCustomCamera = isCustomCamera;
        this.w = w;
        this.h = h;
        mSelectPicturePopupWindow.showPopupWindow((Activity) mContext);
    }

    //拍照
    public void takePhoto() {
        // The permission checks run in order: both missing requests both under 106, only camera
        // missing requests 102, and only storage missing requests 101. Below Android M a toast
        // asks the user to grant them in settings. Nothing launches in any of these branches, so
        // the caller must call takePhoto again after the grant.
        int cameraper = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int permissionCheckStorage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraper != PackageManager.PERMISSION_GRANTED && permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMI_REQUEST_CAMERA_WRITE);
            } else {
                Toast.makeText(mContext, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (cameraper != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMI_REQUEST_CAMERA);
            } else {
                Toast.makeText(mContext, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMI_REQUEST_WRITE);
            } else {
                Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            if (mSelectPicturePopupWindow != null) {
                mSelectPicturePopupWindow.dismissPopupWindow();
            }
            // The custom-camera branch skips all URI set-up and leaves mCameraUri as it was.
            if (!isCustomCamera) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                Uri imageUri = null;
                // On Android 10 and later the output is a MediaStore row. Below that it is an
                // app-private file under the external Pictures dir.
                if (isAndroidQ) {
                    // 适配android 10
                    imageUri = createImageUri();
                } else {
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (photoFile != null) {
                        mCameraImagePath = photoFile.getAbsolutePath();
                        // commit writes synchronously, so the path is on disk before the camera
                        // app takes the foreground. If the process is recreated meanwhile,
                        // onActivityResult can reload the path from the "camera_image_path" key.
                        mContext.getSharedPreferences("select_picture", Context.MODE_PRIVATE).edit().putString("camera_image_path", mCameraImagePath).commit();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".fileProvider", photoFile);
                        } else {
                            imageUri = Uri.fromFile(photoFile);
                        }
                    }
                }
                // Assigned even when null. If imageUri is null, no intent is started and the user
                // gets no feedback.
                mCameraUri = imageUri;
                if (imageUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    // Grants the camera app write access to the content URI so that it can save
                    // the photo into it.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (mFragment != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            mFragment.startActivityForResult(intent, CAMERA_REQUEST_CODE);
                        }
                    } else {
                        ((Activity) mContext).startActivityForResult(intent, CAMERA_REQUEST_CODE);
                    }
                }
            } else {
                Intent intent = new Intent(mContext, CameraActivity.class);
                // Passes idcardFlag, as set through setIdcardFlag, to CameraActivity under the
                // "idcard_flag" extra.
                intent.putExtra("idcard_flag", getIdcardFlag());
                if (mFragment != null) {
                    mFragment.startActivityForResult(intent, CUSTOM_CAMERA_REQUEST_CODE);
                } else {
                    ((Activity) mContext).startActivityForResult(intent, CUSTOM_CAMERA_REQUEST_CODE);
                }
            }
        }
    }

    //相册选取
    public void pickFromGallery() {
        // Only storage permission is checked for the gallery. A missing grant requests code 101 or
        // shows a toast, and nothing is launched.
        int permissionCheckStorage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMI_REQUEST_WRITE);
            } else {
                Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            mSelectPicturePopupWindow.dismissPopupWindow();
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            // ACTION_PICK over the external images collection. The chosen item's URI returns as
            // data.getData() under GALLERY_REQUEST_CODE.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            if (mFragment != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    mFragment.startActivityForResult(intent, GALLERY_REQUEST_CODE);
                }
            } else {
                ((Activity) mContext).startActivityForResult(intent, GALLERY_REQUEST_CODE);
            }
        }
    }

    /**
     * 删除照相机或相册已缓存的临时文件
     */
    public void deleteTempPhotoFile() {
        // Deletes only existing regular files, so repeated calls, or calls before any photo was
        // taken, do nothing.
        if (mTempPhotoPath != null) {
            File tempFile = new File(mTempPhotoPath);
            if (tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        }
        if (mCameraImagePath != null) {
            File cameraFile = new File(mCameraImagePath);
            if (cameraFile.exists() && cameraFile.isFile()) {
                cameraFile.delete();
            }
        }
    }

    public interface OnPictureSelectedListener {
        void onPictureSelected(String resultKey, String resultUrl);
    }

    /**
     * Must be set before a result is handled. The upload reads the field when its Runnable runs,
     * so a later reassignment can still take effect.
     */
    public OnPictureSelectedListener mOnPictureSelectedListener;

    /**
     * 处理从相机或相册返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are routed by requestCode. A resultCode of 96 is handled on its
        // own below, so a crop error reaches handleCropError by either code.
        if (resultCode == Activity.RESULT_OK) {   //如果操作结果码OK
            switch (requestCode) {
                case GALLERY_REQUEST_CODE:   //相册选图回来后执行剪切
                    // Example: after showPopWindows(800, 600) the picked image is cropped at
                    // 800:600 with a maximum of 800x600. With w or h at 0 it is cropped square at
                    // 1432x1432.
                    if (w > 0 && h > 0) {
                        startCropActivity(data.getData(), w, h);
                    } else {
                        startCropActivity(data.getData());
                    }
                    break;

                case CAMERA_REQUEST_CODE: //相机拍照回来后执行剪切
                    File file = null;
                    if (!isAndroidQ) {
                        // mCameraImagePath is null when the process was recreated while the camera
                        // app was open, so the path is read back from the preferences that
                        // takePhoto wrote.
                        if (mCameraImagePath == null) {
                            mCameraImagePath = mContext.getSharedPreferences("select_picture", Context.MODE_PRIVATE).getString("camera_image_path", null);
                        }
                        file = new File(mCameraImagePath);
                    }

                    if (w > 0 && h > 0) {
                        if (isAndroidQ) {
                            startCropActivity(mCameraUri, w, h);
                        } else {
                            startCropActivity(Uri.fromFile(file), w, h);
                        }
                    } else {
                        if (isAndroidQ) {
                            startCropActivity(mCameraUri);
                        } else {
                            startCropActivity(Uri.fromFile(file));
                        }
                    }
                    break;
                case CUSTOM_CAMERA_REQUEST_CODE://自定义相机拍照回来后用于上传
                    // The upload key is "FILE/appuserdata/" followed by a path that OssFilePath
                    // generates from the stored "user_id".
                    String customfilePath = "FILE/appuserdata/" + OssFilePath.INSTANCE.generateFilePath(HSharedPreferences.get(mContext, "user_id"));
                    handlePhotoResult(customfilePath);
                    break;

                // The crop result is matched under the request code 69 rather than a named
                // constant from this class.
                case 69: //裁剪页面返回
                    String cropfilePath = "FILE/appuserdata/" + OssFilePath.INSTANCE.generateFilePath(HSharedPreferences.get(mContext, "user_id"));
                    handleCropResult(data, cropfilePath);
                    break;

                case 96: //裁剪出错
                    handleCropError(data);
                    break;

                default:
                    break;
            }
        } else if (resultCode == 96) {
            handleCropError(data);
        }
    }

    /**
     * 处理裁剪结果
     *
     * @param result
     */
    public void handleCropResult(Intent result, String fileName) {
        deleteTempPhotoFile();
        // deleteTempPhotoFile runs first. It removes only the camera and temp files, not the
        // mDestinationUri output that getOutput points to.
        final Uri resultUri = UCrop.getOutput(result);
        Log.e("image", "resultUri==" + resultUri);
        if (null != resultUri) {            //获取图片路径并加载
            String encodedPath = resultUri.getEncodedPath();
            //解码图片路径
            final String img = Uri.decode(encodedPath);
            Log.e("image", "img==" + img);
            // The upload is queued on the shared pool, so this method returns before the upload
            // finishes. The listener hears the outcome.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    OssInstance.ossService.asyncPutOneImage((Activity) mContext, fileName, img, mOnPictureSelectedListener);
                }
            });
        } else {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理剪切错误
     *
     * @param result
     */
    public void handleCropError(Intent result) {
        deleteTempPhotoFile();
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            Toast.makeText(mContext, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "无法剪切选择图片,请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uploads the custom-camera photo without cropping. The source is chosen on the pool thread by
     * SDK level, not by isAndroidQ.
     */
    public void handlePhotoResult(final String fileName) {
        Log.e("image", "fileName==" + fileName);
        if (null != fileName) {            //通过路径加载使用OSS上传
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String img = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Log.e("image", "mCameraUri ==" + mCameraUri);
                        // On Android 10 and later the source path is the decoded encoded path of
                        // whatever URI mCameraUri holds at that moment.
                        String filePath = mCameraUri.getEncodedPath();
                        Log.e("image", "filePath ==" + filePath);
                        img = Uri.decode(filePath);
                        Log.e("image", "imagePath ==" + img);
                        OssInstance.ossService.asyncPutOneImage((Activity) mContext, fileName, img, mOnPictureSelectedListener);
                    } else {
                        // Below Android 10 the source is always the fixed mTempPhotoPath.
                        img = mTempPhotoPath;
                        OssInstance.ossService.asyncPutOneImage((Activity) mContext, fileName, img, mOnPictureSelectedListener);
                    }
                }
            });
        } else {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private File createImageFile() throws IOException {
        // The name has the form yyyyMMdd_HHmmss, 15 characters with no extension. Two photos taken
        // in the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            // mkdir creates only the last directory level.
            storageDir.mkdir();
        }
        // Only a path is built here. The camera app creates the file when it writes to the URI.
        File tempFile = new File(storageDir, timeStamp);
        // 判断sd卡是否可用
        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        }
        return null;
    }

    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        Uri mImageUri;
        // Inserts an empty row into the external images collection, or the internal one when
        // external storage is not mounted. The camera app fills that row. ContentResolver.insert
        // may return null, which takePhoto treats as no URI.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            mImageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            mImageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
        return mImageUri;
    }

    /**
     * Default crop: square 1:1 aspect, output capped at 1432x1432. It starts from the Fragment
     * when one was given, so the result returns where takePhoto launched from.
     */
    public void startCropActivity(Uri uri) {
        if (mFragment != null) {
            UCrop.of(uri, mDestinationUri)
                    .withAspectRatio(1432.0F, 1432.0F)//设置宽高比
                    .withMaxResultSize(1432, 1432)
                    .withTargetActivity(CropActivity.class)
                    .start(mContext, mFragment);
        } else {
            UCrop.of(uri, mDestinationUri)
                    .withAspectRatio(1432.0F, 1432.0F)//设置宽高比
                    .withMaxResultSize(1432, 1432)
                    .withTargetActivity(CropActivity.class)
                    .start((Activity) mContext);
        }
    }

    /**
     * Like startCropActivity(Uri), but the aspect ratio and the maximum size both come from the
     * device window width and height, so the crop matches the screen shape.
     */
    public void startCropActivity2(Uri uri) {
        if (mFragment != null) {
            UCrop.of(uri, mDestinationUri)
                    .withAspectRatio(DeviceUtils.getWindowWidth(mContext), DeviceUtils.getWindowHeight(mContext))//设置宽高比
                    .withMaxResultSize(DeviceUtils.getWindowWidth(mContext), DeviceUtils.getWindowHeight(mContext))
                    .withTargetActivity(CropActivity.class)
                    .start(mContext, mFragment);
        } else {
            UCrop.of(uri, mDestinationUri)
                    .withAspectRatio(DeviceUtils.getWindowWidth(mContext), DeviceUtils.getWindowHeight(mContext))//设置宽高比
                    .withMaxResultSize(DeviceUtils.getWindowWidth(mContext), DeviceUtils.getWindowHeight(mContext))
                    .withTargetActivity(CropActivity.class)
                    .start((Activity) mContext);
        }
    }


    //裁剪页面跳转
    public void startCropActivity(Uri path, int width, int height) {
        // width and height set both the aspect ratio and the maximum output size. Example: 600 and
        // 400 give a 3:2 crop of at most 600x400.
        if (mFragment != null) {
            UCrop.of(path, mDestinationUri)
                    .withAspectRatio(width, height)//设置宽高比
                    .withMaxResultSize(width, height)
                    .withTargetActivity(CropActivity.class)
                    .start(mContext, mFragment);
        } else {
            UCrop.of(path, mDestinationUri)
                    .withAspectRatio(width, height)//设置宽高比
                    .withMaxResultSize(width, height)
                    .withTargetActivity(CropActivity.class)
                    .start((Activity) mContext);
        }
    }

    /**
     * Read only when takePhoto launches CameraActivity. The default is 0.
     */
    public int getIdcardFlag() {
        return idcardFlag;
    }

    public void setIdcardFlag(int idcardFlag) {
        this.idcardFlag = idcardFlag;
    }
}
