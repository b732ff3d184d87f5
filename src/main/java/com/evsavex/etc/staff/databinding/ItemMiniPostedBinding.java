/*
 * Declares the binding for the item_mini_posted layout: five public TextView references, a
 * bindable MiniPostedItem slot, and static factories that inflate the layout or attach to an
 * existing view. A subclass supplies the views through the protected constructor and implements
 * setItem. getItem returns the last value held in mItem, which may be null.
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

public abstract class ItemMiniPostedBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView order;
  @NonNull
  public final android.widget.TextView orderNum;
  @NonNull
  public final android.widget.TextView plateNumber;
  @NonNull
  public final android.widget.TextView success;
  @NonNull
  public final android.widget.TextView type;
  // variables
  @Bindable
  protected com.evsavex.etc.staff.item.MiniPostedItem mItem;

  /**
   * The TextView parameters are in alphabetical order. A subclass must pass its bindings entries
   * in the same order, or each field holds the wrong view.
   */
  protected ItemMiniPostedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView order
      , android.widget.TextView orderNum
      , android.widget.TextView plateNumber
      , android.widget.TextView success
      , android.widget.TextView type
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.success = success;
    this.type = type;
  }

  public abstract void setItem(@Nullable com.evsavex.etc.staff.item.MiniPostedItem Item);

  @Nullable
  public com.evsavex.etc.staff.item.MiniPostedItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMiniPostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on to the
    // overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniPostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated layout to root.
    return ViewDataBinding.<ItemMiniPostedBinding>inflateInternal(inflater, R.layout.item_mini_posted, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMiniPostedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniPostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<ItemMiniPostedBinding>inflateInternal(inflater, R.layout.item_mini_posted, null, false, component);
  }
  @NonNull
  public static ItemMiniPostedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniPostedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_mini_posted layout.
    return (ItemMiniPostedBinding)bind(component, view, R.layout.item_mini_posted);
  }
}
