/*
 * Shows a route summary for one address and enables five detail entries only when the server has
 * content for them. initView stores the addressId extra, sends one corridor request and attaches
 * click listeners that read five enabled flags. On a 200 response the callback shows the address
 * name and runs one check per section, each setting its flag and turning that section's label red
 * when there is nothing to show. Clicking an enabled item opens LushuDialogDetail1Activity for
 * store info, or LushuDialogDetail2Activity with a title for the other four; clicking a disabled
 * item shows a toast.
 */
package com.sj56.why.presentation.task.list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.sj56.commsdk.R;
import com.sj56.why.data_service.models.response.leave.AppCorridorResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.TaskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDialogLushuBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

//航线弹框
public class LushuDialogActivity extends BaseVMActivity<NoViewModel, ActivityDialogLushuBinding> {
    /**
     * Address key read from the intent; it is sent with the corridor request and passed on to
     * every detail screen.
     */
    private String addressId;
    /**
     * The five flags start false and are set only by the check methods after a 200 response. Until
     * then, or after a failed request, each item click shows a toast instead of opening a page.
     */
    private boolean storeEnabled;
    private boolean parkEnabled;
    private boolean guideBookEnabled;
    private boolean deliveryEnabled;
    private boolean specialRequirementEnabled;

    @Override
    protected int getLayoutId() {
        // The layout is named through the app's R by full name because the imported R is the
        // commsdk one, which supplies the red color used below.
        return com.sj56.why.R.layout.activity_dialog_lushu;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void initView() {
        addressId = getIntent().getStringExtra("addressId");
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The listeners read the flags when clicked, not when attached, so they see whatever the
        // response has set by then.
        loadAppCorridor();
        mBinding.storeInfoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(storeEnabled){
                    // Store info opens the first detail page. The other four items share the
                    // second page and differ only in the title extra, which that page matches by
                    // substring to pick its list.
                    startActivity(new Intent(LushuDialogActivity.this, LushuDialogDetail1Activity.class).putExtra("addressId", addressId));
                }else
                    ToastUtil.show("门店未维护");
            }
        });

        mBinding.parkLocationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parkEnabled) {
                    startActivity(new Intent(LushuDialogActivity.this, LushuDialogDetail2Activity.class).putExtra("addressId", addressId).putExtra("title", "停车位置"));

                } else
                    ToastUtil.show("未维护");
            }
        });

        mBinding.guideBookItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideBookEnabled) {
                    startActivity(new Intent(LushuDialogActivity.this, LushuDialogDetail2Activity.class).putExtra("addressId", addressId).putExtra("title", "具体路书"));

                } else
                    ToastUtil.show("未维护");
            }
        });

        mBinding.deliveryLocationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deliveryEnabled) {
                    startActivity(new Intent(LushuDialogActivity.this, LushuDialogDetail2Activity.class).putExtra("addressId", addressId).putExtra("title", "交货位置"));
                } else
                    ToastUtil.show("未维护");
            }
        });
        mBinding.specialRequirementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (specialRequirementEnabled) {
                    startActivity(new Intent(LushuDialogActivity.this, LushuDialogDetail2Activity.class).putExtra("addressId", addressId).putExtra("title", "其他特殊要求"));
                } else
                    ToastUtil.show("未维护");
            }
        });
    }


    @Override
    protected void loadData(boolean pullToRefresh) {

    }

    /**
     * 获取航线详情
     */
    private void loadAppCorridor() {
        // bindToLifecycle ties the request to this activity's lifecycle. onFailure does nothing,
        // so after a failure all flags stay false.
        RunRx.runRx(new TaskCase().getAppCorridor(addressId).compose(bindToLifecycle()), new BaseSubscriber<AppCorridorResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(AppCorridorResponse obj) {
                // The first server message, if there is one, is shown as a toast whatever the
                // code.
                if (obj.getMessage() != null && obj.getMessage().size() > 0) {
                    ToastUtil.show(obj.getMessage().get(0).toString());
                }
                // Only code 200 runs the checks. The address name is guarded against null data,
                // but the check methods read getData() directly and require it to be non-null.
                if (obj.getCode()==200) {
                    if (obj.getData() != null) {
                        mBinding.tvAddressName.setText(obj.getData().getAddressName());
                    }
                    checkAddressInfo(obj);
                    checkParkList(obj);
                    checkGuideBooks(obj);
                    checkStoreImages(obj);
                    checkSpecialRequirements(obj);
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }


        });
    }

    /**
     * 判断特殊要求信息是否完整
     */
    private void checkSpecialRequirements(AppCorridorResponse obj) {
        // Same rule as the other list checks. A null or empty list turns the label red and
        // disables the item. Otherwise the first entry with a non-null imgRemark or a non-empty
        // fullImgUrl enables the item, and the method returns there.
        if (obj.getData().getSpecialRequirementList() == null || obj.getData().getSpecialRequirementList().size() <= 0) {
            mBinding.tvSpecialRequirement.setTextColor(getResources().getColor(R.color.red));
            specialRequirementEnabled = false;

        } else {
            for (int i = 0; i < obj.getData().getSpecialRequirementList().size(); i++) {

                // imgRemark is only checked for null, so an empty remark still counts. For
                // example, [{remark null, url ""}, {remark "", url null}] enables the item on the
                // second entry.
                if ((obj.getData().getSpecialRequirementList().get(i).getImgRemark() != null) || (obj.getData().getSpecialRequirementList().get(i).getFullImgUrl() != null && (!obj.getData().getSpecialRequirementList().get(i).getFullImgUrl().equals("")))) {
                    specialRequirementEnabled = true;
                    return;
                }
            }
            // Reached only when no entry qualified, for example when every entry has a null remark
            // and a null or empty URL.
            mBinding.tvSpecialRequirement.setTextColor(getResources().getColor(R.color.red));
            specialRequirementEnabled = false;
        }

    }

    /**
     * 判断交货位置信息是否完整
     */
    private void checkStoreImages(AppCorridorResponse obj) {
        // The store image list decides the delivery location item and its label, not the store
        // info item.
        if (obj.getData().getStoreImgList() == null || obj.getData().getStoreImgList().size() <= 0) {
            mBinding.tvDeliveryLocation.setTextColor(getResources().getColor(R.color.red));
            deliveryEnabled = false;
        } else {
            for (int i = 0; i < obj.getData().getStoreImgList().size(); i++) {
                if ((obj.getData().getStoreImgList().get(i).getImgRemark() != null)
                    || (obj.getData().getStoreImgList().get(i).getFullImgUrl() != null && (!obj.getData().getStoreImgList().get(i).getFullImgUrl().equals("")))) {
                    deliveryEnabled = true;
                    return;
                }
            }
            mBinding.tvDeliveryLocation.setTextColor(getResources().getColor(R.color.red));
            deliveryEnabled = false;

        }
    }

    /**
     * 判断具体路书信息是否完整（具体路书）
     */
    private void checkGuideBooks(AppCorridorResponse obj) {
        // The guide book list decides the guide book item under the same any-entry rule.
        if (obj.getData().getGuideBookList() == null || obj.getData().getGuideBookList().size() <= 0) {
            mBinding.tvGuideBook.setTextColor(getResources().getColor(R.color.red));
            guideBookEnabled = false;
        } else {
            for (int i = 0; i < obj.getData().getGuideBookList().size(); i++) {
                if ((obj.getData().getGuideBookList().get(i).getImgRemark() != null)
                    || (obj.getData().getGuideBookList().get(i).getFullImgUrl() != null && (!obj.getData().getGuideBookList().get(i).getFullImgUrl().equals("")))) {
                    guideBookEnabled = true;
                    return;
                }
            }
            mBinding.tvGuideBook.setTextColor(getResources().getColor(R.color.red));
            guideBookEnabled = false;
        }
    }

    /**
     * 判断门店及车辆信息是否完整
     */
    private void checkAddressInfo(AppCorridorResponse obj) {
        // The item is disabled only when all six fields are empty: strings that are null or "",
        // and a time slot list that is null or empty. A single filled field, for example just the
        // vehicle number, enables it.
        if ((obj.getData().getAddressPhone() == null || obj.getData().getAddressPhone().equals("")) && (obj.getData().getDeliveryTimeSlot() == null
            || obj.getData().getDeliveryTimeSlot().size() == 0) && (obj.getData().getVehicleModelName() == null
            ||
            obj.getData().getVehicleModelName().equals("")) && (obj.getData().getVehicleNumberType() == null
            || obj.getData().getVehicleNumberType().equals("")) && (obj.getData().getVehicleNumber() == null
            || obj.getData().getVehicleNumber().equals("")) && (obj.getData().getPassCheck() == null
            || obj.getData().getPassCheck().equals(""))) {
            mBinding.tvStoreInfo.setTextColor(getResources().getColor(R.color.red));
            storeEnabled = false;
        } else {
            storeEnabled = true;
        }
    }

    /**
     * 判断停车场信息是否完整（停车位置）
     */
    private void checkParkList(AppCorridorResponse obj) {
        // The park list decides the park location item under the same any-entry rule as the other
        // list checks.
        if (obj.getData().getParkList() == null || obj.getData().getParkList().size() <= 0) {
            mBinding.tvParkLocation.setTextColor(getResources().getColor(R.color.red));
            parkEnabled = false;
        } else {
            for (int i = 0; i < obj.getData().getParkList().size(); i++) {
                if ((obj.getData().getParkList().get(i).getImgRemark() != null)
                    || (obj.getData().getParkList().get(i).getFullImgUrl() != null && (!obj.getData().getParkList().get(i).getFullImgUrl().equals("")))) {
                    parkEnabled = true;
                    return;
                }
            }
            mBinding.tvParkLocation.setTextColor(getResources().getColor(R.color.red));
            parkEnabled = false;
        }
    }


}
