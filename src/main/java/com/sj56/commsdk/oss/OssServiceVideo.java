/*
 * Uploads one local image or video per call to an OSS bucket through the Alibaba OSS Android SDK,
 * and passes the object key and local path to a picture-selection listener. Every method checks
 * the key, path and file, loads the bytes through Base64Img, and builds a PutObjectRequest with a
 * content type, CRC-64 checking, an optional server callback and a progress callback. It then
 * starts the request without a completion callback and blocks on waitUntilFinished. The
 * SelectPictureController overloads judge success by calling getResult after the wait. The
 * MulSelectPictureController overloads notify from inside the progress callback once the
 * percentage reaches 100.
 */
package com.sj56.commsdk.oss;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.sj56.commsdk.picture.MulSelectPictureController;
import com.sj56.commsdk.picture.SelectPictureController;

import java.io.File;
import java.util.HashMap;

public class OssServiceVideo {


    private static String mResumableObjectKey = "resumableObject";
    /**
     * Client for all uploads; it is swapped by initOss and must be set before an upload method
     * starts a task.
     */
    public OSS mOss;
    /**
     * Bucket read into each request as it is built.
     */
    private String mBucket;
    /**
     * Null means no callback parameters are attached to requests.
     */
    private String mCallbackAddress;

    /**
     * Static and shared across instances; the progress callbacks here keep their percentage in a
     * local variable instead.
     */
    public static int progress;
    public static int cardProgress;
    public static int cardFontProgress;


    public OssServiceVideo(OSS oss, String bucket) {
        this.mOss = oss;
        this.mBucket = bucket;
    }

    public void initOss(OSS oss) {
        this.mOss = oss;
    }

    public void setBucketName(String bucket) {
        this.mBucket = bucket;
    }

    public void setCallbackAddress(String address) {
        this.mCallbackAddress = address;
    }



    /**
     * 异步上传
     *
     * @param ossFilePath ：OssPathStr
     * @param localPath   :localfile
     */
    public void asyncPutOneImage(Activity activity, final String ossFilePath, final String localPath, final SelectPictureController.OnPictureSelectedListener onPictureSelectedListener) {
        long startAt = System.currentTimeMillis();
        // Bad arguments end the call with only a log warning.
        if (ossFilePath == null || ossFilePath.equals("") || localPath == null) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }
        File file = new File(localPath);
        // A nonexistent file is logged and the listener is not called.
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localPath);
            return;
        }

        byte[] uploadData = new byte[0];
        try {
            // Any exception while reading the image stops the upload before a request exists.
            uploadData = Base64Img.setFileToByteCompress(activity, file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.e("oss", "asyncPutImages:uploadData " + uploadData.length);
        // 构造上传请求
        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType("image/jpeg");
        PutObjectRequest put = new PutObjectRequest(mBucket, ossFilePath, uploadData, meta);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (mCallbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody", "filename=${object}");
                }
            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

                // For example, 300 of 1200 bytes gives 30000 / 1200 = 25; it is only logged.
                int progress = (int) (currentSize * 100 / totalSize);
                Log.e("oss", "onProgress: " + progress);
            }
        });


        // No completion callback is given; the outcome is read from the task after waiting.
        OSSAsyncTask task = mOss.asyncPutObject(put, null);
        task.waitUntilFinished();
        try {
            // getResult throws for a task that failed, so a failed upload prints the trace and
            // returns before the listener is called.
            task.getResult();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.d("PutObject", "UploadSuccess");
        // Reached only after getResult returned, and skipped if the activity has been destroyed in
        // the meantime.
        if ( onPictureSelectedListener != null && !activity.isDestroyed()) {
            onPictureSelectedListener.onPictureSelected(ossFilePath,localPath);
        }
        Log.d("PutObject", "UploadSuccess-Return");
    }

    /**
     * 异步上传视频
     *
     * @param ossFilePath ：OssPathStr
     * @param localPath   :localfile
     */
    public void asyncPutOneVideo(Activity activity, final String ossFilePath, final String localPath, final SelectPictureController.OnPictureSelectedListener onPictureSelectedListener) {
        long startAt = System.currentTimeMillis();
        if (ossFilePath == null || ossFilePath.equals("") || localPath == null) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localPath);
            return;
        }

        byte[] uploadData = new byte[0];
        try {
            // Video bytes come from getVideoFromLocalByUrl; unlike the video method of OssService,
            // this one has no size check before reading.
            uploadData = Base64Img.getVideoFromLocalByUrl(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.e("oss", "asyncPutImages:uploadData " + uploadData.length);


        // 构造上传请求
        ObjectMetadata meta = new ObjectMetadata();
        // Binary content type for the video bytes.
        meta.setContentType("application/octet-stream");
        PutObjectRequest put = new PutObjectRequest(mBucket, ossFilePath, uploadData, meta);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (mCallbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody", "filename=${object}");
                }
            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

                // The percentage is logged only; success is decided after the wait below.
                int progress = (int) (currentSize * 100 / totalSize);
                Log.e("oss", "onProgress: " + progress);

            }
        });
        OSSAsyncTask task = mOss.asyncPutObject(put, null);
        task.waitUntilFinished();
        try {
            // A failed task throws here, and the method returns without notifying the listener.
            task.getResult();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.d("PutObject", "UploadSuccess");
        if (onPictureSelectedListener != null && !activity.isDestroyed()) {
            // On success, the listener receives the key and local path of the video.
            onPictureSelectedListener.onPictureSelected(ossFilePath, localPath);
        }
        Log.d("PutObject", "UploadSuccess-Return");
    }



    /**
     * 异步上传
     *
     * @param ossFilePath ：OssPathStr
     * @param localPath   :localfile
     */
    public void asyncPutOneImage(Activity activity, final String ossFilePath, final String localPath, final MulSelectPictureController.OnPictureSelectedListener onPictureSelectedListener) {
        long startAt = System.currentTimeMillis();
        // The local path is logged before any checks, so a null path also appears in the log.
        Log.e("image", "localFile==" + localPath);
        if (ossFilePath == null || ossFilePath.equals("") || localPath == null) {
            Log.w("AsynxcPutImage", "ObjectNull");
            return;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localPath);
            return;
        }

        byte[] uploadData = new byte[0];
        try {
            uploadData = Base64Img.setFileToByteCompress(activity, file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.e("oss", "asyncPutImages:uploadData " + uploadData.length);
        // 构造上传请求
        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType("image/jpeg");
        PutObjectRequest put = new PutObjectRequest(mBucket, ossFilePath, uploadData, meta);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (mCallbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody", "filename=${object}");
                }
            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

                int progress = (int) (currentSize * 100 / totalSize);
                Log.e("oss", "onProgress: " + progress);
                // Success is inferred from progress: once the integer percentage reaches 100, for
                // example 2048 of 2048 bytes, the listener runs from the progress callback; the
                // task's result is not examined afterwards.
                if (progress >= 100) {
                    Log.d("PutObject", "UploadSuccess");
                    if ( onPictureSelectedListener != null && !activity.isDestroyed()) {
                        onPictureSelectedListener.onPictureSelected(ossFilePath,localPath);
                    }
                    Log.d("PutObject", "UploadSuccess-Return");
                }
            }
        });
        // Passing null leaves notification entirely to the progress callback above.
        OSSAsyncTask task = mOss.asyncPutObject(put, null);
        // Waits so that the method returns only after the task has ended; any failure stays
        // unreported here.
        task.waitUntilFinished();
    }

    /**
     * 异步上传
     *
     * @param ossFilePath ：OssPathStr
     * @param localPath   :localfile
     */
    public void asyncPutOneImage(Activity activity, final String ossFilePath, final String localPath, final MulSelectPictureController.OnPictureSelectedListener onPictureSelectedListener, final int pos) {
        long startAt = System.currentTimeMillis();
        // Same argument and file checks as the overloads above; failures only log.
        if (ossFilePath == null || ossFilePath.equals("") || localPath == null) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localPath);
            return;
        }

        byte[] uploadData = new byte[0];
        try {
            uploadData = Base64Img.setFileToByteCompress(activity, file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 构造上传请求
        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType("image/jpeg");
        PutObjectRequest put = new PutObjectRequest(mBucket, ossFilePath, uploadData, meta);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (mCallbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody", "filename=${object}");
                }
            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

                int progress = (int) (currentSize * 100 / totalSize);
                Log.e("oss", "onProgress: " + progress);

                // Same 100-percent trigger as the overload above, here passing pos along.
                if (progress >= 100) {
                    Log.d("PutObject", "UploadSuccess");
                    if (onPictureSelectedListener != null && !activity.isDestroyed()) {
                        // pos is handed back unchanged, letting a listener tell concurrent items
                        // apart.
                        onPictureSelectedListener.onPictureSelected(ossFilePath, localPath, pos);
                    }
                    Log.d("PutObject", "UploadSuccess-Return");
                }
            }
        });

        OSSAsyncTask task = mOss.asyncPutObject(put, null);
        // Blocks until the upload task finishes.
        task.waitUntilFinished();
    }


}
