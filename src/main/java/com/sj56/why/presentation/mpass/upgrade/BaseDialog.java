/*
 * Base class for dialogs whose content comes from a data-binding layout that each subclass names
 * in getLayoutResId.
 */
package com.sj56.why.presentation.mpass.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

public abstract class BaseDialog<VB extends ViewDataBinding> extends Dialog {
    protected Context context;
    protected VB binding;
    public BaseDialog(Context context) {
        // Every dialog built through the public constructor uses the dialog_normal theme.
        this(context, R.style.dialog_normal);
    }

    private BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A binding already set by a subclass is kept; otherwise the layout is inflated here
        // without a parent.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false);
        }
        setContentView(binding.getRoot());
        // Data is bound first, then listeners are set, then views are initialized. All three run
        // once, when the dialog is first created.
        bindViewData();
        setListeners();
        initViews();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void setListeners();

    protected abstract void bindViewData();
}
