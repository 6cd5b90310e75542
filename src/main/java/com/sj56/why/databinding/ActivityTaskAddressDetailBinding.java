/*
 * Holds non-null references to the sixteen views of the task address detail screen: back and
 * title, site and receiver details, receipt times, status and action buttons. There is no bindable
 * variable; a subclass passes every view to the constructor, which only stores them.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskAddressDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView externalNumberText;

  @NonNull
  public final android.widget.TextView receiptTimeFirstText;

  /**
   * Apart from backButton, this is the only field that is not a TextView; it is typed as a
   * LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout receiptTimeLayout;

  @NonNull
  public final android.widget.TextView receiptTimeMoreText;

  @NonNull
  public final android.widget.TextView receiptTimeSecondText;

  @NonNull
  public final android.widget.TextView receiverMobileText;

  @NonNull
  public final android.widget.TextView receiverNameText;

  /**
   * Typed as TextView even though it is named as a button, as are submitButton,
   * uploadDeliveryButton and uploadReceiptButton.
   */
  @NonNull
  public final android.widget.TextView routeBookButton;

  @NonNull
  public final android.widget.TextView siteAddressText;

  @NonNull
  public final android.widget.TextView siteNameText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView uploadDeliveryButton;

  @NonNull
  public final android.widget.TextView uploadReceiptButton;

  /**
   * The parameters are alphabetical by name, and fourteen are TextView, so two swapped TextView
   * arguments still compile and show data in the wrong place.
   */
  protected ActivityTaskAddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.TextView externalNumberText,
      android.widget.TextView receiptTimeFirstText,
      android.widget.LinearLayout receiptTimeLayout,
      android.widget.TextView receiptTimeMoreText,
      android.widget.TextView receiptTimeSecondText,
      android.widget.TextView receiverMobileText,
      android.widget.TextView receiverNameText,
      android.widget.TextView routeBookButton,
      android.widget.TextView siteAddressText,
      android.widget.TextView siteNameText,
      android.widget.TextView statusText,
      android.widget.TextView submitButton,
      android.widget.TextView titleText,
      android.widget.TextView uploadDeliveryButton,
      android.widget.TextView uploadReceiptButton) {
    // The base class is set up first, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order one to one.
    this.backButton = backButton;
    this.externalNumberText = externalNumberText;
    this.receiptTimeFirstText = receiptTimeFirstText;
    this.receiptTimeLayout = receiptTimeLayout;
    this.receiptTimeMoreText = receiptTimeMoreText;
    this.receiptTimeSecondText = receiptTimeSecondText;
    this.receiverMobileText = receiverMobileText;
    this.receiverNameText = receiverNameText;
    this.routeBookButton = routeBookButton;
    this.siteAddressText = siteAddressText;
    this.siteNameText = siteNameText;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.uploadDeliveryButton = uploadDeliveryButton;
    this.uploadReceiptButton = uploadReceiptButton;
  }
}
