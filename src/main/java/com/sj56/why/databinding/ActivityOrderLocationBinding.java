/*
 * Abstract holder for nine views of an order-location form: a button, an address input, an icon,
 * two linear panels, a relative panel and three labels. A subclass passes the views, already
 * found, to the constructor, which stores each one in a public final field. Nothing here reads or
 * writes their content.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Order location form (layout activity_order_location).
 */
public abstract class ActivityOrderLocationBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout listPanel;

  @NonNull
  public final RelativeLayout orderPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView locationLabel;

  /**
   * Argument order must match what a subclass passes. Two LinearLayout parameters and three
   * TextView parameters share types, so swapping them would still compile and point a field at the
   * wrong view.
   */
  protected ActivityOrderLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText addressInput, ImageView locationIcon, LinearLayout listPanel,
      RelativeLayout orderPanel, LinearLayout footerPanel, TextView orderLabel, TextView addressLabel,
      TextView locationLabel) {
    // The base class receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.addressInput = addressInput;
    this.locationIcon = locationIcon;
    this.listPanel = listPanel;
    this.orderPanel = orderPanel;
    this.footerPanel = footerPanel;
    this.orderLabel = orderLabel;
    this.addressLabel = addressLabel;
    this.locationLabel = locationLabel;
  }
}
