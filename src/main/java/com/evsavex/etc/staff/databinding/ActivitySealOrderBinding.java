/*
 * Abstract holder for activity_seal_order that exposes a Button and a RecyclerViewBase as public
 * final fields, set once in the constructor. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_seal_order. The
 * ones without a component argument pass DataBindingUtil's default component.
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

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_seal_order.
 */
public abstract class ActivitySealOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * ActivitySealOrderBindingImpl passes the button and then the list in this order, with 0 local
   * fields.
   */
  protected ActivitySealOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySealOrderBinding>inflateInternal(inflater, R.layout.activity_seal_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySealOrderBinding>inflateInternal(inflater, R.layout.activity_seal_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_seal_order for the cast to hold.
   */
  public static ActivitySealOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySealOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySealOrderBinding)bind(component, view, R.layout.activity_seal_order);
  }
}
