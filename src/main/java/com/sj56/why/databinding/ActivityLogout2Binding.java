/*
 * Declares the view fields of the second logout screen's binding: two ClearEditText inputs, three
 * images, two linear layouts, a relative layout and three text views. All of them are final and
 * set once by the constructor. A subclass finds the views and passes them in, and the superclass
 * receives the binding component, the root and the count of observable fields.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLogout2Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.sj56.why.widget.ClearEditText firstEditText;

    @NonNull
    public final com.sj56.why.widget.ClearEditText secondEditText;

    @NonNull
    public final android.widget.ImageView firstImage;

    @NonNull
    public final android.widget.ImageView secondImage;

    @NonNull
    public final android.widget.ImageView thirdImage;

    @NonNull
    public final android.widget.LinearLayout firstLayout;

    @NonNull
    public final android.widget.LinearLayout secondLayout;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * Parameters arrive in the same order as the fields. Because the fields are final, the views
     * given here stay bound for the life of the object, and each must already be cast to its
     * declared type.
     */
    protected ActivityLogout2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sj56.why.widget.ClearEditText firstEditText
      , com.sj56.why.widget.ClearEditText secondEditText
      , android.widget.ImageView firstImage
      , android.widget.ImageView secondImage
      , android.widget.ImageView thirdImage
      , android.widget.LinearLayout firstLayout
      , android.widget.LinearLayout secondLayout
      , android.widget.RelativeLayout rootLayout
      , android.widget.TextView firstText
      , android.widget.TextView secondText
      , android.widget.TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
