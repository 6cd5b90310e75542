/*
 * Lets the user search enabled projects by name and return the chosen project's name to the
 * caller. initView loads with an empty name when the screen opens, and the search button reloads
 * with the typed text. Each successful response with code 200 replaces projectResponse and
 * installs a new ProjectAdapter over its data. The click handler reads projectName from
 * projectResponse at the tapped position and returns it as "codedContent" with RESULT_OK on the
 * launching intent.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hw.tools.view.LoadingView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.apply_cooperate.ProjectResponseBean;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivitySelectProjectBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

import java.util.List;

/**
 * 项目选择
 */
public class ProjectSelectActivity extends BaseVMActivity<NoViewModel, ActivitySelectProjectBinding> {
    /**
     * Must hold the same data as the current adapter, because clicks are resolved by position
     * against it.
     */
    private ProjectResponseBean projectResponse;
    public void loadProjects(String name) {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().listProjectEnable(name), new BaseSubscriber<ProjectResponseBean>() {
            @Override
            public void onSuccess(ProjectResponseBean bean) {
                loadingView.dismiss();
                // Messages are toasted before the code check, so a non-200 response still shows
                // its message.
                if (bean.getMessage() != null && bean.getMessage().size() > 0) {
                    ToastUtil.show(bean.getMessage().get(0).toString());
                }
                // A non-200 code returns early, leaving the old list and projectResponse in place.
                if(bean.getCode()!=200){
                    return;
                }
                projectResponse = bean;
                ProjectAdapter adapter = new ProjectAdapter(bean.getData(), ProjectSelectActivity.this);
                mBinding.listView.setAdapter(adapter);
            }
            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
                // A failure dismisses the spinner and shows a toast; the old list stays.
                ToastUtil.show("加载失败");
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_project;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.tvTitle.setText("搜索项目");
        mBinding.titleBar.ivBack.setOnClickListener(view -> ProjectSelectActivity.this.finish());

        mBinding.btnSearch.setOnClickListener(view -> {
            // Blank text is ignored, so the unfiltered list is fetched only by the initial
            // loadProjects("") call.
            if(!IsEmpty.isEmpty(mBinding.etSearch.getText().toString())) {
                loadProjects(mBinding.etSearch.getText().toString());
            }
        });

        loadProjects("");

        mBinding.listView.setOnItemClickListener((adapterView, view, position, l) -> {
            // Reuses the launching intent, so its extras go back with the selected project name.
            Intent intent = ProjectSelectActivity.this.getIntent();
            intent.putExtra("codedContent",projectResponse.getData().get(position).getProjectName());
            ProjectSelectActivity.this.setResult(RESULT_OK,intent);
            ProjectSelectActivity.this.finish();
        });
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isPull) {

    }

    /**
     * Shows each project's name in an item_project row.
     */
    private class ProjectAdapter extends BaseAdapter {
        private List<ProjectResponseBean.DataBean> dataList;
        private Context context;

        public ProjectAdapter(List<ProjectResponseBean.DataBean> dataList, Context context) {
            this.dataList = dataList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return dataList.size();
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
        public View getView(int position, View view, ViewGroup parent) {
            // Inflates a new row on each call instead of reusing the view that is passed in.
            View converView = LayoutInflater.from(context).inflate(
                    R.layout.item_project, null);

            TextView projectName = converView
                    .findViewById(R.id.projectName);
            projectName.setText(dataList.get(position).getProjectName());


            return converView;
        }
    }
}
