/*
 * Base type for the pre-order row binding: it holds the five views of layout item_pre_order, the
 * bound PreOrderItem, and static factories that either inflate that layout or bind an existing
 * view to it. Subclasses supply setItem and write the item's values into the views. The factories
 * without a component argument forward to the deprecated ones, passing DataBindingUtil's default
 * component.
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

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.PreOrderItem;

public abstract class ItemPreOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView call;

  @NonNull
  public final ShapeTextView goOpen;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  /**
   * The bound row model, read by subclasses when the views are refreshed and returned as is by
   * getItem. It may be null.
   */
  @Bindable
  protected PreOrderItem mItem;

  /**
   * The views arrive already resolved and are stored unchanged. _localFieldCount is passed on to
   * ViewDataBinding together with the root.
   */
  protected ItemPreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView call, ShapeTextView goOpen, TextView order, TextView orderNum, TextView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.goOpen = goOpen;
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
  }

  public abstract void setItem(@Nullable PreOrderItem item);

  @Nullable
  public PreOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreOrderBinding>inflateInternal(inflater, R.layout.item_pre_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreOrderBinding>inflateInternal(inflater, R.layout.item_pre_order, null, false, component);
  }

  /**
   * Binds a view already inflated from item_pre_order, using the default component.
   */
  public static ItemPreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreOrderBinding)bind(component, view, R.layout.item_pre_order);
  }
}
