/*
 * Launches the system camera for an ID photo and returns RESULT_OK to the caller only when the
 * camera reports success. From Android 10 the photo goes to a timestamped file in the app's
 * external Pictures directory, and its Uri is stored in SelectPictureController.mCameraUri. Before
 * Android 10 it goes to SelectPictureController.mTempPhotoPath. The camera gets that location as a
 * FileProvider content Uri from Android 7 on, and as a plain file Uri before that.
 */
package com.sj56.commsdk.picture.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.sj56.commsdk.picture.SelectPictureController;

import java.io.File;

/**
 * 证件拍照: 照片写到 SelectPictureController 上传时读取的位置
 * (Android 10起为 mCameraUri 指向的应用私有文件, 之前为 mTempPhotoPath), 成功后返回 RESULT_OK
 * (调用方传入的 extra "idcard_flag" 标明拍摄的证件面; 系统相机没有取景框, 不需要它)
 */
public class CameraActivity extends AppCompatActivity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the camera was already launched by the first onCreate, so returning here
        // avoids a second capture; the pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        File photoFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            photoFile = new File(dir, "idcard_" + System.currentTimeMillis() + ".jpeg");
            // Stored in shared static state before the camera starts, so the code that later reads
            // the photo finds the same file.
            SelectPictureController.mCameraUri = Uri.fromFile(photoFile);
        } else {
            photoFile = new File(SelectPictureController.mTempPhotoPath);
        }
        File parent = photoFile.getParentFile();
        // The camera app only writes the file, so the app must create any missing parent directory
        // itself.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Uri output = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile)
                : Uri.fromFile(photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app write through the content Uri it receives.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // No app can handle the capture intent, so the caller gets a cancel at once.
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            // Any result other than RESULT_OK, including a back press in the camera, is reported
            // as RESULT_CANCELED.
            setResult(resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }
}
