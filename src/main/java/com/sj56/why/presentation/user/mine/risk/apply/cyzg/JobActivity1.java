/*
 * Lets the user edit one qualification record (start date, end date and certificate image) taken
 * from the RiskListResponse in the intent extra "item", then submits it through JobViewModel.
 * initView fills the views from that record and wires the listeners. The date pickers, the delete
 * button and the picture callback all change the shared fields startTime, endTime, ossPath and
 * imageUrl. Each change in the date pickers and the picture callback recolors the submit text
 * depending on whether both dates and ossPath are filled. A photo returned under request code 233
 * is uploaded on a pool thread with this activity as the callback, and the submit outcome comes
 * back through the view model's commitResult.
 */
package com.sj56.why.presentation.user.mine.risk.apply.cyzg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.oss.ClientException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.TimePickerView;
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssFilePath;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.picture.MulSelectPictureController;
import com.sj56.commsdk.picture.activity.FullPictureActivity;
import com.sj56.commsdk.threadpool.ThreadPoolManager;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.risk.RiskCommitRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.databinding.ActivityJobBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.DateUtil;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JobActivity1 extends BaseVMNoFloatActivity<JobViewModel, ActivityJobBinding> implements MulSelectPictureController.OnPictureSelectedListener {

    /**
     * Created in initView and also given every onActivityResult call, so it must exist before any
     * result arrives.
     */
    private MulSelectPictureController pictureSelector;

    /**
     * Kept only to check date order in showTimePicker, where null checks let either bound be
     * unset; the text views, not these Dates, are what gets submitted.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Storage key of the certificate image. Empty means no image: submit is refused, and tapping
     * the image opens the picker instead of the preview.
     */
    private String ossPath;
    /**
     * Displayable URL of the same image, used only for the full-screen preview.
     */
    private String imageUrl;
    /**
     * 从业资格id
     */
    private String cyzgId;

    private RiskListResponse riskResponse;

    /**
     * Type 0 edits the start date shown in thirdText, type 1 the end date shown in secondText.
     */
    private void showTimePicker(final int type) {
        TimePickerView pvTime = new TimePickerView(this);
        if (type == 0) {
            pvTime.setTime(startTime, 1);//设置选中时间
        } else if (type == 1) {
            pvTime.setTime(endTime, 2);//设置选中时间
        }

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                // This formatted string is what the text view shows and what submit later sends.
                String time = WheelTime.dateFormat.format(date);
                if (type == 0) {
                    // after() is strict, so a start equal to the end is accepted. A rejected pick
                    // leaves the old Date and text in place.
                    if (endTime != null && date.after(endTime)) {
                        ToastUtil.show("结束时间不能早于开始时间");
                        return;
                    }
                    startTime = date;
                    binding.thirdText.setText(time);
                } else if (type == 1) {
                    if (startTime != null && startTime.after(date)) {
                        ToastUtil.show("结束时间不能早于开始时间");
                        return;
                    }
                    // The end must also not lie before the current moment, checked after the
                    // ordering rule.
                    if (date.before(new Date(System.currentTimeMillis()))) {
                        ToastUtil.show("结束时间不能早于当前时间");
                        return;
                    }
                    endTime = date;
                    binding.secondText.setText(time);

                }
                // Light blue marks the submit text as ready only when both dates and an image key
                // are present.
                if (!TextUtils.isEmpty(binding.thirdText.getText()) && !TextUtils.isEmpty(binding.secondText.getText()) && !TextUtils.isEmpty(ossPath)) {
                    binding.firstText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_et_light_blue));
                } else {
                    binding.firstText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_et_blue));
                }
            }
        });

        pvTime.show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job;
    }

    @Override
    protected void loadData(boolean refresh) {

    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void initView() {
        // The intent must carry "item" as a serializable RiskListResponse. Its data and cyzg parts
        // are dereferenced without checks.
        riskResponse =(RiskListResponse) getIntent().getSerializableExtra("item");
        // With no id, cyzgId stays null and the request is sent without one.
        if (riskResponse.getData().getCyzg().getId()!= null){
            cyzgId=riskResponse.getData().getCyzg().getId();
        }


        pictureSelector = new MulSelectPictureController(this);
        pictureSelector.mOnPictureSelectedListener = this;

        viewModel = new JobViewModel(bindToLifecycle());
        binding.setViewModel(viewModel);
        binding.titleBar.firstText.setText("从业资格信息");
        binding.titleBar.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The raw server strings are shown as they are, while the Dates are parsed from them only
        // for the ordering checks.
        binding.thirdText.setText(riskResponse.getData().getCyzg().getCyzgStartTime());
        startTime = DateUtil.parseDate(riskResponse.getData().getCyzg().getCyzgStartTime());
        binding.secondText.setText(riskResponse.getData().getCyzg().getCyzgEndTime());
        endTime = DateUtil.parseDate(riskResponse.getData().getCyzg().getCyzgEndTime());

        // ic_commit is both the placeholder and the error image, so a missing or failing URL shows
        // the upload icon.
        Glide.with(this).load(riskResponse.getData().getCyzg().getCyzgOssUrlStr())
                .placeholder(R.drawable.ic_commit)
                .error(R.drawable.ic_commit)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.secondImage);
        // firstImage acts as the delete button and is shown only when a URL exists.
        if (riskResponse.getData().getCyzg().getCyzgOssUrlStr() != null && !TextUtils.isEmpty(riskResponse.getData().getCyzg().getCyzgOssUrlStr())) {
            binding.firstImage.setVisibility(View.VISIBLE);
        }
        // Two values are kept because the request needs the storage key, while the preview needs a
        // loadable URL.
        ossPath=riskResponse.getData().getCyzg().getCyzgOssUrl();
        imageUrl=riskResponse.getData().getCyzg().getCyzgOssUrlStr();

        if (!TextUtils.isEmpty(binding.thirdText.getText()) && !TextUtils.isEmpty(binding.secondText.getText()) && !TextUtils.isEmpty(ossPath)) {
            binding.firstText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_et_light_blue));
        } else {
            binding.firstText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_et_blue));
        }



        // With no image, a tap hides the keyboard and opens the picker for one photo. Otherwise it
        // opens the preview with imageUrl.
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ossPath)) {
                    if (pictureSelector != null) {
                        //隐藏键盘
                        SoftKeyboardUtils.hideSoftKeyboard(JobActivity1.this);
                        pictureSelector.showPopWindows(1);
                    }
                } else {
                    Bundle b = new Bundle();
                    b.putString("image_array_path", imageUrl);
                    ActivityController.jump(JobActivity1.this, FullPictureActivity.class, b);
                }
            }
        });
        // Deleting resets the image to the upload icon and empties both values, so the next tap
        // opens the picker and submit is refused.
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.secondImage.setImageResource(R.drawable.ic_commit);
                binding.firstImage.setVisibility(View.GONE);
                ossPath = "";
                imageUrl="";
            }
        });

        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(0);
            }
        });
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(1);
            }
        });

        // Checks run in a fixed order (start, end, image), and only the first missing item is
        // reported.
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.thirdText.getText())) {
                    ToastUtil.show("开始时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.secondText.getText())) {
                    ToastUtil.show("结束时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(ossPath)) {
                    ToastUtil.show("请上传从业资格证件");
                    return;
                }
                RiskCommitRequest riskCommitRequest = new RiskCommitRequest();
                riskCommitRequest.setCyzgStartTime(binding.thirdText.getText().toString());
                riskCommitRequest.setCyzgEndTime(binding.secondText.getText().toString());
                riskCommitRequest.setCyzgOssUrl(ossPath);
                riskCommitRequest.setId(cyzgId);
                // The organization id is read from stored preferences at submit time, not when the
                // screen opens.
                riskCommitRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
                riskCommitRequest.setType(518);
                viewModel.submitRisk(riskCommitRequest);
            }
        });
       // Code 200 shows success and closes the screen. Any other code shows the first server
       // message if there is one, or else shows nothing.
       viewModel.commitResult.observe(this, new Observer<CommitResponse>() {
           @Override
           public void onChanged(CommitResponse commitResponse) {
               if (commitResponse.getCode()==200){
                   ToastUtil.show("提交成功");
                   finish();
               }else if (commitResponse.getMessage() != null && commitResponse.getMessage().size() > 0){
                   ToastUtil.show(commitResponse.getMessage().get(0));
               }
           }
       });
    }

    @Override
    public void onPictureSelected(ArrayList<String> photos) {

    }

    @Override
    public void onPictureSelected(String path, String url, int position) {

    }

    /**
     * The selector is handed the result first, then code 233 with RESULT_OK is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        pictureSelector.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 233) {

            // Only a list of exactly one path starts an upload.
            List<String> selectedPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            Log.e("pathList", selectedPaths.get(0));
            if (selectedPaths.size() == 1) {
                // The upload runs off the main thread. The object key is "FILE/apptask/" plus a
                // path generated from the user id.
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        OssInstance.ossService.asyncPutOneImage(JobActivity1.this,
                                "FILE/apptask/"
                                        + OssFilePath.INSTANCE.generateFilePath(
                                        new SharePrefrence().getUserId()
                                ), selectedPaths.get(0), JobActivity1.this);
                    }
                });
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the selected image's key and URL and shows it. Before Android Q the URL is presigned
     * for 30 * 60 = 1800 seconds (30 minutes), otherwise the given url is used.
     */
    @Override
    public void onPictureSelected(String path, String url) {
        try {
            String picture_url = "";
            if (!pictureSelector.isAndroidQ) {
                picture_url = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, path, 30 * 60);
            } else {
                picture_url = url;
            }
            // An empty URL aborts, so ossPath and imageUrl keep their previous values.
            if (IsEmpty.isEmpty(picture_url)) {
                ToastUtil.show(R.string.get_picture_uri_failure);
                return;
            }
            // The fields are set before the UI update is posted, so the recolor check below
            // already sees the new ossPath.
            imageUrl = picture_url;
            ossPath = path;
            String finalPicture_url = picture_url;
            // View work is posted with runOnUiThread, so this callback may run on any thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("imgurl", finalPicture_url + "///" + path + "///" + url);
                    ImgController.getInstance().display(JobActivity1.this, finalPicture_url, binding.secondImage, R.mipmap.default_img, true);
                    binding.firstImage.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(binding.thirdText.getText()) && !TextUtils.isEmpty(binding.secondText.getText()) && !TextUtils.isEmpty(ossPath)) {
                        binding.firstText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_et_light_blue));
                    } else {
                        binding.firstText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_et_blue));
                    }
                }
            });

        } catch (ClientException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.get_picture_uri_failure);
        }
    }
}
