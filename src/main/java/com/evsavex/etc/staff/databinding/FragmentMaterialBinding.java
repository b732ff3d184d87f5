/*
 * Exposes four views of the material layout as final fields: matIn, matOut and team, typed as
 * plain View, and a RecyclerViewBase. The static inflate and bind overloads produce instances.
 * Each form without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls ViewDataBinding with R.layout.fragment_material.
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
 * Typed view holder for R.layout.fragment_material.
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers must cast to use anything beyond the View API.
   */
  @NonNull
  public final View matIn;

  @NonNull
  public final View matOut;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final View team;

  /**
   * Parameter order must match the subclass's bindings slots 1 to 4; since three of them share the
   * type View, a swapped argument would still compile.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View matIn, View matOut, RecyclerViewBase recyclerView, View team) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matIn = matIn;
    this.matOut = matOut;
    this.recyclerView = recyclerView;
    this.team = team;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: the one-argument chain ends in a null parent with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
