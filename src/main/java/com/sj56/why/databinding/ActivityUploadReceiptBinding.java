/*
 * Declares the binding for layout activity_upload_receipt. It has five child views, taken as
 * constructor arguments and kept in public final fields, plus a bindable UploadRecViewModel slot.
 * Instances come from the two inflate helpers, which pass the layout id to DataBindingUtil. The
 * subclass supplies setViewModel, and getViewModel reads back whatever it stored.
 */
package com.sj56.why.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Binding of layout activity_upload_receipt. */
public abstract class ActivityUploadReceiptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout listLayout;

  @NonNull
  public final android.widget.TextView statusTextView;

  @NonNull
  public final android.widget.TextView contentTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected com.sj56.why.presentation.main.message.upload.UploadRecViewModel mViewModel;

  /**
   * The argument order must match the casts in the subclass constructor, which pass slots 1 to 5
   * in this sequence.
   */
  protected ActivityUploadReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout listLayout, android.widget.TextView statusTextView, android.widget.TextView contentTextView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.statusTextView = statusTextView;
    this.contentTextView = contentTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.main.message.upload.UploadRecViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.main.message.upload.UploadRecViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_upload_receipt, root, attachToRoot);
  }

  /**
   * Works like the three-argument form with no parent and attachToRoot false, so the caller must
   * add binding.getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_upload_receipt, null, false);
  }
}
