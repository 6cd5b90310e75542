package com.sj56.why.presentation.main.message.message_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.hw.tools.view.DialogUtils;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.why.R;
import com.sj56.why.data_service.models.event.MsgUpdateRoleStatusEvent;
import com.sj56.why.data_service.models.response.card.CardListResponse;
import com.sj56.why.data_service.models.response.card.GoodsListResponse;
import com.sj56.why.data_service.models.response.card.GpsListResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse;
import com.sj56.why.data_service.models.response.message.MessageDetailBean;
import com.sj56.why.data_service.models.response.message.MessageDetailDataBean;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.databinding.ActivityMainBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.main.message.upload.UploadReceiptActivity;
import com.sj56.why.presentation.task.action.UnuploadInfoActivity;
import com.sj56.why.presentation.task.detail.TaskDetailActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailActivity;
import com.sj56.why.presentation.user.mine.notice.detail.NoticeDetailActivity;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class MessageDetailItemClickListener implements MessageDetailActivity.MessageDetailAdapter.OnItemClick {
  final MessageDetailActivity activity;
  
  MessageDetailItemClickListener(MessageDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onChildClick(int position, final String messageId) {
    DialogUtils.show(this.activity, R.layout.msg_dialog_del, new DialogUtils.DialogContentView() {
          @Override
          public void bindView(View view) {
            TextView cancelView = (TextView)view.findViewById(R.id.cancel_tv);
            TextView confirmView = (TextView)view.findViewById(R.id.confirm_tv);
            ((TextView)view.findViewById(R.id.content_tv)).setText(R.string.msg_delete_confirm);
            cancelView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    DialogUtils.dismiss();
                  }
                });
            confirmView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    DialogUtils.dismiss();
                    if (activity.messageAdapter != null)
                      activity.messageAdapter.closeOpenedLayouts(); 
                    activity.mViewModel.deleteMessage(messageId);
                  }
                });
          }
        });
  }
  
  @Override
  public void onItemClick(View view, int position) {
    List<MessageDetailBean> list = this.activity.messageAdapter.getMessages();
    if (list != null && list.get(position) != null) {
      MessageDetailBean messageBean = list.get(position);
      MessageDetailDataBean messageDetailDataBean = GsonUtil.fromJson(messageBean.getData(), MessageDetailDataBean.class);
      int piType = messageBean.getPiType();
      switch (piType) {
        default:
          return;
        case 11: {
          if (messageBean.isIfUpdateed()) {
            ToastUtil.show(R.string.msg_already_processed);
            return;
          } 
          Bundle bundle = new Bundle();
          bundle.putString("key_task_id", messageBean.getTaskId());
          ActivityController.jump(this.activity, UnuploadInfoActivity.class, bundle);
          return;
        }
        case 8:
        case 9: {
          if (messageBean.isIfUpdateed()) {
            ToastUtil.show(R.string.msg_already_processed);
            return;
          } 
          if (messageDetailDataBean != null && !TextUtils.isEmpty(messageBean.getPiContent()))
            messageDetailDataBean.setPiContent(messageBean.getPiContent()); 
          Bundle bundle = new Bundle();
          bundle.putString("key_msg_pi_type", "" + messageBean.getPiType());
          bundle.putParcelable("key_msg_receipt", messageDetailDataBean);
          ActivityController.jump(this.activity, UploadReceiptActivity.class, bundle);
          return;
        }
        case 101: {
          LeaveListResponse.DataBeanX.DataBean leaveBean = new Gson().fromJson(messageBean.getData(), LeaveListResponse.DataBeanX.DataBean.class);
          this.activity.openLeaveDetail(leaveBean);
          return;
        }
        case 18: {
          if (messageBean.isIfUpdateed()) {
            ToastUtil.show(R.string.msg_already_handled);
            return;
          } 
          Bundle bundle = new Bundle();
          if (messageBean.getRole() == 2) {
            bundle.putInt("key_page_type", 5);
            this.activity.gotoActivity(ApplyHomeActivity.class, bundle);
          } else if (messageBean.getRole() == 4) {
            bundle.putInt("key_page_type", 6);
            this.activity.gotoActivity(ApplyHomeActivity.class, bundle);
          } 
          return;
        }
        case 6: {
          Bundle bundle = new Bundle();
          bundle.putString("key_task_id", messageBean.getTaskId());
          ActivityController.jump(this.activity, TaskDetailActivity.class, bundle);
          return;
        }
        case 5: {
          Bundle bundle = new Bundle();
          bundle.putString("key_task_id", messageBean.getTaskId());
          ActivityController.jump(this.activity, TaskDetailActivity.class, bundle);
          return;
        }
        case 7: {
          Bundle bundle = new Bundle();
          bundle.putString("key_task_id", messageBean.getTaskId());
          ActivityController.jump(this.activity, TaskDetailActivity.class, bundle);
          return;
        }
        case 3: {
          BaseVMActivity mainActivity = MainActivity.instance;
          if (mainActivity != null) {
            ViewDataBinding viewDataBinding = mainActivity.mBinding;
            if (viewDataBinding != null && ((ActivityMainBinding)viewDataBinding).viewPager != null)
              ((ActivityMainBinding)viewDataBinding).viewPager.setCurrentItem(0); 
          } 
          EventBus.getDefault().post(new MsgUpdateRoleStatusEvent());
          ActivityController.getInstance().finishAllActivitys(MainActivity.class);
          return;
        }
        case 2: {
          if (messageBean.isIfUpdateed()) {
            ToastUtil.show(R.string.msg_already_handled);
            return;
          } 
          Bundle bundle = new Bundle();
          bundle.putInt("key_page_type", 3);
          bundle.putString("vehicleId", messageBean.getVehicleId());
          this.activity.gotoActivity(ApplyHomeActivity.class, bundle);
          return;
        }
        case 1: {
          if (messageBean.isIfUpdateed()) {
            ToastUtil.show(R.string.msg_already_handled);
            return;
          } 
          Bundle bundle = new Bundle();
          bundle.putInt("key_page_type", 4);
          bundle.putString("driverId", messageBean.getDriverId());
          this.activity.gotoActivity(ApplyHomeActivity.class, bundle);
          return;
        }
        case 19:
        case 20:
        case 41:
        case 42: {
          BaseVMActivity mainActivity = MainActivity.instance;
          if (mainActivity != null) {
            ViewDataBinding viewDataBinding = mainActivity.mBinding;
            if (viewDataBinding != null && ((ActivityMainBinding)viewDataBinding).viewPager != null)
              ((ActivityMainBinding)viewDataBinding).viewPager.setCurrentItem(0); 
          } 
          ActivityController.getInstance().finishAllActivitys(MainActivity.class);
          return;
        }
        case 103: {
          CardListResponse.DataBeanX.DataBean cardBean = new Gson().fromJson(messageBean.getData(), CardListResponse.DataBeanX.DataBean.class);
          this.activity.openCardDetail(cardBean);
          return;
        }
        case 115: {
          GoodsListResponse.DataBean.DataBeanX goodsBean = new Gson().fromJson(messageBean.getData(), GoodsListResponse.DataBean.DataBeanX.class);
          this.activity.openGoodsDetail(messageBean.getTaskId());
          return;
        }
        case 118: {
          GpsListResponse.DataBean.DataBeanX gpsBean = new Gson().fromJson(messageBean.getData(), GpsListResponse.DataBean.DataBeanX.class);
          this.activity.openGpsDetail(messageBean.getTaskId());
          return;
        }
        case 113:
          try {
            RiskListResponse riskListResponse = new RiskListResponse();
            RiskListResponse.DataBean dataBean2 = new RiskListResponse.DataBean();
            JSONObject jSONObject = new JSONObject(messageBean.getData());
            if (jSONObject.getInt("type") == 517) {
              dataBean2.setHjjz(new Gson().fromJson(messageBean.getData(), RiskListResponse.DataBean.HjjzBean.class));
            } else if (jSONObject.getInt("type") == 518) {
              RiskListResponse.DataBean.CyzgBean cyzgBean1 = new Gson().fromJson(messageBean.getData(), RiskListResponse.DataBean.CyzgBean.class);
              cyzgBean1.setCyzgStartTime(cyzgBean1.getCyzgStartTimeStr());
              cyzgBean1.setCyzgEndTime(cyzgBean1.getCyzgEndTimeStr());
              dataBean2.setCyzg(cyzgBean1);
            } else if (jSONObject.getInt("type") == 520) {
              RiskListResponse.DataBean.JqxBean jqxBean1 = new Gson().fromJson(messageBean.getData(), RiskListResponse.DataBean.JqxBean.class);
              jqxBean1.setInsuranceEndTime(jqxBean1.getInsuranceEndTimeStr());
              List<RiskListResponse.DataBean.JqxBean> list1 = new ArrayList<RiskListResponse.DataBean.JqxBean>();
              list1.add(jqxBean1);
              dataBean2.setJqx(list1);
            } else if (jSONObject.getInt("type") == 519) {
              RiskListResponse.DataBean.SyxBean syxBean = new Gson().fromJson(messageBean.getData(), RiskListResponse.DataBean.SyxBean.class);
              syxBean.setInsuranceEndTime(syxBean.getInsuranceEndTimeStr());
              List<RiskListResponse.DataBean.SyxBean> list1 = new ArrayList<RiskListResponse.DataBean.SyxBean>();
              list1.add(syxBean);
              dataBean2.setSyx(list1);
            } 
            riskListResponse.setData(dataBean2);
            this.activity.openRiskDetail(riskListResponse, jSONObject.getInt("type"));
            return;
          } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return;
          } 
        case 109: {
          InsuranceListResponse.DataBeanX.DataBean insuranceBean = new Gson().fromJson(messageBean.getData(), InsuranceListResponse.DataBeanX.DataBean.class);
          this.activity.openInsuranceDetail(insuranceBean);
          return;
        }
        case 108:
          this.activity.startActivity((new Intent(this.activity, NoticeDetailActivity.class)).putExtra("noticeId", messageBean.getPiId()).putExtra("url", messageBean.getNoticeDetailUrl()));
          return;
        case 107:
          break;
      } 
      InsuranceListResponse.DataBeanX.DataBean dataBean = new Gson().fromJson(messageBean.getData(), InsuranceListResponse.DataBeanX.DataBean.class);
      this.activity.startActivity((new Intent(this.activity, InsuranceDetailActivity.class)).putExtra("employerId", "" + dataBean.getEmployerId()));
    } 
  }
}
