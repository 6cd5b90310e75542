/*
 * Shows the images attached to a message, lets the user replace each one, and submits the
 * replacements to the server. On start the receipt comes either from the intent or, for push types
 * 8 and 9, from a fetch by piId whose result is parsed in onReceiptLoaded. Both paths end in
 * bindReceiptView, which signs each image key into a temporary URL and gives the list to the
 * adapter. Tapping a row's action stores its index in selectedPosition and opens the picture
 * popup. onActivityResult uploads the chosen or cropped file to OSS in the background, and
 * onPictureSelected writes the new key back into the item at that index. The title tap sends the
 * request only once every image is marked new, and success opens the confirmation screen with the
 * same push type.
 */
package com.sj56.why.presentation.main.message.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssFilePath;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.MulSelectPictureController;
import com.sj56.commsdk.picture.activity.FullPictureActivity;
import com.sj56.commsdk.threadpool.ThreadPoolManager;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.R;
import com.sj56.why.data_service.models.event.MsgDetailRefreshEvent;
import com.sj56.why.data_service.models.request.task.NoticeAppUploadRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.message.MessageDetailBean8;
import com.sj56.why.data_service.models.response.message.MessageDetailDataBean;
import com.sj56.why.databinding.ActivityUploadReceiptBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.MsgReadUtils;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 上传回单 / 上传出车记录单
 * <p>
 */
public class UploadReceiptActivity extends BaseVMActivity<UploadRecViewModel, ActivityUploadReceiptBinding> implements UploadRecContract.View, MulSelectPictureController.OnPictureSelectedListener {

    private final int modeNone = 0;
    /**
     * Passed to showPopWindows when a row's action is tapped.
     */
    private final int modeOne = 1;
    /**
     * 点击的位置
     */
    private int selectedPosition = -1;
    /**
     * Drives the camera, album and crop flow. Its listener is set in initView and cleared in
     * onDestroy.
     */
    private MulSelectPictureController pictureController;
    private Boolean isPush;
    private String pushType;
    /**
     * Receipt currently shown. It starts as the intent's parcel and is replaced by the parsed
     * server data on the push path; the submit handler reads its piId, imgType and rmId.
     */
    private MessageDetailDataBean receipt;
    private SharePrefrence sharePrefrence;
    private UploadRecViewModel viewModel;
    public String userId;
    private UploadReceiptAdapter adapter;
    private List<MessageDetailDataBean.ImgList> imgList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_receipt;
    }

    @Override
    protected void initView() {
        // bindToLifecycle() is passed in so every request the view model starts ends with this
        // activity.
        viewModel = new UploadRecViewModel(bindToLifecycle());
        mBinding.setViewModel(viewModel);
        // attach runs before loadIntentExtras, which may start loadPushInfo, so the view is
        // attached before any callback can reach it.
        viewModel.attach(this);
        if (sharePrefrence == null) {
            sharePrefrence = new SharePrefrence();
        }

        pictureController = new MulSelectPictureController(this);
        pictureController.mOnPictureSelectedListener = this;

        userId = sharePrefrence.getUserId();
        imgList = new ArrayList<>();

        // setupRecycler must run before loadIntentExtras, because bindReceiptView calls
        // adapter.replaceImgList and the adapter is created here.
        setupRecycler();
        loadIntentExtras();

        // Tapping listLayout simply closes the screen.
        mBinding.listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isInitiative) {

    }

    @Override
    public void loadFailure(Throwable throwable) {

    }


    /***
     * 初始化Notification Extras
     */
    private void loadIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // getBoolean returns false when the key is absent, so a missing flag takes the
            // non-push path.
            isPush = bundle.getBoolean("key_msg_is_push", false);
            pushType = bundle.getString("key_msg_pi_type");
            receipt = (MessageDetailDataBean) bundle.getParcelable("key_msg_receipt");
            // Push messages of type "8" or "9" fetch the full detail by piId and bind in
            // onReceiptLoaded. Every other case binds the parcelled receipt directly. For a push
            // whose receipt is null or has an empty piId, nothing is loaded or bound.
            if (isPush && ("8".equals(pushType) || "9".equals(pushType))) {
                if (receipt != null) {
                    if (!TextUtils.isEmpty(receipt.getPiId())) {
                        String piId = receipt.getPiId();
                        viewModel.loadPushInfo(piId);
                    }
                }
            } else {
                bindReceiptView();
            }
        }
    }

    private void setupRecycler() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with the empty imgList from initView; replaceImgList swaps in the
        // receipt's list later.
        adapter = new UploadReceiptAdapter(imgList, mContext);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    // With no images shown, the tap does nothing.
                    if (adapter.getImgList() != null && adapter.getImgList().size() > 0) {
                        NoticeAppUploadRequest uploadRequest = new NoticeAppUploadRequest();
                        uploadRequest.setPiId(receipt.getPiId());
                        // imgType must be a numeric string; anything else makes Integer.parseInt
                        // throw NumberFormatException.
                        uploadRequest.setImgType(Integer.parseInt(receipt.getImgType()));
                        uploadRequest.setRmId(receipt.getRmId());

                        List<NoticeAppUploadRequest.ImgList> imgLists = new ArrayList<>();
                        // Every image must have been replaced first. For example, with three rows
                        // of which two were re-uploaded, the third has isNewIv false, so a toast
                        // appears and no request is sent.
                        for (MessageDetailDataBean.ImgList img : adapter.getImgList()) {
                            if (!img.isNewIv()) {
                                ToastUtil.show("请上传图片");
                                return;
                            }
                        }

                        // Copies id, key, signed URL and sort of each row into the request, in
                        // adapter order.
                        for (int i = 0; i < adapter.getImgList().size(); i++) {
                            MessageDetailDataBean.ImgList img = adapter.getImgList().get(i);
                            NoticeAppUploadRequest.ImgList tempImg = new NoticeAppUploadRequest.ImgList();
                            tempImg.setImgId(img.getImgId());
                            tempImg.setImgUrl(img.getImgUrl());
                            tempImg.setImgUrlOss(img.getImgUrlOss());
                            tempImg.setSort(img.getSort());
                            imgLists.add(tempImg);
                        }
                        uploadRequest.setImgList(imgLists);

                        viewModel.rejectUpload2(uploadRequest, UploadReceiptActivity.this);
                    }
                }
            }
        });
    }

    private void bindReceiptView() {
        if (receipt != null) {
            // Type "8" shows the receipt upload title, "9" the vehicle-dispatch record title;
            // other types keep the layout's text.
            if (!TextUtils.isEmpty(pushType)) {
                if ("8".equals(pushType)) {
                    mBinding.statusTextView.setText("上传回单");
                } else if ("9".equals(pushType)) {
                    mBinding.statusTextView.setText("上传出车记录单");
                }
            }
            // piContent takes precedence, and pushBody is used only when piContent is empty. If
            // both are empty, the text view is left as it was.
            if (!TextUtils.isEmpty(receipt.getPiContent())) {
                mBinding.contentTextView.setText(receipt.getPiContent());
            } else {
                if (!TextUtils.isEmpty(receipt.getPushBody())) {
                    mBinding.contentTextView.setText(receipt.getPushBody());
                }
            }
            if (receipt.getImgList() != null && receipt.getImgList().size() > 0) {
                for (int j = 0; j < receipt.getImgList().size(); j++) {
                    MessageDetailDataBean.ImgList img = receipt.getImgList().get(j);
                    // imgUrl holds the OSS object key, which is signed into a readable URL.
                    String ossImgUrl = img.getImgUrl();
                    try {
                        // 30 * 60L gives 1800 seconds, so each display URL expires after half an
                        // hour. If signing fails, the stack trace is printed and that item keeps
                        // its previous imgUrlOss.
                        String url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, ossImgUrl, 30 * 60L);
                        img.setImgUrlOss(url);
                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                }
                // The adapter now holds the receipt's own list object, so later edits through the
                // adapter also change receipt.getImgList().
                adapter.replaceImgList(receipt.getImgList());
            }
        }
    }

    @Override
    public void onReceiptLoaded(MessageDetailBean8 dataBean) {
        if (dataBean != null && dataBean.data != null) {
            // The message body arrives as a JSON string in data.getData() and is parsed into the
            // receipt bean.
            receipt = GsonUtil.fromJson(dataBean.data.getData(), MessageDetailDataBean.class);
            // piContent is taken from the outer response and overwrites whatever the parsed JSON
            // held.
            receipt.setPiContent(dataBean.data.getPiContent());
            bindReceiptView();
            // The message is marked read only after a successful load.
            MsgReadUtils.markRead(dataBean.data.getPiId());
        }
    }

    @Override
    public void onUploadSuccess(ActionResult response) {
        // This screen closes before the confirmation screen opens, so going back from there does
        // not return here.
        finish();
        Intent intent = new Intent(mContext, UploadReceiptSucActivity.class);
        Bundle bundle = new Bundle();
        // The same push type is forwarded so the confirmation screen can pick its title.
        bundle.putString("key_msg_pi_type", pushType);
        intent.putExtras(bundle);
        ActivityController.jump(mContext, intent);
        // Any EventBus subscriber to MsgDetailRefreshEvent is told to reload.
        EventBus.getDefault().post(new MsgDetailRefreshEvent());

    }

    /**
     * Non-static inner class, so its click handlers can write selectedPosition and use
     * pictureController and modeOne from the activity.
     */
    public class UploadReceiptAdapter extends RecyclerView.Adapter<UploadReceiptAdapter.ImageViewHolder> {

        private List<MessageDetailDataBean.ImgList> imgList;
        private Context context;

        public UploadReceiptAdapter(List<MessageDetailDataBean.ImgList> imgList, Context context) {
            this.imgList = imgList;
            this.context = context;
        }

        public List<MessageDetailDataBean.ImgList> getImgList() {
            return imgList;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {

            // Each row shows the signed URL, with ic_upload_images_default as the placeholder.
            if (imgList != null && imgList.size() > 0) {
                MessageDetailDataBean.ImgList logisticsReceiptBean = imgList.get(position);
                ImgController.getInstance().display(context, logisticsReceiptBean.getImgUrlOss(), holder.imageView, R.drawable.ic_upload_images_default);
                holder.actionView.setText("重新上传");
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Tapping the image opens it full screen using the row's current signed
                        // URL.
                        bundle.putString("image_array_path", imgList.get(position).getImgUrlOss());
                        ActivityController.jump(UploadReceiptActivity.this, FullPictureActivity.class, bundle);
                    }
                });
                holder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row index is stored before the popup opens; the upload started from
                        // onActivityResult carries it back so onPictureSelected updates this row.
                        selectedPosition = position;
                        if (pictureController != null) {
                            pictureController.showPopWindows(modeOne);
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.upload_receipt_layout_item, parent, false);
            return new ImageViewHolder(view);
        }

        public void replaceImgList(List<MessageDetailDataBean.ImgList> imgList) {
            // A null or empty list is ignored, so a receipt without images leaves the current rows
            // in place.
            if (imgList != null && imgList.size() > 0) {
                this.imgList = imgList;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            if (imgList != null) {
                return imgList.size();
            } else {
                return -1;
            }
        }

        private class ImageViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;
            private TextView actionView;

            private ImageViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.img_uri);
                actionView = (TextView) itemView.findViewById(R.id.msg_tv_upload);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; super.onActivityResult runs in every case.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //相机得到的图片
                case 1:
                    // On Android Q the camera image goes through cropping first, and its result
                    // returns later under request code 69.
                    if (pictureController.isAndroidQ) {
                        //Android Q 裁剪
                        pictureController.startCropActivity(pictureController.mCameraUri);

                    } else {
                        // 不裁剪
                        ThreadPoolManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                OssInstance.ossService.asyncPutOneImage((Activity) mContext, "FILE/apptask/"
                                        + OssFilePath.INSTANCE.generateFilePath(new SharePrefrence().getUserId()),
                                        pictureController.mCameraImagePath, UploadReceiptActivity.this, selectedPosition);

                            }
                        });

                    }
                    break;
                //裁剪结果
                case 69:
                    // The crop handler uploads the cropped file. Here the user id comes from
                    // HSharedPreferences key "user_id" rather than SharePrefrence.
                    pictureController.handleCropResult(data, "FILE/apptask/"
                            + OssFilePath.INSTANCE.generateFilePath(HSharedPreferences.get(mContext, "user_id")), selectedPosition);
                    break;
                //裁剪失败
                case 96:
                    pictureController.handleCropError(data);
                    break;
                //相册得到的图片
                case 233:
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Only the first selected photo is uploaded; any further selections are
                    // ignored.
                    if (photos != null && photos.size() > 0) {
                        String s = photos.get(0);
                        ThreadPoolManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                OssInstance.ossService.asyncPutOneImage(UploadReceiptActivity.this, "FILE/apptask/"
                                        + OssFilePath.INSTANCE.generateFilePath(new SharePrefrence().getUserId()),
                                        photos.get(0), UploadReceiptActivity.this, selectedPosition);
                            }
                        });
                    }
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPictureSelected(ArrayList<String> photos) {

    }

    @Override
    public void onPictureSelected(String fullPathId, String imgUrlOss) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops late upload results from calling back into a destroyed
        // activity.
        pictureController.mOnPictureSelectedListener = null;
    }

    @Override
    public void onPictureSelected(String fullPathId, String imgUrlOss, int selectedPosition_temp) {
        // The upload callback can arrive after the user has left, so results for a finishing or
        // destroyed activity are dropped.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        if (adapter != null) {
            if (adapter.getImgList() != null) {
                MessageDetailDataBean.ImgList img = adapter.getImgList().get(selectedPosition_temp);
                // Marking the row new is what lets the submit check pass for it.
                img.setNewIv(true);
                img.setImgUrl(fullPathId);
                try {
                    // The incoming imgUrlOss is replaced by a fresh 1800-second signed URL for the
                    // uploaded key. If signing fails, the old display URL stays.
                    imgUrlOss = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, fullPathId, 30 * 60L);
                    img.setImgUrlOss(imgUrlOss);
                } catch (ClientException e) {
                    e.printStackTrace();
                }
                // The adapter refresh is posted to the UI thread, since RecyclerView changes must
                // happen there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
