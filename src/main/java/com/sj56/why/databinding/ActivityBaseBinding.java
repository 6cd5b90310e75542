/*
 * Abstract binding for the base activity layout that exposes the container layout and two
 * drag-float buttons as public final fields, filled once by a subclass from its mapped views.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.widget.DragFloatActionButton;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final DragFloatActionButton firstFloatButton;
    @NonNull
    public final DragFloatActionButton secondFloatButton;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ActivityBaseBindingImpl passes 0 because
     * it observes no fields.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , DragFloatActionButton firstFloatButton
        , DragFloatActionButton secondFloatButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.firstFloatButton = firstFloatButton;
        this.secondFloatButton = secondFloatButton;
    }

}
