/*
 * Declares the typed view handles for the question screen, a ListView and a TextView, plus static
 * factories that inflate the layout through DataBindingUtil and return the binding. Subclasses
 * pass the views they found to the protected constructor.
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

/** Binding of layout activity_question. */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView questionList;

  @NonNull
  public final android.widget.TextView questionText;

  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ListView questionList, android.widget.TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionList = questionList;
    this.questionText = questionText;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_question, root, attachToRoot);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, so the caller must add getRoot()
    // to a view hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_question, null, false);
  }
}
