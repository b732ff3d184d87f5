/*
 * Abstract data binding for the item_stock layout. It exposes the layout's category, material,
 * "now" and tips text views, a ShapeTextView count and a bindable StockItem. The static inflate
 * and bind factories delegate to ViewDataBinding with the layout id. ItemStockBindingImpl supplies
 * setItem, which marks the binding dirty and later copies the item's fields into the views.
 */
package com.evsavex.etc.app.databinding;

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
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.StockItem;

public abstract class ItemStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView matName;

  @NonNull
  public final TextView now;

  @NonNull
  public final ShapeTextView num;

  @NonNull
  public final TextView tips;

  /**
   * getItem reads this field directly. It is assigned by the implementation's setItem, and it is
   * null until an item is set.
   */
  @Bindable
  protected StockItem mItem;

  /**
   * The view arguments arrive already cast from the mapped bindings array, in the order catName,
   * matName, now, num, tips.
   */
  protected ItemStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catName, TextView matName, TextView now, ShapeTextView num, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catName = catName;
    this.matName = matName;
    this.now = now;
    this.num = num;
    this.tips = tips;
  }

  public abstract void setItem(@Nullable StockItem item);

  @Nullable
  public StockItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths resolve R.layout.item_stock through inflateInternal, optionally attaching
    // to the given parent.
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, null, false, component);
  }

  public static ItemStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_stock instead of inflating anew.
    return (ItemStockBinding)bind(component, view, R.layout.item_stock);
  }
}
