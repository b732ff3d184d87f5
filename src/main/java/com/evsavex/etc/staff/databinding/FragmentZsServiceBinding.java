/*
 * Holds typed references to the two lists of the fragment_zs_service layout, a plain RecyclerView
 * and a RecyclerViewBase. It offers static factories that inflate that layout or wrap an already
 * inflated view. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and the others pass the layout id to ViewDataBinding,
 * which builds the concrete binding that fills these fields.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.fragment_zs_service.
 */
public abstract class FragmentZsServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvETCVideoTutorial;

  @NonNull
  public final RecyclerViewBase rvFunction;

  /**
   * Both lists are resolved before this runs and are stored once in final fields.
   */
  protected FragmentZsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvETCVideoTutorial, RecyclerViewBase rvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvETCVideoTutorial = rvETCVideoTutorial;
    this.rvFunction = rvFunction;
  }

  @NonNull
  public static FragmentZsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZsServiceBinding>inflateInternal(inflater, R.layout.fragment_zs_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the returned
    // top view.
    return ViewDataBinding.<FragmentZsServiceBinding>inflateInternal(inflater, R.layout.fragment_zs_service, null, false, component);
  }

  public static FragmentZsServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZsServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around a view already inflated from fragment_zs_service. The result is cast
    // to this type.
    return (FragmentZsServiceBinding)bind(component, view, R.layout.fragment_zs_service);
  }
}
