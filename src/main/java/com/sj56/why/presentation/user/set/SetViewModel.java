/*
 * Adds nothing to BaseViewModel; it only passes SetActivity's lifecycle transformer to the base
 * constructor.
 */
package com.sj56.why.presentation.user.set;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.base.viewmodel.IView;
import com.trello.rxlifecycle.LifecycleTransformer;

public class SetViewModel extends BaseViewModel<IView> {
    public SetViewModel(LifecycleTransformer bindToLifecycle) {
        super(bindToLifecycle);
    }
}
