/*
 * Declares the views of the item_mat_out_order row and the MatOutOrderItem they show, along with
 * static factories that inflate that layout or attach to an already inflated view. The constructor
 * assigns each public final view field once; the subclass fills the fields from the inflated
 * layout. setItem is left to the subclass, which stores the item in mItem and schedules the
 * rebind. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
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
import com.evsavex.etc.staff.item.MatOutOrderItem;

public abstract class ItemMatOutOrderBinding extends ViewDataBinding {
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
   * The subclass's setItem writes this field, and getItem and the binding pass read it.
   */
  @Bindable
  protected MatOutOrderItem mItem;

  /**
   * The subclass passes the views in exactly this parameter order, so any change here needs a
   * matching change in its super call; _localFieldCount is the number of observable fields to
   * track.
   */
  protected ItemMatOutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItem(@Nullable MatOutOrderItem Item);

  @Nullable
  public MatOutOrderItem getItem() {
    // This returns null until setItem is called, and again after null is set.
    return mItem;
  }

  @NonNull
  public static ItemMatOutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatOutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as in LayoutInflater.inflate, so with attachToRoot true
    // the row is added under root.
    return ViewDataBinding.<ItemMatOutOrderBinding>inflateInternal(inflater, R.layout.item_mat_out_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatOutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatOutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemMatOutOrderBinding>inflateInternal(inflater, R.layout.item_mat_out_order, null, false, component);
  }

  @NonNull
  public static ItemMatOutOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatOutOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_mat_out_order; the result is cast to this binding type.
    return (ItemMatOutOrderBinding)bind(component, view, R.layout.item_mat_out_order);
  }
}
