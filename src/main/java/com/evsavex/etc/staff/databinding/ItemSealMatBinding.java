/*
 * Base binding for layout item_seal_mat. It exposes five text views (active, carInfo, num, remove,
 * status) and stores the bound SealMatItem. Static factories inflate the layout, with or without a
 * parent, or bind a view that was already inflated from it. The no-component variants delegate to
 * the deprecated ones with DataBindingUtil's default component, and the abstract setItem is where
 * a subclass pushes item values into the views.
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
import com.evsavex.etc.staff.item.SealMatItem;

public abstract class ItemSealMatBinding extends ViewDataBinding {
  @NonNull
  public final TextView active;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView status;

  /**
   * The bound row model, returned as is by getItem. It may be null.
   */
  @Bindable
  protected SealMatItem mItem;

  /**
   * Stores the five resolved views as given and hands _localFieldCount on to ViewDataBinding.
   */
  protected ItemSealMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active, TextView carInfo, TextView num, TextView remove, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.carInfo = carInfo;
    this.num = num;
    this.remove = remove;
    this.status = status;
  }

  public abstract void setItem(@Nullable SealMatItem item);

  @Nullable
  public SealMatItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSealMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSealMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSealMatBinding>inflateInternal(inflater, R.layout.item_seal_mat, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the returned binding's root must be added by the
   * caller.
   */
  @NonNull
  public static ItemSealMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSealMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSealMatBinding>inflateInternal(inflater, R.layout.item_seal_mat, null, false, component);
  }

  /**
   * Binds a view inflated from item_seal_mat with the default component. A view from another
   * layout fails the cast.
   */
  public static ItemSealMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSealMatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSealMatBinding)bind(component, view, R.layout.item_seal_mat);
  }
}
