/*
 * Binds the item_sec_account_list layout to a SecAccountListItem. The static inflate and bind
 * overloads create a binding, or attach one to an existing view, through ViewDataBinding. The item
 * is handed in with setItem, and a concrete subclass pushes its values into the views. The
 * undeprecated overloads only add DataBindingUtil's default component and forward to the
 * deprecated ones, which make the real call.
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
import com.evsavex.etc.staff.item.SecAccountListItem;

public abstract class ItemSecAccountListBinding extends ViewDataBinding {
  /**
   * Current item, read back by getItem. setItem implementations assign it before scheduling a
   * rebind, so it stays null until then.
   */
  @Bindable
  protected SecAccountListItem mItem;

  protected ItemSecAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemSecAccountListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null when nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSecAccountListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSecAccountListBinding>inflateInternal(inflater, R.layout.item_sec_account_list, root, attachToRoot, component);
  }

  public static ItemSecAccountListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSecAccountListBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not apply the root element's
    // layout_ attributes, so the caller must attach the root and give it layout parameters.
    return ViewDataBinding.<ItemSecAccountListBinding>inflateInternal(inflater, R.layout.item_sec_account_list, null, false, component);
  }

  public static ItemSecAccountListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSecAccountListBinding bind(View view, Object component) {
    return (ItemSecAccountListBinding)bind(component, view, R.layout.item_sec_account_list);
  }

  public abstract void setItem(@Nullable SecAccountListItem item);

  @Nullable
  public SecAccountListItem getItem() {
    return mItem;
  }
}
