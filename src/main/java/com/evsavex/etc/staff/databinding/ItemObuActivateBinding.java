/*
 * Declares the binding for the item_obu_activate layout. It holds two ButtonBase fields
 * (btnActivation and call), the llBtn LinearLayout, three TextViews (plateNumber, tvStatus,
 * tvStrategy) and a bindable OBUActivateItem slot. A subclass passes the views to the protected
 * constructor and implements setItem, while getItem returns the last stored item, possibly null.
 * The static inflate and bind methods create or attach the binding for R.layout.item_obu_activate.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public abstract class ItemObuActivateBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.base.library.widget.ButtonBase btnActivation;
  @NonNull
  public final com.base.library.widget.ButtonBase call;
  @NonNull
  public final android.widget.LinearLayout llBtn;
  @NonNull
  public final android.widget.TextView plateNumber;
  @NonNull
  public final android.widget.TextView tvStatus;
  @NonNull
  public final android.widget.TextView tvStrategy;
  // variables
  @Bindable
  protected com.evsavex.etc.staff.item.OBUActivateItem mItem;

  /**
   * The view parameters come in alphabetical order of their field names. A subclass must pass them
   * in this order, because each parameter is copied straight into the field of the same name.
   */
  protected ItemObuActivateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.base.library.widget.ButtonBase btnActivation
      , com.base.library.widget.ButtonBase call
      , android.widget.LinearLayout llBtn
      , android.widget.TextView plateNumber
      , android.widget.TextView tvStatus
      , android.widget.TextView tvStrategy
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.call = call;
    this.llBtn = llBtn;
    this.plateNumber = plateNumber;
    this.tvStatus = tvStatus;
    this.tvStrategy = tvStrategy;
  }

  public abstract void setItem(@Nullable com.evsavex.etc.staff.item.OBUActivateItem Item);

  @Nullable
  public com.evsavex.etc.staff.item.OBUActivateItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemObuActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and forward to
    // the overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemObuActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated layout to root.
    return ViewDataBinding.<ItemObuActivateBinding>inflateInternal(inflater, R.layout.item_obu_activate, root, attachToRoot, component);
  }
  @NonNull
  public static ItemObuActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemObuActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller gets a detached root view.
    return ViewDataBinding.<ItemObuActivateBinding>inflateInternal(inflater, R.layout.item_obu_activate, null, false, component);
  }
  @NonNull
  public static ItemObuActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemObuActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_obu_activate layout.
    return (ItemObuActivateBinding)bind(component, view, R.layout.item_obu_activate);
  }
}
