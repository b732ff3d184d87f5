/*
 * Gives typed access to the item_fragment_home_etc layout and the FunctionBean it shows. Callers
 * get an instance from one of the inflate or bind factories. They then hand it a bean through
 * setItem, which the concrete subclass implements, and getItem returns whatever was last set.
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
import com.evsavex.etc.staff.bean.FunctionBean;

/**
 * Typed view holder for R.layout.item_fragment_home_etc.
 */
public abstract class ItemFragmentHomeEtcBinding extends ViewDataBinding {
  /**
   * Holds the bean most recently passed to setItem. It stays null until then, and the subclass
   * reads it during each binding pass.
   */
  @Bindable
  protected FunctionBean mItem;

  protected ItemFragmentHomeEtcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FunctionBean item);

  @Nullable
  public FunctionBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentHomeEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so this follows the same path as the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeEtcBinding>inflateInternal(inflater, R.layout.item_fragment_home_etc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemFragmentHomeEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeEtcBinding>inflateInternal(inflater, R.layout.item_fragment_home_etc, null, false, component);
  }

  public static ItemFragmentHomeEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_fragment_home_etc and
    // casts it to this type.
    return (ItemFragmentHomeEtcBinding)bind(component, view, R.layout.item_fragment_home_etc);
  }
}
