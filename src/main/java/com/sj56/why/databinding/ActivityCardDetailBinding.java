/*
 * Holds typed references to a card detail screen: its status header, type row, time rows (apply,
 * complete, reject and cancel), price label and included title bar. It also declares two bindable
 * variables, a CardDetailViewModel and a CardDetailResponse.DataBean. The concrete subclass fills
 * the view fields through the protected constructor and implements both setters, while the getters
 * read the protected mViewModel and mData fields those setters write. inflate goes through
 * DataBindingUtil, which returns the subclass for this layout.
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

/** Binding of layout activity_card_detail. */
public abstract class ActivityCardDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView applyTimeText;

  /**
   * The complete, reject and cancel time rows are each exposed as a container and as its text
   * label, for example cancelTimeLayout with cancelTimeText. The apply time row is exposed only as
   * applyTimeText.
   */
  @NonNull
  public final android.widget.LinearLayout cancelTimeLayout;

  @NonNull
  public final android.widget.TextView cancelTimeText;

  @NonNull
  public final android.widget.LinearLayout completeTimeLayout;

  @NonNull
  public final android.widget.TextView completeTimeText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.LinearLayout rejectLayout;

  @NonNull
  public final android.widget.LinearLayout rejectTimeLayout;

  @NonNull
  public final android.widget.TextView rejectTimeText;

  /**
   * Two of the view fields are ImageViews, statusIcon and typeIcon; every other field is a
   * TextView, a LinearLayout or the title bar binding.
   */
  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView statusTitleText;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.ImageView typeIcon;

  @NonNull
  public final android.widget.TextView typeText;

  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.card.detail.CardDetailViewModel mViewModel;

  @Bindable
  protected com.sj56.why.data_service.models.response.card.CardDetailResponse.DataBean mData;

  /**
   * The fifteen view parameters must be passed in the same order as the fields are declared.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView applyTimeText,
      android.widget.LinearLayout cancelTimeLayout,
      android.widget.TextView cancelTimeText,
      android.widget.LinearLayout completeTimeLayout,
      android.widget.TextView completeTimeText,
      android.widget.TextView priceText,
      android.widget.LinearLayout rejectLayout,
      android.widget.LinearLayout rejectTimeLayout,
      android.widget.TextView rejectTimeText,
      android.widget.ImageView statusIcon,
      android.widget.TextView statusText,
      android.widget.TextView statusTitleText,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.ImageView typeIcon,
      android.widget.TextView typeText) {
    // The super call comes first, so the base binding exists before the fields are copied from the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTimeText = applyTimeText;
    this.cancelTimeLayout = cancelTimeLayout;
    this.cancelTimeText = cancelTimeText;
    this.completeTimeLayout = completeTimeLayout;
    this.completeTimeText = completeTimeText;
    this.priceText = priceText;
    this.rejectLayout = rejectLayout;
    this.rejectTimeLayout = rejectTimeLayout;
    this.rejectTimeText = rejectTimeText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.statusTitleText = statusTitleText;
    this.titleBar = titleBar;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.card.detail.CardDetailViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.card.detail.CardDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted, which clears the stored data bean.
   */
  public abstract void setData(@Nullable com.sj56.why.data_service.models.response.card.CardDetailResponse.DataBean data);

  /**
   * Returns whatever setData last stored, or null if it was never called or was given null.
   */
  @Nullable
  public com.sj56.why.data_service.models.response.card.CardDetailResponse.DataBean getData() {
    return mData;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_card_detail, root, attachToRoot);
  }

  /**
   * Behaves like the three-argument form with a null root and false, so the returned root view has
   * no parent.
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_card_detail, null, false);
  }
}
