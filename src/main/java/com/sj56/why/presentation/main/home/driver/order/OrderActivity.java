/*
 * Builds and submits a self-service transport order from one screen. The start site, project,
 * delivery type and default names arrive as intent extras, dictionary lookups fill business
 * nature, warm layer and plan model, and the user picks issue and arrival times, extra stops and
 * per-unit volumes. Extra stops come back from StationSelectActivity through onActivityResult,
 * which updates siteNames for display and calls addSitePlan to add a matching PlansiteListBean to
 * plansiteList. Volume rows write into unitValues through VolumeTextWatcher. On submit the click
 * handler validates the text fields, puts the start stop first, numbers and times each stop, packs
 * the volumes and sends the shared saveOrderRequest through submitOrder.
 */
package com.sj56.why.presentation.main.home.driver.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.LoadingView;
import com.hw.tools.view.pickerviewlibrary.OptionsPickerView;
import com.hw.tools.view.pickerviewlibrary.TimePickerView;
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictBeanRequest;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.models.response.leave.AppDictTypeBean;
import com.sj56.why.data_service.models.response.leave.GetVolumeListBean;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse6;
import com.sj56.why.data_service.models.response.leave.SaveOrderRequest;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityOrderNewBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.main.home.driver.DriverViewModel;
import com.sj56.why.utils.AdapterUtils;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderActivity extends BaseVMNoFloatActivity<DriverViewModel, ActivityOrderNewBinding> {
    /**
     * Start site name from the intent; it is shown as the start site, sent as both the site name
     * and the start warehouse name, and passed to StationSelectActivity.
     */
    private String siteName;
    private String addressId;
    private String projectId;
    /**
     * Read from the intent with a default of 0 when the extra is absent, and copied into the
     * request on submit.
     */
    private int deliveryType;
    private List<LeaveListResponse6.DataBean> siteList = new ArrayList<>();


    /**
     * Names shown in the site list; initView seeds it with one empty string so the list shows a
     * single blank row to tap. The same list object is handed to every SiteAdapter and to
     * StationSelectActivity as the "datas" extra.
     */
    private ArrayList<String> siteNames = new ArrayList<>();

    private SiteAdapter siteAdapter;
    /**
     * Last site lookup result from addSitePlan, indexed in step with the loop there.
     */
    private List<LeaveListResponse6.DataBean> dataList;




    /**
     * Dictionary ids sent on submit, together with warmLayer and planModel below; each is first
     * set by applyDictValues on load and can be replaced by a choice in showDictPicker.
     */
    private int businessNature;

    private int warmLayer;

    private int planModel;

    /**
     * Default names from the intent; applyDictValues selects the dictionary entry whose name
     * equals them.
     */
    private String warmLayerName;

    private String planModelName;


    /**
     * Set to 2, 3 or 8 by a click handler before loadDictOptions runs, so showDictPicker knows
     * which field the chosen entry fills.
     */
    private int pickerType;

    /**
     * One request object reused across submit attempts; each submit overwrites the fields it sets.
     */
    private SaveOrderRequest saveOrderRequest = new SaveOrderRequest();

    /**
     * Kept so the arrival picker can reject an arrival before the issue time; it is set only
     * together with the issue time text, which the arrival click handler checks first.
     */
    private Date planIssueDate;

    private Date requiredArrivalDate;

    private List<SaveOrderRequest.PlanProjectVolumeListBean> planProjectVolumeList = new ArrayList<>();


    /**
     * Stops to send; addSitePlan appends unloading stops and the submit handler inserts the start
     * stop at index 0.
     */
    private List<SaveOrderRequest.PlansiteListBean> plansiteList = new ArrayList<>();
    /**
     * The start stop built by the last submit, remembered so a later submit can remove it before
     * inserting a fresh one, and so the delete and replace actions skip it.
     */
    private SaveOrderRequest.PlansiteListBean startSite;
    /**
     * Appends site only if no element equals it, so the first occurrence wins and order is kept.
     */
    private static void addIfAbsent(List<SaveOrderRequest.PlansiteListBean> list, SaveOrderRequest.PlansiteListBean site) {
        if(!list.contains(site)) {
            list.add(site);
        }
    }
    /**
     * Type 1 edits the plan issue time, which must not be earlier than now; type 2 edits the
     * required arrival time, which must not be earlier than planIssueDate. A rejected choice shows
     * a toast and leaves the text unchanged.
     */
    private void showTimePicker(int type) {
        TimePickerView pvTime = new TimePickerView(this);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {//选中事件回调
                if (type == 1) {
                    String s = WheelTime.dateFormat.format(date);

                    // Compared with the moment of selection, so any past time, even a minute ago,
                    // is refused.
                    if (date.before(new Date(System.currentTimeMillis())))
                    {
                        ToastUtil.show("不能早于当前时间");
                        return;
                    }
                    planIssueDate = date;
                    binding.tvPlanIssueTime.setText(s);
                } else if (type == 2) {
                    String s = WheelTime.dateFormat.format(date);
                    requiredArrivalDate = date;
                    if (requiredArrivalDate.before(planIssueDate))
                    {
                        ToastUtil.show("不能早于计划发出时间");
                        return;
                    }
                    binding.tvRequiredArrivalTime.setText(s);
                }
            }
        });

        pvTime.show();
        SoftKeyboardUtils.hideSoftKeyboard(this);
    }

    /**
     * Fetches the dictionary entries for the given type ids and opens a picker over them; a
     * response code other than 200, or a failure, only closes the loading view.
     */
    public void loadDictOptions(Integer[] ids) {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        AppDictBeanRequest appDictRequest = new AppDictBeanRequest();
        appDictRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
        appDictRequest.setIntegers(ids);

        RunRx.runRx(new ApplyCooperateCase().appGetAllDictType(appDictRequest), new BaseSubscriber<AppDictTypeBean>() {
            @Override
            public void onSuccess(AppDictTypeBean data) {
                loadingView.dismiss();
                if (data.getCode() != 200) {
                    return;
                }

                showDictPicker(data);
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }


    /**
     * Preselects a default for one dictionary field on screen load, routed by the first type id:
     * for 2 the first entry is taken, for 3 and 8 the entry whose name equals warmLayerName or
     * planModelName. Only the first group in the response is read.
     */
    public void applyDictValues(AppDictBeanRequest request) {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();

        RunRx.runRx(new ApplyCooperateCase().appGetAllDictType(request), new BaseSubscriber<AppDictTypeBean>() {
            @Override
            public void onSuccess(AppDictTypeBean data) {
                loadingView.dismiss();
                if (data.getCode() != 200) {
                    return;
                }

                if (request.getIntegers()[0] == 2) {
                    binding.tvBusinessNature.setText(data.getData().get(0).getList().get(0).getDname());
                    businessNature = data.getData().get(0).getList().get(0).getDid();
                } else if (request.getIntegers()[0] == 3) {
                    // The loop does not stop at a match, so if several entries share the name the
                    // last one sets the text and id.
                    for (int i = 0; i < data.getData().get(0).getList().size(); i++) {
                        if (warmLayerName.equals(data.getData().get(0).getList().get(i).getDname())) {
                            binding.tvWarmLayer.setText(data.getData().get(0).getList().get(i).getDname());
                            warmLayer = data.getData().get(0).getList().get(i).getDid();
                        }
                    }

                } else if (request.getIntegers()[0] == 8) {
                    for (int i = 0; i < data.getData().get(0).getList().size(); i++) {
                        if (planModelName.equals(data.getData().get(0).getList().get(i).getDname())) {
                            binding.tvPlanModel.setText(data.getData().get(0).getList().get(i).getDname());
                            planModel = data.getData().get(0).getList().get(i).getDid();
                        }
                    }

                }

            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });
    }



    /**
     * Looks up siteName within addressId and, on the first exact name match, appends an unloading
     * stop (load type 2) for that site to plansiteList, then sets a fresh adapter over siteNames
     * so the list redraws. An empty result or no exact match shows the site-does-not-exist toast
     * and adds nothing; a failure shows a network toast.
     */
    public void addSitePlan(String siteName, int type) {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().appgGetSiteDict(siteName, addressId, 1), new BaseSubscriber<LeaveListResponse6>() {
            @Override
            public void onSuccess(LeaveListResponse6 data) {
                loadingView.dismiss();
                if (data.getCode() != 200) {
                    return;
                }

                dataList = data.getData();
                if (data.getData().size() == 0) {
                    ToastUtil.show("站点不存在，请重新选择");
                    return;

                }

                // Matches by exact name because the lookup can return several sites; only the
                // first match is added, through the early return.
                for (int i = 0; i < data.getData().size(); i++) {
                    if (data.getData().get(i).getSiteName().equals(siteName)) {
                        SaveOrderRequest.PlansiteListBean plansiteListBean = new SaveOrderRequest.PlansiteListBean();
                        plansiteListBean.setAddressId(dataList.get(i).getAddressId());
                        plansiteListBean.setProjectId(projectId);
                        plansiteListBean.setLoadType(2);
                        plansiteListBean.setSiteName(dataList.get(i).getSiteName());
                        plansiteListBean.setPlanIssueTime(binding.tvRequiredArrivalTime.getText().toString());
                        plansiteListBean.setRequiredArrivalTime(binding.tvRequiredArrivalTime.getText().toString());
                        plansiteListBean.setType(dataList.get(i).getType());
                        plansiteList.add(plansiteListBean);
                        SiteAdapter adapter = new SiteAdapter(OrderActivity.this, siteNames);
                        binding.lvSites.setAdapter(adapter);
                        AdapterUtils.setListViewHeightBasedOnChildren(binding.lvSites);
                        return;
                    }
                }
                ToastUtil.show("站点不存在，请重新选择");

            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show("网络异常，请重新选择站点");
            }
        });
    }

    /**
     * Loads the project units for the start address and shows one input row per unit. The response
     * is kept in volumeBean, which the submit handler later reads for the project id, the result
     * unit and each row's unit.
     */
    public void loadVolumeList(String addressId) {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().getVolumeList(addressId), new BaseSubscriber<GetVolumeListBean>() {
            @Override
            public void onSuccess(GetVolumeListBean data) {
                loadingView.dismiss();
                if (data.getCode() != 200) {
                    return;
                }

                volumeBean = data;


                unitAdapter = new ProjectUnitAdapter(OrderActivity.this, data.getData().getProjectUnitList());
                binding.lvVolumes.setAdapter(unitAdapter);
                AdapterUtils.setListViewHeightBasedOnChildren(binding.lvVolumes);


            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show("网络异常，请稍后重试");
            }
        });
    }




    // Drops duplicate stops while keeping their original order
    @RequiresApi(api = Build.VERSION_CODES.N)
    public List<SaveOrderRequest.PlansiteListBean> distinctSites(List<SaveOrderRequest.PlansiteListBean> sites ) {
        // Duplicates are judged by PlansiteListBean.equals through contains, so the work grows
        // with the square of the list size. Example: [A, B, A] gives [A, B].
        List<SaveOrderRequest.PlansiteListBean> result=new ArrayList<>(sites.size());
        sites.forEach(site -> addIfAbsent(result, site));

        return result;
    }

    /**
     * Sends saveOrderRequest; on code 200 it closes both this screen and the OderLocationActivity
     * instance, otherwise it shows the first message from the server.
     */
    public void submitOrder() {
        LoadingView loadingView = new LoadingView(OrderActivity.this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().saveDriverPayOrder(saveOrderRequest), new BaseSubscriber<InsuranceAddResponse>() {
            @Override
            public void onSuccess(InsuranceAddResponse data) {
                loadingView.dismiss();
                if (data.getCode() == 200) {
                    ToastUtil.show("下单成功！");
                    OderLocationActivity.instance.finish();
                    finish();
                } else {
                    ToastUtil.show(data.getMessage().get(0));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                ToastUtil.show("网络异常，请稍后重试");
            }
        });
    }

    private GetVolumeListBean volumeBean;
    /**
     * Lists each entry name of the first group as a picker option, so option index i matches entry
     * i and its did; an empty group opens nothing. The selection is routed by pickerType as set
     * when the picker was requested.
     */
    public void showDictPicker(AppDictTypeBean data) {
        if (data.getData().get(0).getList().size() == 0) {
            return;
        }

        ArrayList options = new ArrayList<String>();
        for (int i = 0; i < data.getData().get(0).getList().size(); i++) {

            options.add(data.getData().get(0).getList().get(i).getDname());
        }


        OptionsPickerView pvOptions = new OptionsPickerView<String>(context);
        pvOptions.setPicker(options);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // 返回的分别是三个级别的选中位置

                if (pickerType == 2) {
                    binding.tvBusinessNature.setText((String) options.get(options1));
                    businessNature = data.getData().get(0).getList().get(options1).getDid();
                } else if (pickerType == 3) {
                    binding.tvWarmLayer.setText((String) options.get(options1));
                    warmLayer = data.getData().get(0).getList().get(options1).getDid();
                } else if (pickerType == 8) {
                    binding.tvPlanModel.setText((String) options.get(options1));
                    planModel = data.getData().get(0).getList().get(options1).getDid();
                }

            }
        });

        //弹出选择器
        pvOptions.show();
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_new;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("自助下单");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Extras are read before anything uses them: addressId feeds loadVolumeList, the site
        // lookups and the request, and the two names feed applyDictValues.
        siteName = getIntent().getStringExtra("siteName");
        addressId = getIntent().getStringExtra("addressId");
        projectId = getIntent().getStringExtra("projectId");

        deliveryType = getIntent().getIntExtra("deliveryType", 0);
        planModelName = getIntent().getStringExtra("planModelName");

        warmLayerName = getIntent().getStringExtra("warmLayerName");
        binding.tvStartSite.setText(siteName);
        loadVolumeList(addressId);

        binding.btnAddSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(OrderActivity.this, StationSelectActivity.class).putExtra("siteName", siteName),1000);
            }
        });

        // One blank placeholder row gives the list something to tap before any stop is chosen;
        // onActivityResult drops it once a real name exists.
        siteNames.add("");
        siteAdapter = new SiteAdapter(OrderActivity.this, siteNames);
        binding.lvSites.setAdapter(siteAdapter);

        // The three default lookups run at the same time with separate loading views; each touches
        // only its own field, so the order their responses arrive in does not matter.
        AppDictBeanRequest businessRequest = new AppDictBeanRequest();
        businessRequest.setIntegers(new Integer[]{2});
        businessRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());

        AppDictBeanRequest warmRequest = new AppDictBeanRequest();
        warmRequest.setIntegers(new Integer[]{3});
        warmRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());


        AppDictBeanRequest planRequest = new AppDictBeanRequest();
        planRequest.setIntegers(new Integer[]{8});
        planRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());

        applyDictValues(businessRequest);
        applyDictValues(warmRequest);
        applyDictValues(planRequest);

        // Each picker click sets pickerType before the request goes out, which showDictPicker
        // relies on to route the choice.
        binding.tvBusinessNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 2;
                loadDictOptions(new Integer[]{2});
            }
        });


        binding.tvWarmLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 3;
                loadDictOptions(new Integer[]{3});
            }
        });

        binding.tvPlanModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 8;
                loadDictOptions(new Integer[]{8});
            }
        });


        binding.tvPlanIssueTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showTimePicker(1);
            }
        });

        // Arrival needs an issue time first; non-empty issue text means planIssueDate has been
        // set, which the arrival check compares against.
        binding.tvRequiredArrivalTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsEmpty.isEmpty(binding.tvPlanIssueTime.getText().toString())) {
                    ToastUtil.show("请先选择计划发出时间！");
                    return;
                }
                showTimePicker(2);
            }
        });
        // Cancel closes this order screen and the OderLocationActivity screen behind it.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OderLocationActivity.instance.finish();
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {

                // Required fields are checked in order, and the first empty one stops the submit
                // with its own message.
                if (IsEmpty.isEmpty(binding.tvBusinessNature.getText().toString())) {
                    ToastUtil.show("业务性质不能为空！");
                    return;
                }
                if (IsEmpty.isEmpty(binding.tvWarmLayer.getText().toString())) {
                    ToastUtil.show("需求温层不能为空！");
                    return;
                }
                if (IsEmpty.isEmpty(binding.tvPlanModel.getText().toString())) {
                    ToastUtil.show("计划车型不能为空！");
                    return;
                }
                if (IsEmpty.isEmpty(binding.tvPlanIssueTime.getText().toString())) {
                    ToastUtil.show("计划发出时间不能为空！");
                    return;
                }

                if (IsEmpty.isEmpty(binding.tvRequiredArrivalTime.getText().toString())) {
                    ToastUtil.show("需求到达时间不能为空！");
                    return;
                }


                // The start stop gets load type 1, sort 1, type 2, and the issue time as both
                // times; the loop below sets times and sort again for each stop.
                SaveOrderRequest.PlansiteListBean plansiteListBean = new SaveOrderRequest.PlansiteListBean();
                plansiteListBean.setAddressId(addressId);
                plansiteListBean.setProjectId(projectId);
                plansiteListBean.setLoadType(1);
                plansiteListBean.setSort(1);
                plansiteListBean.setSiteName(siteName);
                plansiteListBean.setPlanIssueTime(binding.tvPlanIssueTime.getText().toString());
                plansiteListBean.setRequiredArrivalTime(binding.tvPlanIssueTime.getText().toString());
                plansiteListBean.setType(2);

                // Removes the start stop from any earlier submit before adding the new one at the
                // front, so repeated submits keep a single start stop. Example: [S1, X, Y] becomes
                // [S2, X, Y].
                plansiteList.remove(startSite);
                startSite = plansiteListBean;
                plansiteList.add(0,plansiteListBean);


                // Index 0 gets the issue time as both times and each later stop gets the required
                // arrival time; sort follows position, so [S, X, Y] gets sorts 1, 2, 3.
                for (int j = 0; j < plansiteList.size(); j++) {
                    if (j==0) {
                        plansiteList.get(j).setPlanIssueTime(binding.tvPlanIssueTime.getText().toString());
                        plansiteList.get(j).setRequiredArrivalTime(binding.tvPlanIssueTime.getText().toString());
                    } else {
                        plansiteList.get(j).setPlanIssueTime(binding.tvRequiredArrivalTime.getText().toString());
                        plansiteList.get(j).setRequiredArrivalTime(binding.tvRequiredArrivalTime.getText().toString());
                    }

                    plansiteList.get(j).setSort(j + 1);
                }


                // Duplicates are dropped only in the copy that is sent; plansiteList itself is
                // left as is.
                saveOrderRequest.setPlansiteList(distinctSites(plansiteList));
                saveOrderRequest.setAddressId(addressId);
                saveOrderRequest.setPlanModel(planModel);
                saveOrderRequest.setWarmLayer(warmLayer);
                saveOrderRequest.setBusinessNature(businessNature);
                saveOrderRequest.setSiteName(siteName);
                saveOrderRequest.setStartWarehouseName(siteName);
                saveOrderRequest.setDeliveryType(deliveryType);
                Log.e("aaaaaaaaaaa", addressId + "///---" + planModel + "///---" + warmLayer + "///---" + businessNature + "///---" + siteName + "///---" + plansiteList.size()+"///---");



                // The request fields above are already set when this check returns, and the next
                // submit overwrites them.
                if (unitValues.size()<1)
                {
                    ToastUtil.show("请至少填写一个项目货量！");
                    return;
                }
                // Cleared so a repeated submit sends one volume entry, not one per attempt.
                planProjectVolumeList.clear();

                SaveOrderRequest.PlanProjectVolumeListBean planProjectVolumeListBean = new SaveOrderRequest.PlanProjectVolumeListBean();
                planProjectVolumeListBean.setProjectId(volumeBean.getData().getProjectId());
                planProjectVolumeListBean.setPvId("");
                planProjectVolumeListBean.setResultUnit(volumeBean.getData().getResultUnit());
                List<SaveOrderRequest.PlanProjectVolumeListBean.UnitListBean> unitListBeans = new ArrayList<>();
                // Each key is a row position, matched to the unit at that position, and its text
                // is parsed as a double. When that unit equals the project's result unit, the same
                // value also becomes the result value. Example: {0: "3", 2: "12.5"} with the
                // result unit on row 2 gives two unit entries and a result value of 12.5.
                for (Integer key : unitValues.keySet()) {
                    for (int i = 0; i < volumeBean.getData().getProjectUnitList().size(); i++) {
                        if (key == i) {
                            SaveOrderRequest.PlanProjectVolumeListBean.UnitListBean unitListBean = new SaveOrderRequest.PlanProjectVolumeListBean.UnitListBean();
                            unitListBean.setDictUnit(volumeBean.getData().getProjectUnitList().get(i).getDictUnit());
                            unitListBean.setUnitValue(Double.parseDouble(unitValues.get(key)));
                            unitListBeans.add(unitListBean);

                            if (volumeBean.getData().getProjectUnitList().get(i).getDictUnit()==volumeBean.getData().getResultUnit())
                            {
                                planProjectVolumeListBean.setResultValue(Double.parseDouble(unitValues.get(key)));
                            }
                        }
                    }
                }

                planProjectVolumeListBean.setUnitList(unitListBeans);
                planProjectVolumeList.add(planProjectVolumeListBean);
                saveOrderRequest.setPlanProjectVolumeList(planProjectVolumeList);

                submitOrder();
            }
        });
    }

    /**
     * Shows one row per entry of siteNames, the activity's own list object, and starts
     * StationSelectActivity with request code 1000 to add or replace a stop.
     */
    class SiteAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<String> siteNames = new ArrayList<>();

        public SiteAdapter(Context context, ArrayList<String> siteNames) {
            this.context = context;
            this.siteNames = siteNames;
        }

        @Override
        public int getCount() {
            return siteNames.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * A new row is inflated on each call, so no recycled view carries old listeners.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.site_item_layout, null);
            TextView siteNameView = convertView.findViewById(R.id.site_name);
            ImageView img_add = convertView.findViewById(R.id.img_add);
            ImageView img_delete = convertView.findViewById(R.id.img_delete);
            ImageView img_select = convertView.findViewById(R.id.img_select);

            siteNameView.setText(siteNames.get(position));


            img_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 asks to append a new stop after a filled row; on a blank row type 2
                    // asks to replace it at this position.
                    int type = 1;
                    if (IsEmpty.isEmpty(siteNameView.getText().toString())) {
                        type = 2;
                    }
                    startActivityForResult(new Intent(OrderActivity.this, StationSelectActivity.class).putExtra("siteName", siteName).putExtra("position", position).putExtra("addressId", addressId).putExtra("type", type).putStringArrayListExtra("datas", siteNames),1000);
                }
            });

            siteNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the name asks to replace the stop at this position.
                    int type = 2;
                    startActivityForResult(new Intent(OrderActivity.this, StationSelectActivity.class).putExtra("siteName", siteName).putExtra("position", position).putExtra("addressId", addressId).putExtra("type", type).putStringArrayListExtra("datas", siteNames),1000);
                }
            });

            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last row cannot be deleted, so the list never becomes empty here.
                    if (siteNames.size() == 1) {
                        ToastUtil.show("当前只有一个站点,不能删除");
                    } else {
                        if (plansiteList.size()>0)
                        {
                            for (int j = 0; j < plansiteList.size(); j++) {

                                if (plansiteList.get(j).getSiteName()!=null&&siteNames.get(position)!=null&&plansiteList.get(j).getSiteName().equals(siteNames.get(position)))
                                {
                                    // The start stop is kept even when a later stop has the same
                                    // name.
                                    if (plansiteList.get(j) != startSite)
                                    {
                                        plansiteList.remove(j);
                                    }
                                }

                            }


                        }

                        // siteNames is the activity's list, so this removal also shows in the
                        // activity and in later adapters; a fresh adapter is then set to redraw
                        // the rows.
                        siteNames.remove(position);

                        SiteAdapter adapter = new SiteAdapter(OrderActivity.this, siteNames);
                        binding.lvSites.setAdapter(adapter);
                        AdapterUtils.setListViewHeightBasedOnChildren(binding.lvSites);
                    }
                }
            });
            return convertView;
        }
    }


    private ProjectUnitAdapter unitAdapter;
    /**
     * One row per project unit from loadVolumeList; each row's input is tagged with its position
     * and watched by a VolumeTextWatcher.
     */
    class ProjectUnitAdapter extends BaseAdapter {

        private Context context;
        private List<GetVolumeListBean.ProjectUnitListBean> projectUnits;

        public ProjectUnitAdapter(Context context, List<GetVolumeListBean.ProjectUnitListBean> projectUnits) {
            this.context = context;
            this.projectUnits = projectUnits;
        }

        @Override
        public int getCount() {
            return  projectUnits.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.project_unit_item_layout, null);

            EditText volumeInput = convertView.findViewById(R.id.volume_input);
            TextView unitName = convertView.findViewById(R.id.unit_name);
            TextView unitNameLable = convertView.findViewById(R.id.unit_name_lable);
            unitName.setText(projectUnits.get(position).getDictUnitName());
            unitNameLable.setText(projectUnits.get(position).getDictUnitName() + ":");
            volumeInput.addTextChangedListener(new VolumeTextWatcher(volumeInput));
            // The tag is set after the watcher is added; the watcher reads it only when text
            // changes, by which time it is set.
            volumeInput.setTag(position);
            return convertView;
        }
    }

    /**
     * Text typed per unit row, keyed by row position; a key is present only while its row has
     * non-empty text.
     */
    Map<Integer, String> unitValues = new HashMap<>();
    private class VolumeTextWatcher implements TextWatcher{
        private EditText volumeInput;

        public VolumeTextWatcher(EditText volumeInput) {
            this.volumeInput = volumeInput;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s != null){
                if (!IsEmpty.isEmpty(s.toString())) {
                    // Non-empty text stores the latest value under the row's tag; cleared text
                    // removes the key, so the submit check counts only filled rows.
                    unitValues.put(Integer.parseInt(volumeInput.getTag().toString()), s.toString());
                } else {
                    unitValues.remove(Integer.parseInt(volumeInput.getTag().toString()));
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code of every StationSelectActivity launch here; the result carries
        // the chosen name, the action in "tp" (1 append, 2 replace, default 1) and the row
        // position.
        if (requestCode==1000) {
            if (data!=null)
            {
                if (data.getStringExtra("name")!=null) {
                    if (data.getIntExtra("tp",1)==1) {
                        siteNames.add(data.getStringExtra("name"));
                    }else if (data.getIntExtra("tp",1)==2) {
                        // Before replacing, drops the first non-start stop with the old name, so
                        // the old stop does not stay in the order beside the new one.
                        String oldName = siteNames.get(data.getIntExtra("position",0));
                        for (int j = 0; j < plansiteList.size(); j++) {
                            if (plansiteList.get(j) != startSite && oldName != null && oldName.equals(plansiteList.get(j).getSiteName())) {
                                plansiteList.remove(j);
                                break;
                            }
                        }
                        siteNames.set(data.getIntExtra("position",0), data.getStringExtra("name"));
                    }
                    // Once there is more than one entry, blank placeholder entries are removed.
                    if (siteNames.size()>1)
                    {
                        for (int i = 0; i < siteNames.size(); i++) {
                            if (siteNames.get(i).equals("")) {
                                siteNames.remove(i);
                            }
                        }
                    }
                    // Looks up the new name and adds its stop asynchronously, so plansiteList
                    // changes after this method returns.
                    addSitePlan(data.getStringExtra("name"),2);
                    // The site layout is shown when any name is non-empty; an empty list is hidden
                    // and gets the blank placeholder back so the adapter still has a row.
                    if (siteNames.size()>0)
                    {
                        for (int i = 0; i < siteNames.size(); i++) {
                            if (!IsEmpty.isEmpty(siteNames.get(i)))
                                binding.layoutSites.setVisibility(View.VISIBLE);
                        }
                    }else {
                        binding.layoutSites.setVisibility(View.GONE);
                        siteNames.add("");
                    }
                }
            }

        }
    }

    /**
     * Left empty; this screen starts its requests from initView.
     */
    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
