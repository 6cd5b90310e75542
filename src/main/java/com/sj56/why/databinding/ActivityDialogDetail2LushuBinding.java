/*
 * Holds four text views as public final fields: a close button and views named for a description,
 * its title and a picture. The protected constructor assigns them once from views its subclass
 * looks up.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogDetail2LushuBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvDescriptionTitle;

  @NonNull
  public final android.widget.TextView tvPicture;

  /**
   * Parameter order is alphabetical, so tvDescription precedes tvDescriptionTitle even though the
   * id table in the subclass lists the title first.
   */
  protected ActivityDialogDetail2LushuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnClose,
      android.widget.TextView tvDescription,
      android.widget.TextView tvDescriptionTitle,
      android.widget.TextView tvPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvPicture = tvPicture;
  }
}
