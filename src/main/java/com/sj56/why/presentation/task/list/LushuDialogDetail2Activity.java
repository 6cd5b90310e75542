/*
 * Shows the text description of one route section and links to its pictures. The title extra names
 * the section: it labels the screen, and in the response callback it picks which of the four
 * corridor lists supplies the description. Tapping the picture label opens
 * LushuDialogDetail3Activity with the same addressId and title.
 */
package com.sj56.why.presentation.task.list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.AppCorridorResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.TaskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDialogDetail2LushuBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

public class LushuDialogDetail2Activity extends BaseVMActivity<NoViewModel, ActivityDialogDetail2LushuBinding> {
    private String addressId;
    /**
     * Title extra sent by LushuDialogActivity. The label texts and the choice of list both depend
     * on it, so it should be present and contain one of the four section names.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_detail2_lushu;
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void initView() {
        addressId = getIntent().getStringExtra("addressId");
        title = getIntent().getStringExtra("title");
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Labels are built by adding a suffix: the title "停车位置" gives "停车位置描述" here and "停车位置图"
        // below.
        mBinding.tvDescriptionTitle.setText(title + "描述");
        mBinding.tvPicture.setText(title + "图");
        loadDescription();
        mBinding.tvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture page receives the same addressId and title, so it can pick the same
                // section.
                startActivity(new Intent(LushuDialogDetail2Activity.this,LushuDialogDetail3Activity.class).putExtra("addressId",addressId).putExtra("title",title));
            }
        });
    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }

    /**
     * 加载描述
     */
    private void loadDescription() {
        RunRx.runRx(new TaskCase().getAppCorridor(addressId).compose(bindToLifecycle()), new BaseSubscriber<AppCorridorResponse>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(AppCorridorResponse obj) {
                if (obj.getMessage() != null && obj.getMessage().size() > 0) {
                    ToastUtil.show(obj.getMessage().get(0));
                }
                if (obj.getCode()==200) {
                    if (obj.getData() != null) {
                        // Sections are matched with contains against the titles sent by
                        // LushuDialogActivity. A title that matches none of them leaves the
                        // description as laid out.
                        if (title.contains("停车位置")) {
                            if (obj.getData().getParkList() != null && obj.getData().getParkList().size() > 0) {
                                // The loop does not stop at a match, so the last non-empty remark
                                // wins: remarks ["a", "", "b"] show "b". If no remark is usable,
                                // the layout text stays.
                                for (int i = 0; i < obj.getData().getParkList().size(); i++) {
                                    if (obj.getData().getParkList().get(i).getImgRemark() != null && (!obj.getData().getParkList().get(i).getImgRemark().equals(""))) {
                                        mBinding.tvDescription.setText(obj.getData().getParkList().get(i).getImgRemark());
                                    }
                                }
                            }
                        } else if (title.contains("具体路书")) {

                            // The guide book list follows the same last-non-empty-remark rule.
                            if (obj.getData().getGuideBookList() != null && obj.getData().getGuideBookList().size() > 0) {
                                for (int i = 0; i < obj.getData().getGuideBookList().size(); i++) {
                                    if (obj.getData().getGuideBookList().get(i).getImgRemark() != null && (!obj.getData().getGuideBookList().get(i).getImgRemark().equals(""))) {
                                        mBinding.tvDescription.setText(obj.getData().getGuideBookList().get(i).getImgRemark());
                                    }
                                }
                            }
                        } else if (title.contains("交货位置")) {
                            // Delivery location reads the store image list, the same list whose
                            // check enables this item in the route dialog.
                            if (obj.getData().getStoreImgList() != null && obj.getData().getStoreImgList().size() > 0) {
                                for (int i = 0; i < obj.getData().getStoreImgList().size(); i++) {
                                    if (obj.getData().getStoreImgList().get(i).getImgRemark() != null && (!obj.getData().getStoreImgList().get(i).getImgRemark().equals(""))) {
                                        mBinding.tvDescription.setText(obj.getData().getStoreImgList().get(i).getImgRemark());
                                    }
                                }
                            }
                        }else if (title.contains("其他特殊要求")) {

                            // Special requirements follow the same rule, so the last non-empty
                            // remark is shown.
                            if (obj.getData().getSpecialRequirementList() != null && obj.getData().getSpecialRequirementList().size() > 0) {
                                for (int i = 0; i < obj.getData().getSpecialRequirementList().size(); i++) {
                                    if (obj.getData().getSpecialRequirementList().get(i).getImgRemark() != null && (!obj.getData().getSpecialRequirementList().get(i).getImgRemark().equals(""))) {
                                        mBinding.tvDescription.setText(obj.getData().getSpecialRequirementList().get(i).getImgRemark());
                                    }
                                }
                            }
                        }
                    }
                }

            }

            // Request failures are ignored, and the description keeps its layout text.
            @Override
            public void onFailure(Throwable e) {

            }

        });
    }
}
