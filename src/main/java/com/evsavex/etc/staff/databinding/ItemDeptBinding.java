/*
 * Binds the item_dept layout to a DeptItem: static inflate and bind methods create or attach the
 * binding, which exposes two ImageViews and a name TextView to callers while mItem holds the item
 * the subclass renders.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.DeptItem;

public abstract class ItemDeptBinding extends ViewDataBinding {
  /**
   * imgMore and ivSearchAddressTypeIcon are exposed for callers; the binding writes no item value
   * into either of them.
   */
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivSearchAddressTypeIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setItem is first called; getItem returns it as stored.
   */
  @Bindable
  protected DeptItem mItem;

  protected ItemDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMore, ImageView ivSearchAddressTypeIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.ivSearchAddressTypeIcon = ivSearchAddressTypeIcon;
    this.tvName = tvName;
  }

  /**
   * Only stores the item and queues a rebind; tvName changes on the next binding pass.
   */
  public abstract void setItem(@Nullable DeptItem item);

  @Nullable
  public DeptItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through; the three-argument overload supplies DataBindingUtil's
   * default one.
   */
  @NonNull
  @Deprecated
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeptBinding>inflateInternal(inflater, R.layout.item_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeptBinding>inflateInternal(inflater, R.layout.item_dept, null, false, component);
  }

  /**
   * For a view that already holds the inflated item_dept layout.
   */
  @NonNull
  public static ItemDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeptBinding)bind(component, view, R.layout.item_dept);
  }
}
