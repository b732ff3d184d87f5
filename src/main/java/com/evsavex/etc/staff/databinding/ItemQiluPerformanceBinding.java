/*
 * Base binding for layout item_qilu_performance. It keeps references to five text views and the
 * bound QiLuPerformanceItem, and offers static factories that inflate the layout or attach to a
 * view already inflated from it. The item comes in through the abstract setItem, whose subclass
 * decides how the views are refreshed. getItem returns whatever was last stored.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.QiLuPerformanceItem;

public abstract class ItemQiluPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView look;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView type;

  /**
   * Kept here so that getItem works on the base type. It may be null.
   */
  @Bindable
  protected QiLuPerformanceItem mItem;

  /**
   * The five views are resolved before this runs and are stored as given. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemQiluPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView look, TextView order, TextView orderNum, TextView plateNumber, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.look = look;
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.type = type;
  }

  public abstract void setItem(@Nullable QiLuPerformanceItem item);

  @Nullable
  public QiLuPerformanceItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQiluPerformanceBinding>inflateInternal(inflater, R.layout.item_qilu_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQiluPerformanceBinding>inflateInternal(inflater, R.layout.item_qilu_performance, null, false, component);
  }

  /**
   * Uses the default component. The view must come from item_qilu_performance for the cast to this
   * binding type to hold.
   */
  public static ItemQiluPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQiluPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQiluPerformanceBinding)bind(component, view, R.layout.item_qilu_performance);
  }
}
