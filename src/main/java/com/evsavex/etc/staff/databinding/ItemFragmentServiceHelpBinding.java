/*
 * Gives typed access to the item_fragment_service_help layout and the ETCHelpItem it shows.
 * Callers obtain it through an inflate or bind factory and pass the item to setItem, which the
 * subclass implements. getItem returns the last item set.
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
import com.evsavex.etc.staff.item.ETCHelpItem;

/**
 * Typed view holder for R.layout.item_fragment_service_help.
 */
public abstract class ItemFragmentServiceHelpBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the subclass reads it during each binding pass.
   */
  @Bindable
  protected ETCHelpItem mItem;

  protected ItemFragmentServiceHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ETCHelpItem item);

  @Nullable
  public ETCHelpItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentServiceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentServiceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceHelpBinding>inflateInternal(inflater, R.layout.item_fragment_service_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentServiceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentServiceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceHelpBinding>inflateInternal(inflater, R.layout.item_fragment_service_help, null, false, component);
  }

  public static ItemFragmentServiceHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentServiceHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view inflated from item_fragment_service_help and casts it
    // to this type.
    return (ItemFragmentServiceHelpBinding)bind(component, view, R.layout.item_fragment_service_help);
  }
}
