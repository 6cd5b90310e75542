/*
 * Declares the abstract binding for the complaint-entry layout. It holds the two LinesEditView
 * inputs, the ImageView addImageView, the image RecyclerView, the submit text, their container
 * layout and the included title-bar binding in public final fields set once in the constructor. It
 * declares no bindable variables.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.why.widget.LinesEditView;

public abstract class ActivityComplaintBinding extends ViewDataBinding {

    /**
     * Takes views already located by an implementation; a subclass must pass its slots in this
     * parameter order.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinesEditView contentEdit
        , LinesEditView contactEdit
        , ImageView addImageView
        , LinearLayout containerLayout
        , ActivityTitleBarBinding titleBar
        , RecyclerView imageList
        , TextView submitText
    ) {
        // The local field count is forwarded as given; the implementation passes 1, for the title
        // bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.contactEdit = contactEdit;
        this.addImageView = addImageView;
        this.containerLayout = containerLayout;
        this.titleBar = titleBar;
        this.imageList = imageList;
        this.submitText = submitText;
    }

    @NonNull
    public final LinesEditView contentEdit;
    @NonNull
    public final LinesEditView contactEdit;
    @NonNull
    public final ImageView addImageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ActivityTitleBarBinding titleBar;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView submitText;
}
