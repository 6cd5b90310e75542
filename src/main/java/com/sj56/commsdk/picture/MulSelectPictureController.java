/*
 * Lets a user take or pick pictures and uploads them to OSS storage. SelectPicturePopupWindow
 * reports a tapped row to OnSelected, which checks runtime permissions and then starts the camera
 * through takePhoto or the multi-select PhotoPicker. The host must pass its activity results to
 * onActivityResult. On API 29 and up, a camera shot goes through UCrop's CropActivity and is
 * uploaded once cropped; below that, the captured file is uploaded directly on a thread-pool
 * thread. takePhoto stores mCameraUri and mCameraImagePath for onActivityResult to read, and
 * showPopWindows stores count for OnSelected.
 */
package com.sj56.commsdk.picture;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.sj56.commsdk.picture.activity.CropActivity;
import com.sj56.commsdk.picture.view.SelectPicturePopupWindow;
import com.sj56.commsdk.picture.view.photopicker.PhotoPicker;
import com.sj56.commsdk.threadpool.ThreadPoolManager;
import com.sj56.commsdk.utils.DeviceUtils;
import com.sj56.commsdk.utils.HSharedPreferences;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Registers itself as the popup's listener in initPopwindows, so each row tap arrives in
 * OnSelected; mContext is cast to Activity wherever it launches screens or asks for permissions.
 */
public class MulSelectPictureController implements SelectPicturePopupWindow.OnSelectedListener {
    /**
     * Request codes handed to requestPermissions, so the permission result for storage, camera, or
     * both can be told apart.
     */
    public static final int PERMI_REQUEST_WRITE = 101;
    public static final int PERMI_REQUEST_CAMERA = 102;
    public static final int PERMI_REQUEST_CAMERA_WRITE = 106;

    /**
     * Maximum number of photos the PhotoPicker allows; set only by showPopWindows, so it stays 0
     * until that method runs.
     */
    private int count;
    private SelectPicturePopupWindow mSelectPicturePopupWindow;
    private static final int GALLERY_REQUEST_CODE = 0;    // 相册选图标记
    /**
     * onActivityResult also uses this code with a non-OK result to remove the empty MediaStore row
     * left by a cancelled capture.
     */
    private static final int CAMERA_REQUEST_CODE = 1;    // 相机拍照标记
    /**
     * Fixed crop output file cropImage.jpeg in the app cache dir, so each crop overwrites the
     * previous one.
     */
    public Uri mDestinationUri;
    /**
     * Public and assigned by the caller; every upload path in this class passes it to
     * asyncPutOneImage, so it should be set before results arrive.
     */
    public OnPictureSelectedListener mOnPictureSelectedListener;
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    /**
     * 取消事件监听
     */
    private CancelListener mCancelListener;
    /**
     * Timestamp-named path in the external storage root; rebuilt on each camera tap and removed by
     * deleteTempPhotoFile.
     */
    public String mTempPhotoPath;

    /**
     * Capture file path, set by takePhoto only below API 29; there the direct upload reads it.
     */
    public String mCameraImagePath;
    /**
     * Where the camera writes its picture; takePhoto overwrites it on each launch, even with null.
     */
    public Uri mCameraUri;
    /**
     * Chooses between the MediaStore-plus-crop route (API 29 and up) and the
     * file-plus-direct-upload route.
     */
    public boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;
    private Context mContext;
    private Fragment mFragment;
    /**
     * Only the value 100 makes the camera row open the PhotoPicker; only the three-argument
     * constructor sets it, so the other constructors leave 0 and the row takes a photo.
     */
    private int type;
    /**
     * Passed to setShowCamera; it is only ever set to false here.
     */
    private boolean photo = false;
    /**
     * When false, the gallery row only shows a toast; set from the isFile argument of the boolean
     * constructor.
     */
    private boolean select = true;


    /**
     * Names the file with the yyyyMMdd_HHmmss pattern and no extension, so two shots in the same
     * second get the same name. Returns null when that file's storage is not mounted.
     */
    private File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()); //时间格式
        String filename = format.format(new Date()); //获取时间

        // App-specific Pictures folder; mkdir creates only its last level if it is missing.
        File imageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        File tempFile = new File(imageDir, filename); //创建文件
        String state = EnvironmentCompat.getStorageState(tempFile); //获取SD卡状态
        if (!state.equals(Environment.MEDIA_MOUNTED)) { //如果SD卡未挂载
            return null; //返回null
        }
        return tempFile;
    }

    /**
     * Inserts an empty MediaStore image row, on external storage when it is mounted and on
     * internal storage otherwise. The camera writes into the returned URI, and onActivityResult
     * deletes the row if the capture is cancelled.
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        ContentValues values = new ContentValues();
        if (status.equals(Environment.MEDIA_MOUNTED)) { //判断是否有SD卡
            return mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            return mContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
    }



    /**
     * With a Fragment, the camera and crop screens are started from it, so their results come to
     * that fragment rather than the Activity.
     */
    public MulSelectPictureController(Context mContext, Fragment mFragment) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        initPopwindows();

    }

    public MulSelectPictureController(Context mContext) {
        this.mContext = mContext;
        initPopwindows();
    }

    /**
     * Adds a cancel listener, which is told about denied permissions and the cancel row, and a
     * type that can turn the camera row into the gallery picker.
     */
    public MulSelectPictureController(Context mContext, CancelListener cancelListener, int type) {
        this.mContext = mContext;
        this.mCancelListener = cancelListener;
        this.type = type;
        this.photo = false;
        initPopwindows();
    }

    public MulSelectPictureController(Context mContext, boolean isFile) {
        this.mContext = mContext;
        this.select = isFile;
        initPopwindows();
    }

    /**
     * Each constructor calls this after setting mContext, since it reads the cache dir and builds
     * the popup with that context.
     */
    private void initPopwindows() {
        mDestinationUri = Uri.fromFile(new File(mContext.getCacheDir(), "cropImage.jpeg"));
        mTempPhotoPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + System.currentTimeMillis() + ".jpeg";
        mSelectPicturePopupWindow = new SelectPicturePopupWindow(mContext);
        mSelectPicturePopupWindow.setOnSelectedListener(this);
    }


    /**
     * Row 0 takes a photo, or opens the picker when type is 100; row 1 opens the picker; row 2
     * cancels. The popup is dismissed at the end, except when row 1 is blocked by select, which
     * returns before that.
     */
    @SuppressLint("ShowToast")
    @Override
    public void OnSelected(View view, int position) {
        int per;
        switch (position) {
            case 0:
                if (type == 100) {
                    // A missing storage permission first notifies the cancel listener, then asks
                    // for it on API 23 and up; older versions cannot ask at runtime, so only a
                    // toast is shown.
                    per = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (per != PackageManager.PERMISSION_GRANTED) {
                        if (mCancelListener != null) {
                            mCancelListener.canceld();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMI_REQUEST_WRITE);
                        } else {
                            Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Request code 233 belongs to the picker; onActivityResult here has no
                        // case for it and drops it in the default branch.
                        PhotoPicker.builder()
                                .setPhotoCount(count)
                                .setShowCamera(photo)
                                .setShowGif(true)
                                .setPreviewEnabled(true)
                                .start((Activity) mContext, 233);
                    }
                } else {
                    // A fresh timestamped path on each camera tap, so deleteTempPhotoFile targets
                    // the newest one.
                    mTempPhotoPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + System.currentTimeMillis() + ".jpeg";
                    takePhoto();
                }
                break;
            case 1:
                if (!select) {
                    Toast.makeText((Activity) mContext, "当前不允许从相册选择！", Toast.LENGTH_SHORT).show();
                    return;
                }
                per = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (per != PackageManager.PERMISSION_GRANTED) {
                    if (mCancelListener != null) {
                        mCancelListener.canceld();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMI_REQUEST_WRITE);
                    } else {
                        Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(count)
                            .setShowCamera(photo)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start((Activity) mContext, 233);
                }
                break;
            case 2:
                if (mCancelListener != null) {
                    mCancelListener.canceld();
                }
                break;
        }
        mSelectPicturePopupWindow.dismissPopupWindow();
    }


    /**
     * Deletes the temp path and the camera capture file when each exists as a regular file; a null
     * path is skipped. On API 29 and up takePhoto does not set mCameraImagePath, so only a path
     * from earlier is deleted.
     */
    public void deleteTempPhotoFile() {
        if (mTempPhotoPath != null) {
            File tempFile = new File(mTempPhotoPath);
            if (tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        }
        if (mCameraImagePath != null) {
            File tempFile = new File(mCameraImagePath);
            if (tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        }
    }


    public void handleCropError(Intent result) {
        deleteTempPhotoFile();
        // UCrop puts the failure in the result intent; without one, a generic retry toast is
        // shown.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(mContext, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "无法剪切选择图片,请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理裁剪结果并上传
     */
    public void handleCropResult(Intent result, final String fileName) {
        // Temp and capture files are dropped first, because the crop has already written its
        // output to mDestinationUri.
        deleteTempPhotoFile();
        if (result == null) {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            // The crop output is a file URI, so its decoded path is a plain file path; for
            // example, %20 becomes a space.
            final String img = Uri.decode(resultUri.getEncodedPath());
            Log.e("image", "img==" + img);
            // The upload call runs on the thread pool rather than the calling thread.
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
     * Same steps as the two-argument version, but pos is passed along so the upload can report
     * which slot the picture belongs to.
     */
    public void handleCropResult(Intent result, final String fileName, final int pos) {
        deleteTempPhotoFile();
        if (result == null) {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            final String img = Uri.decode(resultUri.getEncodedPath());
            Log.e("image", "img==" + img);
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    OssInstance.ossService.asyncPutOneImage((Activity) mContext, fileName, img, mOnPictureSelectedListener, pos);
                }
            });
        } else {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An OK result goes by request code. Otherwise result code 96 counts as a crop error. A
     * cancelled camera capture on API 29 and up deletes the empty MediaStore row so no blank image
     * is left in the gallery.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case CAMERA_REQUEST_CODE:
                    if (mCancelListener != null) {
                        // The cancel listener gets both the path and the URI; on API 29 and up the
                        // path is not set by takePhoto.
                        mCancelListener.getUri(mCameraImagePath, mCameraUri);
                    }
                    if (isAndroidQ) {
                        startCropActivity(mCameraUri);
                    } else {
                        ThreadPoolManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The object key is FILE/apptask/ followed by a path that
                                // OssFilePath builds from the stored user_id.
                                OssInstance.ossService.asyncPutOneImage((Activity) mContext, "FILE/apptask/" + OssFilePath.INSTANCE.generateFilePath(HSharedPreferences.get(mContext, "user_id")),
                                        mCameraImagePath, mOnPictureSelectedListener);
                            }
                        });
                    }
                    break;
                case 69: // 裁剪完成
                    handleCropResult(result, "FILE/apptask/" + OssFilePath.INSTANCE.generateFilePath(HSharedPreferences.get(mContext, "user_id")));
                    break;
                case 96: // 裁剪出错
                    handleCropError(result);
                    break;

                default:

                    break;
            }
        } else if (resultCode == 96) {
            handleCropError(result);
        } else if (requestCode == CAMERA_REQUEST_CODE && isAndroidQ && mCameraUri != null) {
            // Clearing the URI keeps a later call from deleting the same row twice.
            mContext.getContentResolver().delete(mCameraUri, null, null);
            mCameraUri = null;
        }
    }

    /**
     * Stores the photo limit before the popup shows, because OnSelected reads it when the user
     * picks a row.
     */
    public void showPopWindows(int count) {
        this.count = count;
        mSelectPicturePopupWindow.showPopupWindow((Activity) mContext);
    }

    /**
     * 跳转到裁剪页面
     */
    public void startCropActivity(Uri uri) {
        if (mFragment != null) {
            UCrop.of(uri, mDestinationUri)
                    .withAspectRatio(DeviceUtils.getWindowWidth(mContext), DeviceUtils.getWindowHeight(mContext))
                    .withMaxResultSize(DeviceUtils.getWindowWidth(mContext), DeviceUtils.getWindowHeight(mContext))
                    .withTargetActivity(CropActivity.class).start(mContext, mFragment);
        } else {
            UCrop.of(uri, mDestinationUri)
                    .withAspectRatio(DeviceUtils.getWindowWidth(mContext), DeviceUtils.getWindowHeight(mContext))
                    .withMaxResultSize(DeviceUtils.getWindowWidth(mContext), DeviceUtils.getWindowHeight(mContext))
                    .withTargetActivity(CropActivity.class).start((Activity) mContext);
        }
    }

    /**
     * Capture starts only when both camera and storage permissions are granted. Otherwise the
     * cancel listener is notified and only the missing permissions are requested, with the
     * matching request code: 106 for both, 102 for camera, 101 for storage.
     */
    public void takePhoto() {
        Intent intent;
        int cameraPer = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int storagePer = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraPer != PackageManager.PERMISSION_GRANTED && storagePer != PackageManager.PERMISSION_GRANTED) {
            if (mCancelListener != null) {
                mCancelListener.canceld();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMI_REQUEST_CAMERA_WRITE);
            } else {
                Toast.makeText(mContext, "请在应用管理中打开“相机,读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (cameraPer != PackageManager.PERMISSION_GRANTED) {
            if (mCancelListener != null) {
                mCancelListener.canceld();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMI_REQUEST_CAMERA);
            } else {
                Toast.makeText(mContext, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (storagePer != PackageManager.PERMISSION_GRANTED) {
            if (mCancelListener != null) {
                mCancelListener.canceld();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMI_REQUEST_WRITE);
            } else {
                Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            // The popup is closed before the camera opens; OnSelected dismisses it again
            // afterwards.
            mSelectPicturePopupWindow.dismissPopupWindow();
            //拍照
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri photoUri = null;
            if (isAndroidQ) {
                // 适配android 10
                photoUri = createImageUri();
            } else {
                // If the file cannot be created or storage is not mounted, photoFile stays null
                // and no camera is launched.
                File photoFile = null; //创建文件
                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= 24) {
                        photoUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".fileProvider", photoFile); //创建Uri
                    } else {
                        photoUri = Uri.fromFile(photoFile); //否则使用Uri
                    }
                }
            }
            // Stored even when null, so onActivityResult's cancel branch skips the delete.
            mCameraUri = photoUri;
            // A null URI means the method returns without opening the camera and without any
            // message to the user.
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the camera app write into the URI it was given.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (mFragment != null) {
                    if (Build.VERSION.SDK_INT >= 11) {
                        mFragment.startActivityForResult(intent, CAMERA_REQUEST_CODE);
                    }
                } else {
                    ((Activity) mContext).startActivityForResult(intent, CAMERA_REQUEST_CODE);
                }
            }

        }
    }

    /**
     * 图片选择结果监听
     **/
    public interface OnPictureSelectedListener {
        /**
         * Callback for a single uploaded picture: the storage file name and its path.
         */
        public void onPictureSelected(String fileName, String filePath);

        /**
         * Same as above, plus the slot index passed to the three-argument handleCropResult.
         */
        void onPictureSelected(String fileName, String filePath, int pos);

        /**
         * Callback for a list of photo paths.
         */
        public void onPictureSelected(ArrayList<String> photos);
    }


}
