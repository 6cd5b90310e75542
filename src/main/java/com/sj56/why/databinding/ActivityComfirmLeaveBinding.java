/*
 * Declares the abstract binding for the leave-confirmation layout. The constructor stores the
 * located buttons, icons and the included title-bar binding in public final fields, and a subclass
 * supplies setActionViewModel.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.task.action.ActionViewModel;

public abstract class ActivityComfirmLeaveBinding extends ViewDataBinding {

    protected ActivityComfirmLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leaveButton
        , Button stayButton
        , Button cancelButton
        , ImageView leftIcon
        , ImageView rightIcon
        , ActivityTitleBarBinding titleBar
    ) {
        // The local field count is forwarded as given; the implementation passes 2, one for the
        // view model and one for the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.leaveButton = leaveButton;
        this.stayButton = stayButton;
        this.cancelButton = cancelButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleBar = titleBar;
    }

    public abstract void setActionViewModel(@Nullable ActionViewModel actionViewModel);

    @Bindable
    protected ActionViewModel actionViewModel;

  @NonNull
    public final Button leaveButton;
  @NonNull
    public final Button stayButton;
  @NonNull
    public final Button cancelButton;
  @NonNull
    public final ImageView leftIcon;
  @NonNull
    public final ImageView rightIcon;
  @NonNull
    public final ActivityTitleBarBinding titleBar;
}
