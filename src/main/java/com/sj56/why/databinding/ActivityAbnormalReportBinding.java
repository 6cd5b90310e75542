/*
 * Declares the abstract binding for an abnormal-report screen. It holds final references to a
 * submit button, a message field, two GridViewEx grids, the nested title bar binding and a
 * LinearLayout, plus a bindable ActionViewModel. The constructor sets the references once, and
 * subclasses must implement setViewModel.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.task.action.ActionViewModel;
import com.sj56.why.widget.GridViewEx;

public abstract class ActivityAbnormalReportBinding extends ViewDataBinding {
    @NonNull
    public final Button aabnormalsubmit;

    @NonNull
    public final EditText aabnormalsubmitmsg;

    @NonNull
    public final GridViewEx aabnormalsubmitimgs;

    @NonNull
    public final GridViewEx abnormaltypegrid;

    @NonNull
    public final ActivityTitleBarBinding titleBarBinding;

    @NonNull
    public final LinearLayout tivViewroot;

    /**
     * getViewModel reads this back; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected ActionViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed fields
     * from it.
     */
    protected ActivityAbnormalReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button aabnormalsubmit, EditText aabnormalsubmitmsg, GridViewEx aabnormalsubmitimgs,
        GridViewEx abnormaltypegrid, ActivityTitleBarBinding titleBarBinding, LinearLayout tivViewroot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aabnormalsubmit = aabnormalsubmit;
        this.aabnormalsubmitmsg = aabnormalsubmitmsg;
        this.aabnormalsubmitimgs = aabnormalsubmitimgs;
        this.abnormaltypegrid = abnormaltypegrid;
        this.titleBarBinding = titleBarBinding;
        this.tivViewroot = tivViewroot;
    }

    /**
     * The subclass decides whether setting a view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ActionViewModel viewModel);

    @Nullable
    public ActionViewModel getViewModel() {
        return mViewModel;
    }
}
