/*
 * Holds the public views of a video screen layout: the nested binding of an included title bar and
 * a video player view. The constructor assigns both once, and both are annotated non-null.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    @NonNull
    public final ActivityTitleBarBinding titleBar;

    @NonNull
    public final JZVideoPlayerStandard videoPlayer;

    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityTitleBarBinding titleBar,
        JZVideoPlayerStandard videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.videoPlayer = videoPlayer;
    }

}
