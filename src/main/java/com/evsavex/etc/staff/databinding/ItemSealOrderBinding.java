/*
 * Base binding for layout item_seal_order. It holds five text views (active, num, status, total,
 * tvDatetime) and the bound SealOrderItem. Static factories inflate the layout or attach to an
 * existing view, and those without a component pass DataBindingUtil's default component to their
 * deprecated counterparts. Subclasses implement setItem to copy item values into the views.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.SealOrderItem;

public abstract class ItemSealOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView active;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvDatetime;

  /**
   * The current row model, returned by getItem. It may be null.
   */
  @Bindable
  protected SealOrderItem mItem;

  /**
   * Receives the five views already resolved and stores them unchanged. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ItemSealOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active, TextView num, TextView status, TextView total, TextView tvDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.num = num;
    this.status = status;
    this.total = total;
    this.tvDatetime = tvDatetime;
  }

  public abstract void setItem(@Nullable SealOrderItem item);

  @Nullable
  public SealOrderItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSealOrderBinding>inflateInternal(inflater, R.layout.item_seal_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSealOrderBinding>inflateInternal(inflater, R.layout.item_seal_order, null, false, component);
  }

  /**
   * Uses the default component. The view must come from item_seal_order for the cast to hold.
   */
  public static ItemSealOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSealOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSealOrderBinding)bind(component, view, R.layout.item_seal_order);
  }
}
