/*
 * Holds the entry points for the item_sec_data_list layout, which has one bindable
 * SecDataListItem. The static overloads inflate the layout or attach to an existing view through
 * ViewDataBinding. setItem is left abstract for a concrete subclass that writes the item into the
 * views, and getItem returns the last stored item or null.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.SecDataListItem;

public abstract class ItemSecDataListBinding extends ViewDataBinding {
  @Bindable
  protected SecDataListItem mItem;

  protected ItemSecDataListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemSecDataListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSecDataListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSecDataListBinding>inflateInternal(inflater, R.layout.item_sec_data_list, root, attachToRoot, component);
  }

  public static ItemSecDataListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSecDataListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflating without a parent ignores the root element's layout_ attributes, so the caller
    // attaches the view and supplies its layout parameters.
    return ViewDataBinding.<ItemSecDataListBinding>inflateInternal(inflater, R.layout.item_sec_data_list, null, false, component);
  }

  public static ItemSecDataListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSecDataListBinding bind(View view, Object component) {
    return (ItemSecDataListBinding)bind(component, view, R.layout.item_sec_data_list);
  }

  /**
   * The item may be null. getItem reflects it only if the implementation stores it in mItem.
   */
  public abstract void setItem(@Nullable SecDataListItem item);

  @Nullable
  public SecDataListItem getItem() {
    return mItem;
  }
}
