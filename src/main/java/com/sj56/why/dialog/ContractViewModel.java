/*
 * View model for ContractActivity that adds nothing to BaseViewModel beyond passing on the
 * lifecycle transformer.
 */
package com.sj56.why.dialog;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ContractViewModel extends BaseViewModel {
    public ContractViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }
}
