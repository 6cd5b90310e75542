/*
 * View model of the launcher screen (StartActivity). The splash only shows the start image, so it
 * holds no state of its own; the screen decides where to go next.
 */
package com.sj56.why.presentation.init;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.base.viewmodel.IView;
import com.trello.rxlifecycle.LifecycleTransformer;

public class StartViewModel extends BaseViewModel<IView> {

    public StartViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }
}
