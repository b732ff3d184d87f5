/*
 * Declares the two text views of the item_mat_quota row and the bindable MatQuotaItem behind them,
 * along with static factories that inflate that layout or bind an existing view. The views are
 * fixed at construction, and setItem is left to a subclass. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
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
import com.evsavex.etc.staff.item.MatQuotaItem;

public abstract class ItemMatQuotaBinding extends ViewDataBinding {
  @NonNull
  public final TextView etcCount;

  @NonNull
  public final TextView obuCount;

  /**
   * The subclass's setItem writes this field, and getItem returns it.
   */
  @Bindable
  protected MatQuotaItem mItem;

  /**
   * The subclass must pass etcCount before obuCount, matching this parameter order.
   */
  protected ItemMatQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etcCount, TextView obuCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etcCount = etcCount;
    this.obuCount = obuCount;
  }

  public abstract void setItem(@Nullable MatQuotaItem Item);

  @Nullable
  public MatQuotaItem getItem() {
    // This returns null until an item has been set.
    return mItem;
  }

  @NonNull
  public static ItemMatQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemMatQuotaBinding>inflateInternal(inflater, R.layout.item_mat_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and not attached, so the caller must place it in a
    // container.
    return ViewDataBinding.<ItemMatQuotaBinding>inflateInternal(inflater, R.layout.item_mat_quota, null, false, component);
  }

  @NonNull
  public static ItemMatQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_mat_quota; the result is cast to this binding
    // type.
    return (ItemMatQuotaBinding)bind(component, view, R.layout.item_mat_quota);
  }
}
