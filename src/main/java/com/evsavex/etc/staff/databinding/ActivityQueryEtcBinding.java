/*
 * Exposes six views of activity_query_etc: the btnQuery and btnSubmit buttons, an ItemMenuView
 * named color, an ItemInputView named plateNumber, and the tvCardNum and tvStatus TextViews. The
 * fields are final and filled once by the constructor. Static inflate overloads go through
 * inflateInternal and bind overloads through the base bind, each with R.layout.activity_query_etc
 * and the default component where none is given.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_query_etc.
 */
public abstract class ActivityQueryEtcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemMenuView color;

  @NonNull
  public final ItemInputView plateNumber;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvStatus;

  protected ActivityQueryEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuery, Button btnSubmit, ItemMenuView color, ItemInputView plateNumber,
      TextView tvCardNum, TextView tvStatus) {
    // Parameter order matters: ActivityQueryEtcBindingImpl passes slots 1 through 6 in exactly
    // this order, so swapping two same-typed parameters such as btnQuery and btnSubmit would
    // compile yet cross the buttons.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.btnSubmit = btnSubmit;
    this.color = color;
    this.plateNumber = plateNumber;
    this.tvCardNum = tvCardNum;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityQueryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root here; when it is false, root, if given,
    // only supplies layout params.
    return ViewDataBinding.<ActivityQueryEtcBinding>inflateInternal(inflater, R.layout.activity_query_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryEtcBinding>inflateInternal(inflater, R.layout.activity_query_etc, null, false, component);
  }

  public static ActivityQueryEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of activity_query_etc, since that is the layout id the base bind
    // maps from.
    return (ActivityQueryEtcBinding)bind(component, view, R.layout.activity_query_etc);
  }
}
