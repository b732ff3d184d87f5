/*
 * Exposes the confirm button and the total ItemMenuView of activity_add_seal as final fields and
 * offers static factories for the binding. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin calls
 * ViewDataBinding with the fixed layout id.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_add_seal.
 */
public abstract class ActivityAddSealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ItemMenuView total;

  protected ActivityAddSealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemMenuView total) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set once here; the concrete subclass passes the views it looked up
    // in btnSure, total order.
    this.btnSure = btnSure;
    this.total = total;
  }

  @NonNull
  public static ActivityAddSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAddSealBinding>inflateInternal(inflater, R.layout.activity_add_seal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSealBinding>inflateInternal(inflater, R.layout.activity_add_seal, null, false, component);
  }

  public static ActivityAddSealBinding bind(@NonNull View view) {
    // Call this on a view already inflated from activity_add_seal; the returned binding reuses
    // that hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSealBinding)bind(component, view, R.layout.activity_add_seal);
  }
}
