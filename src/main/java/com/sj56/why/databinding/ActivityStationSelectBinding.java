package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Station selection screen (layout activity_station_select): its root only; no code reaches into its views.
 */
public abstract class ActivityStationSelectBinding extends ViewDataBinding {

  protected ActivityStationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
