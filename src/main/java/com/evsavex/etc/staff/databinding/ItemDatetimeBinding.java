/*
 * Ties the item_datetime layout to a DatetimeItem: the static inflate and bind methods create or
 * attach a binding for that layout, expose its date-time TextView, and keep the bound item in
 * mItem for the subclass to push into the view.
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
import com.evsavex.etc.staff.item.DatetimeItem;

public abstract class ItemDatetimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDatetime;

  /**
   * Written only through the subclass's setItem and read back unchanged by getItem, so it is null
   * until setItem runs.
   */
  @Bindable
  protected DatetimeItem mItem;

  protected ItemDatetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDatetime = tvDatetime;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, so the text is not
   * updated within this call.
   */
  public abstract void setItem(@Nullable DatetimeItem item);

  @Nullable
  public DatetimeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatetimeBinding>inflateInternal(inflater, R.layout.item_datetime, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDatetimeBinding>inflateInternal(inflater, R.layout.item_datetime, null, false, component);
  }

  /**
   * Wraps an already inflated item_datetime view instead of inflating a new one.
   */
  @NonNull
  public static ItemDatetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatetimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDatetimeBinding)bind(component, view, R.layout.item_datetime);
  }
}
