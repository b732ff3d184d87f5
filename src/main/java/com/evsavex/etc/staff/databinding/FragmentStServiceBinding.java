/*
 * Holds typed references to the four lists of the fragment_st_service layout: one plain
 * RecyclerView and three RecyclerViewBase instances. It offers static factories that inflate that
 * layout or wrap a view inflated from it. Factories without a component argument forward with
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
 * Typed view holder for R.layout.fragment_st_service.
 */
public abstract class FragmentStServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvETCVideoTutorial;

  @NonNull
  public final RecyclerViewBase rvETCdiscount;

  @NonNull
  public final RecyclerViewBase rvFunction;

  @NonNull
  public final RecyclerViewBase rvHelp;

  /**
   * The views come in already found by id and are stored once. Three of them share the
   * RecyclerViewBase type, so argument order alone decides which list each field names.
   */
  protected FragmentStServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvETCVideoTutorial, RecyclerViewBase rvETCdiscount, RecyclerViewBase rvFunction,
      RecyclerViewBase rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvETCVideoTutorial = rvETCVideoTutorial;
    this.rvETCdiscount = rvETCdiscount;
    this.rvFunction = rvFunction;
    this.rvHelp = rvHelp;
  }

  @NonNull
  public static FragmentStServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStServiceBinding>inflateInternal(inflater, R.layout.fragment_st_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so the caller must add the top
    // view to a container itself.
    return ViewDataBinding.<FragmentStServiceBinding>inflateInternal(inflater, R.layout.fragment_st_service, null, false, component);
  }

  public static FragmentStServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around an existing view by layout id rather than inflating. The result is
    // cast to this type.
    return (FragmentStServiceBinding)bind(component, view, R.layout.fragment_st_service);
  }
}
