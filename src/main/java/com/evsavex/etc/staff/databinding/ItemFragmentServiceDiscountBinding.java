/*
 * Binds the item_fragment_service_discount layout to an ETCDiscountItem and exposes a data
 * container plus four text views. The static inflate overloads build the layout and bind attaches
 * to an existing one. Each returns a binding whose mItem an implementation renders after setItem,
 * while callers read the exposed views directly from the fields.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.ETCDiscountItem;

public abstract class ItemFragmentServiceDiscountBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from views that have already
   * been located.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHint;

  /**
   * Null until setItem runs; getItem returns this reference.
   */
  @Bindable
  protected ETCDiscountItem mItem;

  /**
   * Only stores the views; nothing is bound from the item here.
   */
  protected ItemFragmentServiceDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llData, TextView tvCarModel, TextView tvCity,
      TextView tvDiscount, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.tvCarModel = tvCarModel;
    this.tvCity = tvCity;
    this.tvDiscount = tvDiscount;
    this.tvHint = tvHint;
  }

  /**
   * Abstract: the concrete binding stores the item and decides which of the exposed views it
   * fills.
   */
  public abstract void setItem(@Nullable ETCDiscountItem item);

  @Nullable
  public ETCDiscountItem getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ItemFragmentServiceDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentServiceDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceDiscountBinding>inflateInternal(inflater, R.layout.item_fragment_service_discount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemFragmentServiceDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentServiceDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceDiscountBinding>inflateInternal(inflater, R.layout.item_fragment_service_discount, null, false, component);
  }

  /**
   * Binds an existing item_fragment_service_discount view with the default component.
   */
  @NonNull
  public static ItemFragmentServiceDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result to this type.
   */
  @NonNull
  @Deprecated
  public static ItemFragmentServiceDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFragmentServiceDiscountBinding)bind(component, view, R.layout.item_fragment_service_discount);
  }
}
