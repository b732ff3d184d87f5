/*
 * Holds the two directly reachable views of the item_obu layout (an icon ImageView and a name
 * TextView) and the OBUItem bound to them. Static factories either inflate that layout or attach
 * to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_obu, and every bind overload ends in the base
 * bind keyed by the same layout id. The caller gets back the concrete binding that the
 * data-binding setup registers for that layout, and that binding supplies setItem.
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
import com.evsavex.etc.staff.item.OBUItem;

public abstract class ItemObuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchAddressTypeIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected OBUItem mItem;

  protected ItemObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearchAddressTypeIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchAddressTypeIcon = ivSearchAddressTypeIcon;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable OBUItem item);

  @Nullable
  public OBUItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate and bind overloads all pass a component through to this point.
    return ViewDataBinding.<ItemObuBinding>inflateInternal(inflater, R.layout.item_obu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout params are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObuBinding>inflateInternal(inflater, R.layout.item_obu, null, false, component);
  }

  @NonNull
  public static ItemObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_obu, because the base bind picks
    // the binding class by that layout id.
    return (ItemObuBinding)bind(component, view, R.layout.item_obu);
  }
}
