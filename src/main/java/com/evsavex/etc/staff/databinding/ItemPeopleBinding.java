/*
 * Base binding type for the item_people layout. It exposes two image views and a name text view
 * and holds the bindable PeopleItem. Its static factories inflate the layout, or bind an existing
 * view, through ViewDataBinding, passing the default component unless one is given.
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
import com.evsavex.etc.staff.item.PeopleItem;

public abstract class ItemPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivSearchAddressTypeIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The item the concrete binding reads on each rebind. It stays null until setItem is called.
   */
  @Bindable
  protected PeopleItem mItem;

  /**
   * Receives views already found in the inflated layout and only keeps references to them.
   */
  protected ItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMore, ImageView ivSearchAddressTypeIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.ivSearchAddressTypeIcon = ivSearchAddressTypeIcon;
    this.tvName = tvName;
  }

  /**
   * Implementations record the item and schedule a rebind, so the views update on a later pass.
   */
  public abstract void setItem(@Nullable PeopleItem item);

  @Nullable
  public PeopleItem getItem() {
    return mItem;
  }

  /**
   * A non-null root with attachToRoot false supplies layout parameters but does not receive the
   * view.
   */
  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_people and returns its binding cast to this type.
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view.
   */
  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
  }

  /**
   * For a view already inflated from item_people.
   */
  public static ItemPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the view using the item_people layout id.
    return (ItemPeopleBinding)bind(component, view, R.layout.item_people);
  }
}
