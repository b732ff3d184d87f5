/*
 * Declares a typed holder for the activity_select_strategy layout, with its recycler view as a
 * final field. Static factories inflate the layout or attach to an inflated root. The
 * non-deprecated overloads supply the default binding component and forward to deprecated
 * overloads, which call the base-class helpers with this layout id.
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
 * Typed view holder for R.layout.activity_select_strategy.
 */
public abstract class ActivitySelectStrategyBinding extends ViewDataBinding {
  /**
   * Assigned once from slot 1 of the subclass lookup, cast to RecyclerViewBase.
   */
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The local field count is forwarded unchanged to the base class; the subclass passes 0.
   */
  protected ActivitySelectStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the new root to the parent; false uses the parent only for layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStrategyBinding>inflateInternal(inflater, R.layout.activity_select_strategy, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStrategyBinding>inflateInternal(inflater, R.layout.activity_select_strategy, null, false, component);
  }

  /**
   * Expects the root view of activity_select_strategy, because the result is cast to this type.
   */
  public static ActivitySelectStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStrategyBinding)bind(component, view, R.layout.activity_select_strategy);
  }
}
