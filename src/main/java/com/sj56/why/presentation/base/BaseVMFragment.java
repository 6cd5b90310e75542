/*
 * Base for data-bound fragments that holds back the first data load until the view is initialised
 * and the fragment is visible. onActivityCreated runs initView and sets prepared, and
 * setUserVisibleHint records visibility. Both then call tryLazyLoad, so whichever comes last
 * triggers loadData(true). The fragment is on EventBus from attach to detach and is the view
 * model's reload listener only while resumed.
 */
package com.sj56.why.presentation.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.data_service.models.event.DefaultEvent;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.base.viewmodel.StateModel;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseVMFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends RxFragment implements StateModel.OnReloadListener {
    public VM viewModel;
    public VB binding;

    protected Context context;
    /**
     * 标志位
     * 标志 UI 组件已经初始化完成
     */
    protected boolean prepared = false;
    /**
     * 标志位
     * 标志对用户可见
     */
    protected boolean visibleToUser;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing binding is kept, so the same view tree is returned when the view is
        // recreated.
        if(binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        }
        // context is set only here, so the jump helpers below need onCreateView to have run first.
        context = getActivity();
        onInflateView(inflater, container);
        return binding.getRoot();
    }


    public void jumpActivity(Class cls) {
        ActivityController.jump(context, new Intent(context, cls));
    }

    public void jumpActivityForResult(Class cls, int requestCode) {
        ActivityController.jumpForResult(getActivity(), new Intent(context, cls), requestCode);
    }

    public void jumpActivityWithBundle(Class cls, Bundle bundle) {
        ActivityController.jump(context, new Intent(context, cls).putExtras(bundle));
    }

    public void jumpActivityForResultWithBundle(Class cls, Bundle bundle, int requestCode) {
        ActivityController.jumpForResult(getActivity(), new Intent(context, cls).putExtras(bundle), requestCode);
    }

    /**
     * 加载Xml转换视图
     */
    protected abstract @LayoutRes
    int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();
    /**
     * 初始化View
     */
    protected abstract void onInflateView(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 加载数据
     */
    protected abstract void loadData(boolean isManual);

    /**
     * 对用户不可见时回调
     */
    protected void onInvisible(){}

    /**
     * This runs on every tryLazyLoad that finds both flags true. Becoming visible again after
     * being hidden therefore loads again with isManual true.
     */
    protected void lazyLoad(){
        loadData(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setPrepared(true);
        tryLazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so bus events reach the fragment only while it
        // is attached.
        EventBus.getDefault().register(this);
    }

    @Override
            public void onResume() {
                super.onResume();
                if(viewModel != null) {
                    viewModel.setOnReloadListener(this);
                }
            }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel!=null){
            // The listener is cleared while paused and restored in onResume.
            viewModel.setOnReloadListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is detached only when it exists and still holds a view.
        if (viewModel!=null && viewModel.getView()!=null) {
            viewModel.detach();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    protected void tryLazyLoad(){
        if(prepared && visibleToUser){
            lazyLoad();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // After super, the hint equals isVisibleToUser. Showing tries the held-back load, which
        // does nothing until prepared is true; hiding calls onInvisible.
        if(getUserVisibleHint()) {
            visibleToUser = true;
            tryLazyLoad();
        }else {
            visibleToUser = false;
            onInvisible();
        }
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }


    /**
     * EventBus 注册时要求类中至少有一个订阅方法
     */
    @Subscribe
    public void onDefaultEvent(DefaultEvent event) {

    }

}
