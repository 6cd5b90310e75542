/*
 * View model for the question screen that only passes the lifecycle transformer on to
 * BaseViewModel.
 */
package com.sj56.why.presentation.main.question;

import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;

public class QuestionsViewModel extends BaseViewModel {
    public QuestionsViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }


}
