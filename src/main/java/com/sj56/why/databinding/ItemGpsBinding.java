/*
 * Holds typed references to the 11 views of the item_gps layout. It declares no bindable
 * variables, so callers fill texts and attach listeners directly. ItemGpsBindingImpl locates the
 * views and passes them to the protected constructor, whose parameters follow alphabetical field
 * order rather than the lookup slot numbers. The inflate helpers return the binding for
 * R.layout.item_gps via DataBindingUtil.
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

/** Binding of layout item_gps. */
public abstract class ItemGpsBinding extends ViewDataBinding {

  /**
   * detailButton and reapplyButton are TextViews, and the binding attaches no click listener to
   * either of them.
   */
  @NonNull
  public final android.widget.TextView detailButton;

  @NonNull
  public final android.widget.TextView equipmentTypeText;

  /**
   * firstActionView and secondActionView are LinearLayouts; the binding never changes their
   * visibility.
   */
  @NonNull
  public final android.widget.LinearLayout firstActionView;

  @NonNull
  public final android.widget.TextView reapplyButton;

  /**
   * The reject date and reason texts start as whatever the layout declares; nothing here writes
   * them.
   */
  @NonNull
  public final android.widget.TextView rejectDateText;

  @NonNull
  public final android.widget.TextView rejectReasonText;

  @NonNull
  public final android.widget.LinearLayout secondActionView;

  /**
   * This is the only ImageView, in slot 1; it receives no drawable from the binding.
   */
  @NonNull
  public final android.widget.ImageView statusImage;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView transactTypeText;

  @NonNull
  public final android.widget.TextView vehicleText;

  /**
   * Arguments map one to one onto fields of the same name. The subclass supplies them in this
   * order, for example detailButton from slot 10 and statusImage from slot 1.
   */
  protected ItemGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailButton,
      android.widget.TextView equipmentTypeText,
      android.widget.LinearLayout firstActionView,
      android.widget.TextView reapplyButton,
      android.widget.TextView rejectDateText,
      android.widget.TextView rejectReasonText,
      android.widget.LinearLayout secondActionView,
      android.widget.ImageView statusImage,
      android.widget.TextView statusText,
      android.widget.TextView transactTypeText,
      android.widget.TextView vehicleText) {
    // The subclass passes 0, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailButton = detailButton;
    this.equipmentTypeText = equipmentTypeText;
    this.firstActionView = firstActionView;
    this.reapplyButton = reapplyButton;
    this.rejectDateText = rejectDateText;
    this.rejectReasonText = rejectReasonText;
    this.secondActionView = secondActionView;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.transactTypeText = transactTypeText;
    this.vehicleText = vehicleText;
  }

  @NonNull
  public static ItemGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params, which suits views that a
    // container such as a list adapter attaches later.
    return DataBindingUtil.inflate(inflater, R.layout.item_gps, root, attachToRoot);
  }

  @NonNull
  public static ItemGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are missing until the view is added.
    return DataBindingUtil.inflate(inflater, R.layout.item_gps, null, false);
  }
}
