/*
 * Declares the goods detail screen's binding: a status image and text, the included title bar
 * binding, and two variables, a GoodsDetailViewModel and a GoodsDetailResponse.DataBean. Each
 * variable is kept in a protected @Bindable field that the subclass's setter writes and a plain
 * getter reads, returning null until set. The inflate methods create the binding from this layout
 * through DataBindingUtil.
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

/** Binding of layout activity_goods_detail. */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView statusImage;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.goods.detail.GoodsDetailViewModel mViewModel;

  /**
   * Holds the response item for the screen; the subclass's setVariable does not route to it, so
   * callers use setData.
   */
  @Bindable
  protected com.sj56.why.data_service.models.response.goods.GoodsDetailResponse.DataBean mData;

  /**
   * _localFieldCount is passed through unchanged; the subclass gives 1, for the title bar.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView statusImage,
      android.widget.TextView statusText,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.goods.detail.GoodsDetailViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.goods.detail.GoodsDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable com.sj56.why.data_service.models.response.goods.GoodsDetailResponse.DataBean data);

  @Nullable
  public com.sj56.why.data_service.models.response.goods.GoodsDetailResponse.DataBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_goods_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place the returned root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_goods_detail, null, false);
  }
}
