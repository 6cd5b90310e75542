/*
 * Holds the views of the about screen for data binding and builds the binding from layout
 * activity_about. The generated subclass finds each view and passes it to the protected
 * constructor, which keeps it in a final field. Three more fields, backButton, checkUpdateButton
 * and versionView, take the same references as leftImgIv, rlFoundVerson and tvVersion, so either
 * name reaches one view. No binding variables are declared, so nothing here is rebound after
 * creation.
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

/** The about screen (layout activity_about): version, the row that checks for a new version, and the inline title bar. */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout leftImgIv;

  @NonNull
  public final android.widget.RelativeLayout rlFoundVerson;

  @NonNull
  public final android.widget.RelativeLayout titleRl;

  @NonNull
  public final android.widget.LinearLayout titleRoot;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvNewVerson;

  @NonNull
  public final android.widget.TextView tvRightTitle;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvVersionTitle;

  /** The same view as leftImgIv. */
  @NonNull
  public final android.widget.LinearLayout backButton;

  /** The same view as rlFoundVerson. */
  @NonNull
  public final android.widget.RelativeLayout checkUpdateButton;

  /** The same view as tvVersion. */
  @NonNull
  public final android.widget.TextView versionView;

  /**
   * The view arguments must arrive in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding, where it sizes the table of observed fields.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout leftImgIv, android.widget.RelativeLayout rlFoundVerson, android.widget.RelativeLayout titleRl, android.widget.LinearLayout titleRoot, android.widget.TextView titleTv, android.widget.TextView tvNewVerson, android.widget.TextView tvRightTitle, android.widget.TextView tvVersion, android.widget.TextView tvVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImgIv = leftImgIv;
    this.rlFoundVerson = rlFoundVerson;
    this.titleRl = titleRl;
    this.titleRoot = titleRoot;
    this.titleTv = titleTv;
    this.tvNewVerson = tvNewVerson;
    this.tvRightTitle = tvRightTitle;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
    // These are plain reference copies, so a listener set on backButton is the listener of
    // leftImgIv, and the other way round.
    this.backButton = leftImgIv;
    this.checkUpdateButton = rlFoundVerson;
    this.versionView = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate builds the view tree and its binding in one call. root supplies
    // layout parameters and, when attachToRoot is true, also becomes the parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot);
  }
}
