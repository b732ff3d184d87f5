/*
 * Holds typed references to the views of the item_mat_in_order layout together with the bound
 * MatInOrderItem. It also offers static factories that either inflate that layout or wrap a view
 * that is already inflated. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each pass the default binding component to their deprecated overloads, which
 * do the work through ViewDataBinding. A concrete subclass supplies setItem, which stores the item
 * that getItem reads back.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.MatInOrderItem;

/**
 * Typed view holder for R.layout.item_mat_in_order.
 */
public abstract class ItemMatInOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ShapeTextView look;

  @NonNull
  public final TextView matName;

  @NonNull
  public final TextView movNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiveType;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView reqEmpName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvStatus;

  /**
   * Filled only through the subclass's setItem and null until then; getItem returns it as it
   * stands.
   */
  @Bindable
  protected MatInOrderItem mItem;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * life of the binding, while the local field count goes straight to the base class.
   */
  protected ItemMatInOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView catName, TextView createTime, LinearLayout llMid,
      LinearLayout llStatus, ShapeTextView look, TextView matName, TextView movNum, TextView name,
      TextView phone, TextView receiveType, TextView refuse, TextView reqEmpName,
      RelativeLayout rlName, TextView sure, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.catName = catName;
    this.createTime = createTime;
    this.llMid = llMid;
    this.llStatus = llStatus;
    this.look = look;
    this.matName = matName;
    this.movNum = movNum;
    this.name = name;
    this.phone = phone;
    this.receiveType = receiveType;
    this.refuse = refuse;
    this.reqEmpName = reqEmpName;
    this.rlName = rlName;
    this.sure = sure;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable MatInOrderItem item);

  @Nullable
  public MatInOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMatInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the new view; when it is
    // true, the inflated view is also added to root.
    return ViewDataBinding.<ItemMatInOrderBinding>inflateInternal(inflater, R.layout.item_mat_in_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemMatInOrderBinding>inflateInternal(inflater, R.layout.item_mat_in_order, null, false, component);
  }

  public static ItemMatInOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatInOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_mat_in_order.
    return (ItemMatInOrderBinding)bind(component, view, R.layout.item_mat_in_order);
  }
}
