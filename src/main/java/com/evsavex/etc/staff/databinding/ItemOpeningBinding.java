/*
 * Base binding type for the item_opening layout. It holds the seven views the layout exposes and
 * the bindable OpeningCardItem. Its static inflate and bind methods build a concrete binding
 * through ViewDataBinding, using the default component unless one is passed in.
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
import com.evsavex.etc.staff.item.OpeningCardItem;

public abstract class ItemOpeningBinding extends ViewDataBinding {
  @NonNull
  public final TextView call;

  @NonNull
  public final ShapeTextView goOpen;

  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView success;

  /**
   * The item last passed to setItem. Subclasses read it when they rebind.
   */
  @Bindable
  protected OpeningCardItem mItem;

  /**
   * The subclass supplies views already found in the inflated layout. This constructor only stores
   * them in the public fields.
   */
  protected ItemOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView call, ShapeTextView goOpen, ShapeTextView open, TextView order,
      TextView orderNum, TextView plateNumber, TextView success) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.goOpen = goOpen;
    this.open = open;
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.success = success;
  }

  /**
   * Implementations store the item, mark the binding dirty and schedule a rebind, so the views
   * change later rather than during this call.
   */
  public abstract void setItem(@Nullable OpeningCardItem item);

  /**
   * Returns null until an item has been set.
   */
  @Nullable
  public OpeningCardItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the new view is
   * not added to it.
   */
  @NonNull
  public static ItemOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_opening and returns its binding, cast to this type.
    return ViewDataBinding.<ItemOpeningBinding>inflateInternal(inflater, R.layout.item_opening, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ItemOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpeningBinding>inflateInternal(inflater, R.layout.item_opening, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_opening.
   */
  public static ItemOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view using the item_opening layout id.
    return (ItemOpeningBinding)bind(component, view, R.layout.item_opening);
  }
}
