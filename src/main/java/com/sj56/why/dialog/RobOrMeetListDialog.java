/*
 * Renders a pushed task offer in one of two modes, receive-order or rob-order, chosen from flags
 * on a ShowDialogEvent, and reports button taps together with the task id. setupViews parses the
 * event's s_data JSON into a MessageDetailDataBean, fills the header, plan model, arrival time,
 * load and unload counts and up to three route stops, then calls bindButtonListeners with the task
 * id. Taps go to the OnBtnClickListener set through setOnBtnClickListener; because the handler
 * reads that field at click time, the listener can be set before or after the views are filled.
 * onStart widens the window to its parent's width and keeps the height to its content.
 */
package com.sj56.why.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.sj56.commsdk.picture.ImgController;
import com.sj56.commsdk.push.event.ShowDialogEvent;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.message.MessageDetailDataBean;
import com.sj56.why.databinding.DialogRobOrMeetListBinding;

import java.util.List;

/**
 * 接单界面或者抢单界面
 */

public class RobOrMeetListDialog extends BaseDialog<DialogRobOrMeetListBinding> {

    private ShowDialogEvent event;
    /**
     * Holds the parsed payload; it stays null when the event is null or its s_data is empty.
     */
    private MessageDetailDataBean messageDetail;

    public RobOrMeetListDialog(Context context, ShowDialogEvent event) {
        super(context);
        this.event = event;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rob_or_meet_list;
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler is shared by all five views and picks the callback by view id: msg_iv_close
     * calls onAccept, msg_iv_rob calls onDetail, msg_tv_cancel calls onReject, msg_tv_detail calls
     * onAbandon and msg_tv_refuse calls onRobOrder, with the three id-taking callbacks receiving
     * taskId; any other id is ignored. taskId is captured when the handler is built, so every
     * click reports the id from the payload parsed in setupViews.
     */
    private void bindButtonListeners(String taskId) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.msg_iv_close:
                        if (listener != null) {
                            listener.onAccept();
                        }
                        break;
                    case R.id.msg_iv_rob:
                        if (listener != null) {
                            listener.onDetail(taskId);
                        }
                        break;
                    case R.id.msg_tv_cancel:
                        if (listener != null) {
                            listener.onReject();
                        }
                        break;
                    case R.id.msg_tv_detail:
                        if (listener != null) {
                            listener.onAbandon(taskId);
                        }
                        break;
                    case R.id.msg_tv_refuse:
                        if (listener != null) {
                            listener.onRobOrder(taskId);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        binding.tvDetail.setOnClickListener(clickListener);
        binding.ivOrderGif.setOnClickListener(clickListener);
        binding.tvReject.setOnClickListener(clickListener);
        binding.tvAbandon.setOnClickListener(clickListener);
        binding.btnAction.setOnClickListener(clickListener);
    }

    @Override
    protected void setupViews() {
        // Nothing is filled in when the event is null or its s_data is empty; the layout then
        // keeps its default contents.
        if (event != null) {
            if (!TextUtils.isEmpty(event.getS_data())) {
                messageDetail = GsonUtil.fromJson(event.getS_data(), MessageDetailDataBean.class);
                // The stop list may be null or empty, in which case the route section below is
                // skipped.
                List<MessageDetailDataBean.AddressList> richTexts = messageDetail.getAddressList();

                // The emptiness test uses getPlanModelName while the displayed text comes from
                // getPlanModelNameStr.
                if (!TextUtils.isEmpty(messageDetail.getPlanModelName())) {
                    binding.tvPlanModel.setText(messageDetail.getPlanModelNameStr());
                }


                // Receive-order is tested first, so an event with both flags set is shown as
                // receive-order; with neither flag set, header, title, gif and buttons keep their
                // layout defaults while the shared fields below are still filled.
                if (event.isreceiveOrder()) {
                    // Receive mode shows the Reject button and hides both Abandon and the rob info
                    // block.
                    binding.headerLayout.setBackground(context.getResources().getDrawable(R.mipmap.bg_receive_order_header));
                    binding.tvTitle.setText("接单");
                    binding.tvDetail.setText("详情");
                    ImgController.getInstance().displayLocalGif(context, R.drawable.msg_iv_meet, binding.ivOrderGif);
                    binding.tvReject.setText("拒绝");
                    binding.tvReject.setVisibility(View.VISIBLE);
                    binding.tvAbandon.setVisibility(View.GONE);

                    binding.robInfoLayout.setVisibility(View.GONE);
                } else if (event.isRobOrder()) {
                    // Rob mode is the mirror image: Abandon shown, Reject hidden, and the rob info
                    // block shown and filled with warm layer, vehicle type and plan model wherever
                    // those are non-empty.
                    binding.headerLayout.setBackground(context.getResources().getDrawable(R.mipmap.bg_rob_order_header));
                    binding.tvTitle.setText("抢单");
                    binding.tvDetail.setText("详情");
                    ImgController.getInstance().displayLocalGif(context, R.drawable.msg_iv_rob, binding.ivOrderGif);
                    binding.tvAbandon.setText("放弃");
                    binding.tvAbandon.setVisibility(View.VISIBLE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.robInfoLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(messageDetail.getWarmLayerName())) {
                        binding.tvWarmLayer.setText(messageDetail.getWarmLayerName());
                    }
                    if (!TextUtils.isEmpty(messageDetail.getVehicleTypeName())) {
                        binding.tvVehicleType.setText(messageDetail.getVehicleTypeName());
                    }
                    if (!TextUtils.isEmpty(messageDetail.getPlanModelName())) {
                        binding.tvRobPlanModel.setText(messageDetail.getPlanModelNameStr());
                    }


                }
                // An empty arrival time leaves the existing text in place rather than clearing it;
                // the same holds for every optional field in this method.
                if (!TextUtils.isEmpty(messageDetail.getRequiredArrivalTime())) {
                    binding.tvArrivalTime.setText(messageDetail.getRequiredArrivalTime());
                }

                // Always set, joining retend, a literal, discharge and another literal; for
                // example retend 2 and discharge 1 give 2装1卸.
                binding.tvLoadUnload.setText(messageDetail.getRetend() + "装" + messageDetail.getDischarge() + "卸");


                // Only two stops or three and more are handled; a single stop matches neither
                // branch, so the site rows keep whatever they showed before.
                if (richTexts != null && richTexts.size() != 0) {

                    // With two stops, the third stop's icon, line, name and address are all hidden
                    // so the route ends at the second stop.
                    if (richTexts.size() == 2) {
                        binding.thirdSiteIcon.setVisibility(View.GONE);
                        binding.thirdSiteLine.setVisibility(View.GONE);
                        binding.tvThirdSiteName.setVisibility(View.GONE);
                        binding.tvThirdSiteAddress.setVisibility(View.GONE);

                        for (int i = 0; i < richTexts.size(); i++) {
                            String address = richTexts.get(i).getSiteAddress();
                            String province = richTexts.get(i).getProvinceName();
                            String city = richTexts.get(i).getCityName();
                            String name = richTexts.get(i).getSiteName();

                            // A stop's name is shown only when both its province and city are
                            // non-empty, while its address is shown whenever the address itself is
                            // non-empty.
                            if (i == 0) {
                                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                                    binding.tvFirstSiteName.setText(name);
                                }
                                if (!TextUtils.isEmpty(address)) {
                                    binding.tvFirstSiteAddress.setText(address);
                                }
                            } else if (i == 1) {
                                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                                    binding.tvSecondSiteName.setText(name);
                                }
                                if (!TextUtils.isEmpty(address)) {
                                    binding.tvSecondSiteAddress.setText(address);
                                }
                            }
                        }
                    } else if (richTexts.size() == 3 || richTexts.size() > 3) {
                        binding.thirdSiteIcon.setVisibility(View.VISIBLE);
                        binding.thirdSiteLine.setVisibility(View.VISIBLE);
                        binding.tvThirdSiteName.setVisibility(View.VISIBLE);
                        binding.tvThirdSiteAddress.setVisibility(View.VISIBLE);

                        for (int i = 0; i < richTexts.size(); i++) {
                            String address = richTexts.get(i).getSiteAddress();
                            String province = richTexts.get(i).getProvinceName();
                            String city = richTexts.get(i).getCityName();
                            String name = richTexts.get(i).getSiteName();

                            if (i == 0) {
                                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                                    binding.tvFirstSiteName.setText(name);
                                }
                                if (!TextUtils.isEmpty(address)) {
                                    binding.tvFirstSiteAddress.setText(address);
                                }
                            } else if (i == 1) {
                                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                                    binding.tvSecondSiteName.setText(name);
                                }
                                if (!TextUtils.isEmpty(address)) {
                                    binding.tvSecondSiteAddress.setText(address);
                                }
                            } else if (i == 2) {
                                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                                    binding.tvThirdSiteName.setText(name);
                                }
                                if (!TextUtils.isEmpty(address)) {
                                    binding.tvThirdSiteAddress.setText(address);
                                }
                            }
                        }
                    }
                }
                // Listeners are attached only here, after a payload was parsed, so without a
                // payload none of the five views reacts to clicks.
                bindButtonListeners(messageDetail.getTaskId());
            }
        }
    }


    /**
     * Five callbacks, three of which carry the task id from the payload; which one fires depends
     * on the clicked view's id, as mapped in bindButtonListeners.
     */
    public interface OnBtnClickListener {
        void onAccept();

        void onRobOrder(String taskId);

        void onAbandon(String taskId);

        void onReject();

        void onDetail(String taskId);
    }

    private OnBtnClickListener listener;

    /**
     * Returns this so the call can be chained onto construction.
     */
    public RobOrMeetListDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Runs after the superclass start so the width and height set here take effect; skipped when
     * the dialog has no window.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }
    }
}
