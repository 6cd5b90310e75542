/*
 * Holds no state of its own; it only hands the lifecycle transformer to BaseViewModel for the two
 * web-page screens.
 */
package com.sj56.why.presentation.user.common;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.base.viewmodel.IView;
import com.trello.rxlifecycle.LifecycleTransformer;

public class H5ViewModel extends BaseViewModel<IView> {

    public H5ViewModel(LifecycleTransformer lifecycle) {
        super(lifecycle);
    }
}
