/*
 * Binds the item_dept_performance layout to a DeptPerformanceItem. Unlike its sibling bindings it
 * exposes no view fields, so callers reach the layout only through the binding's root. The static
 * inflate and bind methods create or attach the binding, and mItem keeps the item an
 * implementation renders.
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
import com.evsavex.etc.staff.item.DeptPerformanceItem;

public abstract class ItemDeptPerformanceBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem hands back this reference.
   */
  @Bindable
  protected DeptPerformanceItem mItem;

  /**
   * No view arguments: the superclass receives only the component, the root and the observed-field
   * count.
   */
  protected ItemDeptPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete class decides which part of the item reaches the layout.
   */
  public abstract void setItem(@Nullable DeptPerformanceItem item);

  @Nullable
  public DeptPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeptPerformanceBinding>inflateInternal(inflater, R.layout.item_dept_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, attachToRoot is fixed to false.
   */
  @NonNull
  @Deprecated
  public static ItemDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeptPerformanceBinding>inflateInternal(inflater, R.layout.item_dept_performance, null, false, component);
  }

  @NonNull
  public static ItemDeptPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing item_dept_performance view using the given component.
   */
  @NonNull
  @Deprecated
  public static ItemDeptPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeptPerformanceBinding)bind(component, view, R.layout.item_dept_performance);
  }
}
