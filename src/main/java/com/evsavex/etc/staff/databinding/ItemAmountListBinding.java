/*
 * Typed holder for the item_amount_list layout, with the AmountListItem it shows and factory
 * methods that either inflate the layout or bind a view that already exists. The concrete subclass
 * stores the item and draws it when setItem is called.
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
import com.evsavex.etc.staff.item.AmountListItem;

/**
 * Typed view holder for R.layout.item_amount_list.
 */
public abstract class ItemAmountListBinding extends ViewDataBinding {
  /**
   * Written only through setItem in the subclass; getItem returns it as stored.
   */
  @Bindable
  protected AmountListItem mItem;

  /**
   * _localFieldCount is how many observed fields the subclass tracks, and the subclass passes
   * zero.
   */
  protected ItemAmountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AmountListItem item);

  @Nullable
  public AmountListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil holds for the app, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_amount_list under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemAmountListBinding>inflateInternal(inflater, R.layout.item_amount_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemAmountListBinding>inflateInternal(inflater, R.layout.item_amount_list, null, false, component);
  }

  public static ItemAmountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_amount_list, since the layout id passed here
    // selects which binding class is used.
    return (ItemAmountListBinding)bind(component, view, R.layout.item_amount_list);
  }
}
