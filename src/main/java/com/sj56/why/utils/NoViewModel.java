package com.sj56.why.utils;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.base.viewmodel.IView;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 不需要ViewModel的页面使用的占位类型
 */
public class NoViewModel extends BaseViewModel<IView> {

    public NoViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }
}
