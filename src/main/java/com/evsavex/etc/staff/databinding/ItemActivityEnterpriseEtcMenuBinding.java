/*
 * Declares the typed handle for the enterprise menu row. It keeps the bound EnterpriseMenuItem in
 * mItem, while a concrete subclass implements setItem and writes the views. It exposes no view
 * fields, since its constructor receives only the root and the field count. The static inflate and
 * bind methods create or attach an instance for R.layout.item_activity_enterprise_etc_menu,
 * defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.EnterpriseMenuItem;

/**
 * Typed view holder for R.layout.item_activity_enterprise_etc_menu.
 */
public abstract class ItemActivityEnterpriseEtcMenuBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected EnterpriseMenuItem mItem;

  protected ItemActivityEnterpriseEtcMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in this document accepts this item under variable id 1.
   */
  public abstract void setItem(@Nullable EnterpriseMenuItem item);

  @Nullable
  public EnterpriseMenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityEnterpriseEtcMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEnterpriseEtcMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemActivityEnterpriseEtcMenuBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_etc_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEnterpriseEtcMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEnterpriseEtcMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root view is returned unattached for the caller to place.
    return ViewDataBinding.<ItemActivityEnterpriseEtcMenuBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_etc_menu, null, false, component);
  }

  public static ItemActivityEnterpriseEtcMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEnterpriseEtcMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of creating one; the cast fails if the
    // binding found is of another type.
    return (ItemActivityEnterpriseEtcMenuBinding)bind(component, view, R.layout.item_activity_enterprise_etc_menu);
  }
}
