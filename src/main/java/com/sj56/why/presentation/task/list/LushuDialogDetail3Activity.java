/*
 * Shows the images attached to one address as a swipeable banner, and picks which image group to
 * show from the title passed in. initView reads the "addressId" and "title" extras, sets the
 * header and close button, then calls loadCorridorImages. That method fetches the address data and
 * rebuilds imageUrls from the list whose keyword the title contains. setupBanner hands imageUrls
 * to the banner view, and a banner click goes to openFullPicture, which reads the same list to
 * open one image full screen. Both extras must be set before the request starts, because the
 * request and its callback read them.
 */
package com.sj56.why.presentation.task.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.picture.activity.FullPictureActivity;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.AppCorridorResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.TaskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDialogDetail3LushuBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.widget.GlideImageLoader;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LushuDialogDetail3Activity extends BaseVMActivity<NoViewModel, ActivityDialogDetail3LushuBinding> {

    /**
     * Extra read in initView and sent as the only argument of getAppCorridor.
     */
    private String addressId;
    /**
     * Extra read in initView; it sets the header text, and its keywords choose which image list of
     * the response is shown.
     */
    private String title;
    /**
     * Replaced with a new list on each response with code 200, so images from an earlier load are
     * not kept; read by both setupBanner and openFullPicture.
     */
    private List<String> imageUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_detail3_lushu;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    private void loadCorridorImages() {
        // The request is composed with bindToLifecycle(), which ties it to this activity's
        // lifecycle. Failures are ignored and leave the banner as it was.
        RunRx.runRx(new TaskCase().getAppCorridor(addressId).compose(bindToLifecycle()), new BaseSubscriber<AppCorridorResponse>(){
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(AppCorridorResponse appCorridorResponse) {
                // The first server message is shown before the code is checked, so it appears for
                // both success and error responses.
                if (appCorridorResponse.getMessage() != null && appCorridorResponse.getMessage().size() > 0){
                    ToastUtil.show(appCorridorResponse.getMessage().get(0));
                }
                // Any code other than 200 stops here, leaving imageUrls and the banner unchanged.
                if (appCorridorResponse.getCode() != 200){
                    return;
                }
                imageUrls = new ArrayList<>();
                if (appCorridorResponse.getData() != null ){
                    // The keywords are tested in this order, and only the first one found in the
                    // title is used. A title with none of them leaves imageUrls empty and the
                    // banner never set up.
                    if (title.contains("停车位置")){
                        if (appCorridorResponse.getData().getParkList() != null && appCorridorResponse.getData().getParkList().size() > 0){
                            for (int i = 0; i < appCorridorResponse.getData().getParkList().size(); i++){
                                // Entries whose full image URL is null or empty are skipped, so a
                                // list of three entries with one blank URL yields two banner
                                // images.
                                if (appCorridorResponse.getData().getParkList().get(i).getFullImgUrl() != null &&
                                !appCorridorResponse.getData().getParkList().get(i).getFullImgUrl().equals("")){
                                    imageUrls.add(appCorridorResponse.getData().getParkList().get(i).getFullImgUrl());
                                    setupBanner();
                                }
                            }
                        }
                    } else if (title.contains("具体路书")){
                        if (appCorridorResponse.getData().getGuideBookList() != null && appCorridorResponse.getData().getGuideBookList().size() > 0){
                            for (int i = 0; i < appCorridorResponse.getData().getGuideBookList().size(); i++){
                                if (appCorridorResponse.getData().getGuideBookList().get(i).getFullImgUrl() != null &&
                                        !appCorridorResponse.getData().getGuideBookList().get(i).getFullImgUrl().equals("")){
                                    imageUrls.add(appCorridorResponse.getData().getGuideBookList().get(i).getFullImgUrl());
                                    setupBanner();
                                }
                            }
                        }
                    } else if (title.contains("交货位置")){
                        if (appCorridorResponse.getData().getStoreImgList() != null && appCorridorResponse.getData().getStoreImgList().size() > 0){
                            for (int i = 0; i < appCorridorResponse.getData().getStoreImgList().size(); i++){
                                if (appCorridorResponse.getData().getStoreImgList().get(i).getFullImgUrl() != null &&
                                        !appCorridorResponse.getData().getStoreImgList().get(i).getFullImgUrl().equals("")){
                                    imageUrls.add(appCorridorResponse.getData().getStoreImgList().get(i).getFullImgUrl());
                                    setupBanner();
                                }
                            }
                        }
                    } else if (title.contains("其他特殊要求")){
                        if (appCorridorResponse.getData().getSpecialRequirementList() != null && appCorridorResponse.getData().getSpecialRequirementList().size() > 0){
                            for (int i = 0; i < appCorridorResponse.getData().getSpecialRequirementList().size(); i++){
                                if (appCorridorResponse.getData().getSpecialRequirementList().get(i).getFullImgUrl() != null &&
                                        !appCorridorResponse.getData().getSpecialRequirementList().get(i).getFullImgUrl().equals("")){
                                    imageUrls.add(appCorridorResponse.getData().getSpecialRequirementList().get(i).getFullImgUrl());
                                    setupBanner();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable thr) {

            }
        });
    }

    /**
     * Configures the banner from the current imageUrls and starts it. It reads the field at call
     * time, so it must run after imageUrls holds the new URLs.
     */
    private void setupBanner() {
        mBinding.bannerView.setBannerStyle(1);
        mBinding.bannerView.setImageLoader(new GlideImageLoader());
        mBinding.bannerView.setImages(imageUrls);

        // This loader replaces the one set just above. Each banner page is loaded through Glide
        // with full disk caching and falls back to a drawable if loading fails.
        mBinding.bannerView.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(LushuDialogDetail3Activity.this)
                        .load(path)
                        .error(R.drawable.ic_commit)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        });

        mBinding.bannerView.setBannerAnimation(Transformer.DepthPage);
        // Autoplay is off, so the user moves between pages by swiping.
        mBinding.bannerView.isAutoPlay(false);
        mBinding.bannerView.setDelayTime(5000);
        mBinding.bannerView.setIndicatorGravity(6);

        mBinding.bannerView.setOnBannerClickListener(position -> openFullPicture(position));
        mBinding.bannerView.start();
    }

    /**
     * Maps the banner's click position to imageUrls index position - 1, so position 1 opens the
     * first URL and position 3 the third. At position 0 the bundle carries no "image_array_path",
     * and the full picture screen opens without one.
     */
    private void openFullPicture(int position) {
        Bundle bundle = new Bundle();
        if (position > 0) {
            bundle.putString("image_array_path", imageUrls.get(position - 1));
        }
        ActivityController.jump(this, FullPictureActivity.class, bundle);
    }

    /**
     * Reads both extras before loading, because loadCorridorImages sends addressId and its
     * callback reads title.
     */
    @Override
    protected void initView() {
        addressId = getIntent().getStringExtra("addressId");
        title = getIntent().getStringExtra("title");
        mBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header is the title followed by a fixed suffix character.
        mBinding.textView.setText(title + "图");

        loadCorridorImages();
    }
}
