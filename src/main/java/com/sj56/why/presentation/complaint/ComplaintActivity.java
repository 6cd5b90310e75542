/*
 * Complaint form screen: the user types a subject and content, picks up to five images or videos,
 * and submits them. Picked Uris come back in onActivityResult, are shown in a three-column grid
 * and resolved to local paths, and each path is uploaded to OSS on a pool thread. Upload results
 * come back through onPictureSelected(picturePath, pathUrl) and are recorded on the UI thread only
 * while that path is still in pathList. Deleting a grid item removes the same position from
 * selectedUris and pathList, and drops its upload entry if there is one. Submit sends the recorded
 * OSS keys as attachments together with the typed text.
 */
package com.sj56.why.presentation.complaint;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.bumptech.glide.Glide;
import com.hw.tools.view.LoadingView;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssFilePath;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.MulSelectPictureController;
import com.sj56.commsdk.picture.activity.FullPictureComplainActivity;
import com.sj56.commsdk.threadpool.ThreadPoolManager;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.ComplainSaveRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityComplaintBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.GetPathUtil;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉类
 */
public class ComplaintActivity extends BaseVMActivity<ComplaintViewModel, ActivityComplaintBinding> implements MulSelectPictureController.OnPictureSelectedListener {

    /**
     * Local file paths resolved from the picked Uris, in the same order as selectedUris, so one
     * index names the same item in both lists.
     */
    List<String> pathList = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * 已上传附件的 OSS 存储路径
     */
    List<String> attachUrls = new ArrayList<>();
    /**
     * 已上传附件的本地路径，与 attachUrls 一一对应
     */
    List<String> uploadedPaths = new ArrayList<>();
    /**
     * 上传后的访问地址
     */
    List<String> presignedUrls = new ArrayList<>();

    /**
     * 筛选的图片路径
     */
    List<Uri> selectedUris = new ArrayList<>();

    /**
     * Cap on attachments; openPicker subtracts the current count from it to get how many more the
     * picker may return.
     */
    private int maxCount =5;
    /**
     * Passed to forResult and matched in onActivityResult, so only the picker's result is handled
     * there.
     */
    private final int requestCode = 1;
    // 判断是否为 Android 10 及以上，根据 SDK_INT 是否 >= 29 赋值。
    public boolean isAndroidQOrLater  ;
    public ComplaintActivity(){
        isAndroidQOrLater = Build.VERSION.SDK_INT >= 29;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isShowLoading) {

    }

    @Override
    protected void initView() {

        mBinding.titleBar.titleText.setText("投诉申请");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionAndPick();
            }
        });

        // Limits the field's width to 20 ems; it does not cap how many characters can be typed.
        mBinding.contactEdit.mInputEt.setMaxEms(20);

//        初始化适配器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Three columns, so the five allowed attachments fill two rows.
        mBinding.imageList.setLayoutManager(layoutManager);
        pictureAdapter = new PictureAdapter();
        mBinding.imageList.setAdapter(pictureAdapter);

         // 提交按钮点击事件
        mBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a completely empty field is rejected; text made only of spaces still
                // passes.
                if(mBinding.contactEdit.mInputEt.getText().toString().equals("")){
                    ToastUtil.show("投诉对象不能为空！");
                    return;
                }

                if(mBinding.contentEdit.mInputEt.getText().toString().equals("")){
                    ToastUtil.show("投诉内容不能为空！");
                    return;
                }

                submitComplaint();
            }
        });

        dismissFloat();
    }
    // 提交问题的方法
    public void submitComplaint() {
        // Shown before the request starts and dismissed in both onSuccess and onFailure.
        final LoadingView loadingView = new LoadingView(this);
        loadingView.show() ;
        ComplainSaveRequest complaintDetails  = new ComplainSaveRequest();
        complaintDetails.setComplainContent( mBinding.contentEdit.mInputEt.getText().toString());
        // The subject comes from contactEdit, the field checked above as the complaint target.
        complaintDetails.setComplainSubject(mBinding.contactEdit.mInputEt.getText().toString());
        // Attachments are set only when at least one upload has been recorded; a text-only
        // complaint leaves the field unset.
        if (attachUrls.size() > 0) {
            complaintDetails.setAttachUrl(attachUrls);
        }
        complaintDetails.setSource(482);
        complaintDetails.setType(483);

        // compose(bindToLifecycle()) ties the request to this activity's lifecycle, so the stream
        // is cut off when the screen goes away.
        RunRx.runRx(new CardCase().save(complaintDetails).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>() {
            @Override
            public void onSuccess(ActionResult result) {
                loadingView.dismiss() ;
                // Any code other than 200 only hides the loading view, shows no message and keeps
                // the form open.
                if(result.getCode() ==200){
                    ToastUtil.show("提交成功");
                    finish();
                }
            }
            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss() ;
                ToastUtil.show("提交失败，请重试！");
            }
        });
    }


    // 检查权限并选择图片
    public void checkPermissionAndPick() {
        // If the permission is already granted, the picker opens at once; otherwise this call
        // never opens it.
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
//            判断是否为android6.0系统版本，如果是，需要动态添加权限
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                // Below API 23 permissions are granted at install time, so no runtime request is
                // possible and the user is only told to enable storage access in app settings.
                Toast.makeText(mContext, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else {
            openPicker();
        }
    }


   // 启动图片选择器
    void openPicker() {
        // Stops at five items already chosen; maxSelectable below limits each pick to the
        // remaining slots, e.g. with 3 chosen the picker allows 2 more.
        if (selectedUris.size() == 5) {
            ToastUtil.show("最多上传5个附件！");
            return;
        }
        // Offers every MIME type (images and videos) plus camera capture, which uses the
        // FileProvider authority built from the package name; the result returns to
        // onActivityResult under requestCode.
        Matisse.from(this).choose(MimeType.ofAll()).countable(false).captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))
                .theme(R.style.Matisse_Dracula).capture(true).maxSelectable(maxCount - selectedUris.size())
                .addFilter(new Filter() {
                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        // With inJustDecodeBounds set, only the image size is read and no pixels
                        // are allocated; the filter always returns null, so no item is ever
                        // rejected, and an IOException is only logged.
                        try {
                            // 获取图片尺寸
                            InputStream inputStream = getContentResolver().openInputStream(item.getContentUri());
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, options);
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    return null;
                    }
                }).restrictOrientation(1).thumbnailScale(0.87f).imageEngine(new GlideLoadEgine()).forResult(requestCode);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves every list unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            selectedUris.addAll(Matisse.obtainResult(data));
            // The adapter keeps this same list object, so later removals from selectedUris show up
            // as soon as it is notified.
            pictureAdapter.setUris(selectedUris);

            // 上传图片
            for (final Uri uri  : Matisse.obtainResult(data)) {
                Log.e("pathList", uri.toString() + "///---uri");
                // Appended in the same order as the Uris added to selectedUris above, which keeps
                // the two lists index-aligned.
                pathList.add(GetPathUtil.getPath(this, uri));
                Log.e("pathList", GetPathUtil.getPath(this, uri));
                // A path containing "mp4" is uploaded as a video; any other path is uploaded as an
                // image.
                if (GetPathUtil.getPath(this, uri).contains("mp4")) {
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // The object key is "FILE/apptask/" plus a path generated from the
                            // user id, and the activity is passed as the listener, so the result
                            // comes back through onPictureSelected(picturePath, pathUrl).
                            OssInstance.ossService.asyncPutVideo(ComplaintActivity.this, "FILE/apptask/" + OssFilePath.INSTANCE.generateFilePathVideo(new SharePrefrence().getUserId()), GetPathUtil.getPath(ComplaintActivity.this, uri), ComplaintActivity.this);
                        }
                    });

                }
                else {
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            OssInstance.ossService.asyncPutOneImage(ComplaintActivity.this, "FILE/apptask/" + OssFilePath.INSTANCE.generateFilePath(new SharePrefrence().getUserId()), GetPathUtil.getPath(ComplaintActivity.this, uri), ComplaintActivity.this);
                        }
                    });

                }
            }
        }
    }


    @Override
    public void onPictureSelected(ArrayList<String> pictureList) {

    }

    @Override
    public void onPictureSelected(String pathWithoutPrefix, String fileUrl, int isSrc) {

    }

    // 上传回调方法
    @Override
    public void onPictureSelected(final String picturePath, String pathUrl) {
        // picturePath is used as the OSS object key and pathUrl as the local path that was
        // uploaded, matching the entries in pathList.
        Log.e("pathUrl------",picturePath);
        final String localPath = pathUrl;
        try {
            // Below Android 10 the second argument is replaced by a URL presigned for the uploaded
            // object, valid for 1800 seconds; from Android 10 on it is kept as given.
            if (!isAndroidQOrLater){
                pathUrl =  OssInstance.oss.presignConstrainedObjectURL (Constants.OSS_BUCKET, picturePath, 1800);
            }
            // An empty URL counts as a failed upload: only a toast is shown and nothing is
            // recorded.
            if (IsEmpty.isEmpty(pathUrl)) {
                ToastUtil.show(R.string.uploadFail);
                return;
            }
            presignedUrls.add(pathUrl);
            if (IsEmpty.isEmpty(pathUrl)) {
                ToastUtil.show(R.string.uploadFail);
                return;
            }

            // The lists are updated on the UI thread, where the delete handler also runs, so the
            // contains check and the adds cannot interleave with a removal.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // a picture deleted before its upload finished is not attached
                    if (!pathList.contains(localPath)) {
                        return;
                    }
                    // attachUrls and uploadedPaths are appended together, so one index names the
                    // same finished upload in both lists.
                    attachUrls.add(picturePath);
                    uploadedPaths.add(localPath);
                }
            });
        } catch (ClientException exception) {
            // A ClientException from presigning is only logged, and the upload is not attached.
            exception.printStackTrace();
        }
    }






    /**
     * Grid adapter over selectedUris: each cell shows a thumbnail, opens a viewer on tap and
     * removes its item on delete.
     */
    private class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
        /**
         * After setUris this is the same list object as selectedUris; before the first call it is
         * null and the grid is empty.
         */
        private List<Uri> uris;

        @Override
        public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_select_picture_list, parent, false);
            return new PictureViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PictureViewHolder holder, int position) {
            // Glide loads the thumbnail straight from the content Uri, with no local path needed.
            Glide.with(ComplaintActivity.this)
                            .load( uris.get(position) )
                            .into(holder.thumbnail);
            // Passes the Uri under "path", the key VideoLocalActivity reads; paths containing
            // "mp4" open the video player, all others the full-size picture view.
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("path", selectedUris.get(position));
                    if (GetPathUtil.getPath(ComplaintActivity.this, selectedUris.get(position)).contains("mp4")) {
                        ActivityController.jump(ComplaintActivity.this, VideoLocalActivity.class, bundle);
                    } else {
                        ActivityController.jump(ComplaintActivity.this, FullPictureComplainActivity.class, bundle);
                    }
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards the removals below from running when the list is empty.
                    if (selectedUris.size() == 0) {
                        ToastUtil.show("当前没有图片");
                    } else {
                        // uploads finish in any order, and a failed one adds nothing
                        int uploaded = uploadedPaths.indexOf(pathList.get(position));
                        // Example: pathList [a, b, c] with uploads done for c, then a, gives
                        // uploadedPaths [c, a]; deleting a at position 0 finds index 1 and removes
                        // that entry from all three upload lists; if a is still uploading, nothing
                        // is removed here and the later result is skipped.
                        if (uploaded >= 0) {
                            attachUrls.remove(uploaded);
                            presignedUrls.remove(uploaded);
                            uploadedPaths.remove(uploaded);
                        }
                        // The same position is removed from both lists so they stay aligned.
                        selectedUris.remove(position);
                        pathList.remove(position);
                        // Passes the same list back, which reruns notifyDataSetChanged so every
                        // cell rebinds with its new position.
                        setUris(owner().selectedUris);
                    }
                }
            });
        }


        /**
         * Keeps the caller's list itself instead of a copy, then rebinds every cell.
         */
        void setUris(List<Uri> uris) {
            this.uris = uris;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return uris == null ? 0 : uris.size();
        }

        /**
         * Holds the thumbnail and delete views of one grid cell, found once when the cell is
         * created.
         */
        class PictureViewHolder extends RecyclerView.ViewHolder {
            private ImageView thumbnail;
            private ImageView deleteButton;

            PictureViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.item_picture_thumbnail);
                deleteButton = itemView.findViewById(R.id.item_picture_delete_action);
            }
        }


        /**
         * Returns the enclosing activity instance that owns this adapter.
         */
        final ComplaintActivity owner() {
            return ComplaintActivity.this;
        }
    }

}
