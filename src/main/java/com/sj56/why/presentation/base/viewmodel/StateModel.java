/*
 * Observable state holder owned by a view model: attach and detach set and clear its view
 * reference, and setOnReloadListener stores the listener passed in.
 */
package com.sj56.why.presentation.base.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.sj56.commsdk.CommonApplication;

public class StateModel extends BaseObservable {
    private IView view;
    private OnReloadListener reloadListener;
    private Context context = CommonApplication.getAppContext();
    private int state = -1;

    public void attach(IView view) {
        this.view= view;
    }

    public void detach() {
        view= null;
    }

    /**
     * Declares no methods, so a listener passed here carries no callback.
     */
    public interface OnReloadListener {
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.reloadListener = onReloadListener;
    }
}
