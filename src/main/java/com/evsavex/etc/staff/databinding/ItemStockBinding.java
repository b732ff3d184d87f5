/*
 * Exposes the views of the item_stock layout as public final fields: category and material names,
 * the stock number in a ShapeTextView, and two further texts named now and tips. A StockItem is
 * the one bindable variable. Static inflate and bind overloads create the binding through
 * ViewDataBinding, falling back to DataBindingUtil's default component, and a concrete subclass
 * implements setItem.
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
import com.evsavex.etc.staff.item.StockItem;

public abstract class ItemStockBinding extends ViewDataBinding {
    @NonNull
    public final TextView catName;

    @NonNull
    public final TextView matName;

    @NonNull
    public final TextView now;

    @NonNull
    public final ShapeTextView num;

    /**
     * ItemStockBindingImpl's executeBindings does not write now or tips, so callers fill them
     * directly.
     */
    @NonNull
    public final TextView tips;

  @Bindable
  protected StockItem mItem;

  /**
   * The subclass passes the views in this parameter order, taken from non-sequential slots of its
   * binding array. A reorder here must be matched there.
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

  public static ItemStockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, root, attachToRoot, component);
  }

  public static ItemStockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStockBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root's layout_ attributes are ignored until the caller attaches the
    // view.
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, null, false, component);
  }

  public static ItemStockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStockBinding bind(View view, Object component) {
    return (ItemStockBinding)bind(component, view, R.layout.item_stock);
  }

  /**
   * A null item makes the implementation clear the three bound texts and set the category text
   * colour to 0.
   */
  public abstract void setItem(@Nullable StockItem item);

  @Nullable
  public StockItem getItem() {
    return mItem;
  }
}
