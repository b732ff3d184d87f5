/*
 * Declares the binding for the item_mini_no_post layout: five public TextView references, a
 * bindable MiniNoPostItem slot, and static factories that either inflate the layout or attach to
 * an existing view. A subclass supplies the views through the protected constructor and implements
 * setItem. getItem just returns whatever was last stored in mItem, which may be null.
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

public abstract class ItemMiniNoPostBinding extends ViewDataBinding {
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
  protected com.evsavex.etc.staff.item.MiniNoPostItem mItem;

  /**
   * The TextView parameters come in alphabetical order. A subclass must pass its bindings array
   * entries in this same order, or each field ends up holding the wrong view.
   */
  protected ItemMiniNoPostBinding(Object _bindingComponent, View _root, int _localFieldCount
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

  public abstract void setItem(@Nullable com.evsavex.etc.staff.item.MiniNoPostItem Item);

  @Nullable
  public com.evsavex.etc.staff.item.MiniNoPostItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMiniNoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and forward to
    // the overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniNoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemMiniNoPostBinding>inflateInternal(inflater, R.layout.item_mini_no_post, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMiniNoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniNoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemMiniNoPostBinding>inflateInternal(inflater, R.layout.item_mini_no_post, null, false, component);
  }
  @NonNull
  public static ItemMiniNoPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniNoPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_mini_no_post layout.
    return (ItemMiniNoPostBinding)bind(component, view, R.layout.item_mini_no_post);
  }
}
