/*
 * Exposes five TextViews of the item_open_fail layout and the OpenCardFailItem bound to them.
 * Static factories inflate that layout or bind an already inflated view, and each overload ends in
 * a base call keyed by R.layout.item_open_fail. The abstract setItem is where the concrete binding
 * pushes the item's data into these views. getItem only returns the stored field.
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
import com.evsavex.etc.staff.item.OpenCardFailItem;

public abstract class ItemOpenFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView type;

  @Bindable
  protected OpenCardFailItem mItem;

  protected ItemOpenFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView order, TextView orderNum, TextView plateNumber, TextView success, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.success = success;
    this.type = type;
  }

  /**
   * Updates are applied on the next binding pass, so reading the TextViews right after this call
   * still shows the old text.
   */
  public abstract void setItem(@Nullable OpenCardFailItem item);

  @Nullable
  public OpenCardFailItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOpenFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets its layout params size the card even when attachToRoot is false.
    return ViewDataBinding.<ItemOpenFailBinding>inflateInternal(inflater, R.layout.item_open_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are lost.
    return ViewDataBinding.<ItemOpenFailBinding>inflateInternal(inflater, R.layout.item_open_fail, null, false, component);
  }

  @NonNull
  public static ItemOpenFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_open_fail, because the base bind picks the binding class from
    // that layout id.
    return (ItemOpenFailBinding)bind(component, view, R.layout.item_open_fail);
  }
}
