/*
 * Holds typed references to the activity_jqx views, including an EditText named input and the
 * nested title bar binding. No bindable variable is declared. A subclass hands the mapped views to
 * the protected constructor, and callers get instances from the static inflate methods, which pass
 * the activity_jqx layout id to DataBindingUtil.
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

/** Binding of layout activity_jqx. */
public abstract class ActivityJqxBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView firstImage;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.EditText input;

  @NonNull
  public final android.widget.ImageView secondImage;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * Each argument is stored once in the final field of the same name. The subclass must keep this
   * parameter order, since several arguments share a type.
   */
  protected ActivityJqxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView firstImage,
      android.widget.TextView firstText,
      android.widget.EditText input,
      android.widget.ImageView secondImage,
      android.widget.TextView secondText,
      android.widget.TextView thirdText,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.input = input;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityJqxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With root null, attachToRoot has no
    // effect.
    return DataBindingUtil.inflate(inflater, R.layout.activity_jqx, root, attachToRoot);
  }

  @NonNull
  public static ActivityJqxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and false, so the caller attaches the returned root view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_jqx, null, false);
  }
}
