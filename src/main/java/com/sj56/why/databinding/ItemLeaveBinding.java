/*
 * Declares the views of a leave-request row and the item shown in it, and creates instances
 * through DataBindingUtil. The constructor only stores the ten views that the subclass pulls from
 * the inflated layout. ItemLeaveBindingImpl implements setItem and copies the item's text into the
 * views, while getItem returns whatever was last stored in mItem.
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

/** Binding of layout item_leave. */
public abstract class ItemLeaveBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView deleteButton;

  @NonNull
  public final android.widget.TextView detailButton;

  @NonNull
  public final android.widget.TextView driverNameText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView editButton;

  @NonNull
  public final android.widget.TextView leaveTimeText;

  @NonNull
  public final android.widget.TextView leaveTypeText;

  @NonNull
  public final android.widget.LinearLayout rejectLayout;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * Null until setItem is called; the subclass writes it before scheduling a rebind, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected com.sj56.why.data_service.models.response.leave.LeaveListResponse.DataBeanX.DataBean mItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ItemLeaveBindingImpl passes 0.
   */
  protected ItemLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImage,
      android.widget.TextView deleteButton,
      android.widget.TextView detailButton,
      android.widget.TextView driverNameText,
      android.widget.TextView durationText,
      android.widget.TextView editButton,
      android.widget.TextView leaveTimeText,
      android.widget.TextView leaveTypeText,
      android.widget.LinearLayout rejectLayout,
      android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.deleteButton = deleteButton;
    this.detailButton = detailButton;
    this.driverNameText = driverNameText;
    this.durationText = durationText;
    this.editButton = editButton;
    this.leaveTimeText = leaveTimeText;
    this.leaveTypeText = leaveTypeText;
    this.rejectLayout = rejectLayout;
    this.statusText = statusText;
  }

  public abstract void setItem(@Nullable com.sj56.why.data_service.models.response.leave.LeaveListResponse.DataBeanX.DataBean item);

  @Nullable
  public com.sj56.why.data_service.models.response.leave.LeaveListResponse.DataBeanX.DataBean getItem() {
    return mItem;
  }

  /**
   * Pass the RecyclerView or other parent with attachToRoot false so the row's layout parameters
   * are built for that parent without adding the view to it.
   */
  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_leave, root, attachToRoot);
  }

  /**
   * With no parent, the inflater ignores the root's own layout_width and layout_height attributes.
   */
  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_leave, null, false);
  }
}
