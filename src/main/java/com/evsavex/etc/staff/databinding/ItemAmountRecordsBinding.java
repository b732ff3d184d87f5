/*
 * Typed holder for the item_amount_records layout. It exposes the dt and tips TextViews and the
 * icon ImageView as fields and holds the AmountRecordsItem shown in the row. Factory methods
 * inflate the layout or bind an existing view, and the subclass stores the item and draws it in
 * setItem.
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
import com.evsavex.etc.staff.item.AmountRecordsItem;

/**
 * Typed view holder for R.layout.item_amount_records.
 */
public abstract class ItemAmountRecordsBinding extends ViewDataBinding {
  /**
   * Unlike views that only take bound values, dt, icon and tips have ids and are handed in by the
   * subclass, so callers can reach them directly.
   */
  @NonNull
  public final TextView dt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tips;

  /**
   * Written by setItem in the subclass and returned as stored by getItem.
   */
  @Bindable
  protected AmountRecordsItem mItem;

  /**
   * The three views arrive already cast from the bindings array built for the layout.
   */
  protected ItemAmountRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dt, ImageView icon, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dt = dt;
    this.icon = icon;
    this.tips = tips;
  }

  public abstract void setItem(@Nullable AmountRecordsItem item);

  @Nullable
  public AmountRecordsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_amount_records under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemAmountRecordsBinding>inflateInternal(inflater, R.layout.item_amount_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemAmountRecordsBinding>inflateInternal(inflater, R.layout.item_amount_records, null, false, component);
  }

  public static ItemAmountRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmountRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build, so the view must come from
    // item_amount_records for the cast to hold.
    return (ItemAmountRecordsBinding)bind(component, view, R.layout.item_amount_records);
  }
}
