/*
 * Declares the typed handle for the address row. It keeps an AddressItem in mItem, while a
 * concrete subclass implements setItem and the binding logic, and it exposes no view fields. The
 * static inflate overloads create the view from R.layout.item_address, and the bind overloads
 * attach to an existing one. Each defaults the component to DataBindingUtil.getDefaultComponent()
 * when none is given.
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
import com.evsavex.etc.staff.item.AddressItem;

/**
 * Typed view holder for R.layout.item_address.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; getItem returns it as is.
   */
  @Bindable
  protected AddressItem mItem;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AddressItem item);

  @Nullable
  public AddressItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding is not an ItemAddressBinding.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
