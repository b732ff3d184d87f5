/*
 * Binding for item_oneself_performance that exposes no individual views, only the root and a
 * OneselfPerformanceItem variable. Its static factories inflate that layout or attach to an
 * existing view, always under R.layout.item_oneself_performance. Any use of the item in the views
 * is left to the concrete subclass, which implements setItem.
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
import com.evsavex.etc.staff.item.OneselfPerformanceItem;

public abstract class ItemOneselfPerformanceBinding extends ViewDataBinding {
  @Bindable
  protected OneselfPerformanceItem mItem;

  /**
   * Unlike the other bindings, it passes no view fields, because none of the layout's views is
   * exposed by name.
   */
  protected ItemOneselfPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides when and how the views reflect the new item.
   */
  public abstract void setItem(@Nullable OneselfPerformanceItem item);

  @Nullable
  public OneselfPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, its layout params apply to the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemOneselfPerformanceBinding>inflateInternal(inflater, R.layout.item_oneself_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not kept.
    return ViewDataBinding.<ItemOneselfPerformanceBinding>inflateInternal(inflater, R.layout.item_oneself_performance, null, false, component);
  }

  @NonNull
  public static ItemOneselfPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneselfPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_oneself_performance.
    return (ItemOneselfPerformanceBinding)bind(component, view, R.layout.item_oneself_performance);
  }
}
