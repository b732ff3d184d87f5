/*
 * Base binding type for the item_people_performance layout. It holds only the bindable
 * PeoplePerformanceItem and exposes no view fields. Its static factories inflate the layout, or
 * bind an existing view, through ViewDataBinding, with the default component unless one is passed.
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
import com.evsavex.etc.staff.item.PeoplePerformanceItem;

public abstract class ItemPeoplePerformanceBinding extends ViewDataBinding {
  /**
   * Null until setItem is called. The concrete binding reads it when rebinding.
   */
  @Bindable
  protected PeoplePerformanceItem mItem;

  /**
   * No views are passed in, because the layout exposes none as fields.
   */
  protected ItemPeoplePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind, so the views update later.
   */
  public abstract void setItem(@Nullable PeoplePerformanceItem item);

  @Nullable
  public PeoplePerformanceItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, a non-null root only provides layout parameters.
   */
  @NonNull
  public static ItemPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_people_performance and returns its binding cast to this type.
    return ViewDataBinding.<ItemPeoplePerformanceBinding>inflateInternal(inflater, R.layout.item_people_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPeoplePerformanceBinding>inflateInternal(inflater, R.layout.item_people_performance, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_people_performance.
   */
  public static ItemPeoplePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeoplePerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_people_performance layout id.
    return (ItemPeoplePerformanceBinding)bind(component, view, R.layout.item_people_performance);
  }
}
