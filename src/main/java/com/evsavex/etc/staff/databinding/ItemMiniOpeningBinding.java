/*
 * Declares the binding for the item_mini_opening layout: six public TextView references including
 * goOpen, a bindable MiniOpeningCardItem slot, and static factories that inflate the layout or
 * bind an existing view. A subclass hands in the views through the protected constructor and
 * implements setItem. getItem returns the last value stored in mItem, which may be null.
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

public abstract class ItemMiniOpeningBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView goOpen;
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
  protected com.evsavex.etc.staff.item.MiniOpeningCardItem mItem;

  /**
   * The six TextViews are taken in alphabetical order, starting with goOpen. A subclass must pass
   * its bindings entries in exactly this order for each field to receive the right view.
   */
  protected ItemMiniOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView goOpen
      , android.widget.TextView order
      , android.widget.TextView orderNum
      , android.widget.TextView plateNumber
      , android.widget.TextView success
      , android.widget.TextView type
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goOpen = goOpen;
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.success = success;
    this.type = type;
  }

  public abstract void setItem(@Nullable com.evsavex.etc.staff.item.MiniOpeningCardItem Item);

  @Nullable
  public com.evsavex.etc.staff.item.MiniOpeningCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMiniOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component supply DataBindingUtil's default component and delegate to
    // the overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated layout to root.
    return ViewDataBinding.<ItemMiniOpeningBinding>inflateInternal(inflater, R.layout.item_mini_opening, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMiniOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller gets a detached root view.
    return ViewDataBinding.<ItemMiniOpeningBinding>inflateInternal(inflater, R.layout.item_mini_opening, null, false, component);
  }
  @NonNull
  public static ItemMiniOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMiniOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_mini_opening layout.
    return (ItemMiniOpeningBinding)bind(component, view, R.layout.item_mini_opening);
  }
}
