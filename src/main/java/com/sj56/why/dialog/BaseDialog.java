/*
 * Gives subclasses a Dialog whose content comes from a data-binding layout. onCreate inflates the
 * layout from getLayoutId into binding, sets its root as the content view, then calls setupViews,
 * initListeners and initData in that order. Subclasses can use binding only from setupViews
 * onward, because it stays null until onCreate runs.
 */
package com.sj56.why.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

public abstract class BaseDialog<VB extends ViewDataBinding> extends Dialog {
    protected VB binding;
    protected Context context;

    public BaseDialog(Context context) {
        // One-argument form uses the MyDialog theme.
        this(context, R.style.MyDialog);
    }

    public BaseDialog(Context context, boolean bool) {
        // Calling this overload selects the MyDialog2 theme instead of MyDialog.
        this(context, R.style.MyDialog2);
    }

    private BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void setupViews();

    protected abstract void initListeners();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (binding == null) {
            // Inflation is skipped when a binding is already set. A null parent with attachToRoot
            // false leaves the root unattached, so setContentView can take it.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        }
        setContentView(binding.getRoot());

        // Views are filled before listeners and data are set up, so the later two steps can rely
        // on bound views.
        setupViews();
        initListeners();
        initData();

    }
}
