/*
 * Gives a typed handle to the single RecyclerViewBase in fragment_base_order and the static ways
 * to obtain it. The inflate overloads without a component forward to versions that pass
 * DataBindingUtil's default. The component versions call ViewDataBinding.inflateInternal with
 * R.layout.fragment_base_order. The bind overloads wrap an existing view. The subclass resolves
 * the view and passes it to the constructor, which only stores it.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.fragment_base_order.
 */
public abstract class FragmentBaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  protected FragmentBaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so it keeps the view it was given at construction.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, adding the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as it is created.
    return ViewDataBinding.<FragmentBaseOrderBinding>inflateInternal(inflater, R.layout.fragment_base_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any container.
    return ViewDataBinding.<FragmentBaseOrderBinding>inflateInternal(inflater, R.layout.fragment_base_order, null, false, component);
  }

  public static FragmentBaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding that the base bind returns to this type.
    return (FragmentBaseOrderBinding)bind(component, view, R.layout.fragment_base_order);
  }
}
