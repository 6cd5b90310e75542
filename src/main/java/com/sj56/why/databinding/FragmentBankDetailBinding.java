/*
 * Holds typed references to seven views of the fragment_bank_detail layout: one LinearLayout,
 * three EditTexts, two TextViews and one ImageView, each set once by the constructor. The two
 * inflate helpers build the layout through DataBindingUtil and return its binding.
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

/** Binding of layout fragment_bank_detail. */
public abstract class FragmentBankDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout detailLayout;

  @NonNull
  public final android.widget.EditText firstEditText;

  @NonNull
  public final android.widget.TextView firstTextView;

  @NonNull
  public final android.widget.EditText secondEditText;

  @NonNull
  public final android.widget.ImageView secondImageView;

  @NonNull
  public final android.widget.TextView secondTextView;

  @NonNull
  public final android.widget.EditText thirdEditText;

  /**
   * Parameters follow the field declaration order; the implementation maps its own slots onto
   * them. The three EditText parameters are interchangeable to the compiler, so a swapped argument
   * still compiles.
   */
  protected FragmentBankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout detailLayout,
      android.widget.EditText firstEditText,
      android.widget.TextView firstTextView,
      android.widget.EditText secondEditText,
      android.widget.ImageView secondImageView,
      android.widget.TextView secondTextView,
      android.widget.EditText thirdEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.firstEditText = firstEditText;
    this.firstTextView = firstTextView;
    this.secondEditText = secondEditText;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
    this.thirdEditText = thirdEditText;
  }

  @NonNull
  public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent is used only to build LayoutParams for the root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bank_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the file.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bank_detail, null, false);
  }
}
