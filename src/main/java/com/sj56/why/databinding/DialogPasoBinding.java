package com.sj56.why.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Confirmation dialog of the driver list (layout dialog_paso): a message with cancel and confirm.
 * DialogUtils shows it and finds these views by id.
 */
public abstract class DialogPasoBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  protected DialogPasoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv,
      TextView confirmTv, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
  }
}
