/*
 * Exposes three TextViews, firstText, secondText and thirdText, as public fields that the
 * constructor sets once. It has the same shape as DialogChangePhoneBinding and leaves everything
 * else to its ViewDataBinding base.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangePhoneWarnBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    protected DialogChangePhoneWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText,
        TextView secondText,
        TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
