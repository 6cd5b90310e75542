/*
 * Holds the public views of a local-video screen layout: the nested binding of an included title
 * bar and an Android VideoView, both assigned once in the constructor.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoLocalBinding extends ViewDataBinding {

    @NonNull
    public final ActivityTitleBarBinding titleBar;

    @NonNull
    public final VideoView videoView;

    protected ActivityVideoLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityTitleBarBinding titleBar,
        VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.videoView = videoView;
    }

}
