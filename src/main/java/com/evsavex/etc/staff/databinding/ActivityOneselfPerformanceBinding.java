/*
 * Exposes the performance screen's SegmentedControlView and ViewPager as final fields, and
 * provides static factories that inflate activity_oneself_performance or wrap a view already
 * inflated from it. Every overload reaches ViewDataBinding.inflateInternal or bind with that
 * layout id, and those without a component argument use DataBindingUtil.getDefaultComponent().
 * Nothing here links the two views, so any syncing between the control and the pager has to be
 * wired by the caller.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_oneself_performance.
 */
public abstract class ActivityOneselfPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final SegmentedControlView select;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the views in the order select, viewpager, which are slots 1 and 2 of the subclass. No
   * null check is made.
   */
  protected ActivityOneselfPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentedControlView select, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the result becomes a child of root. When false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneselfPerformanceBinding>inflateInternal(inflater, R.layout.activity_oneself_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so binding.getRoot() still needs a container.
    return ViewDataBinding.<ActivityOneselfPerformanceBinding>inflateInternal(inflater, R.layout.activity_oneself_performance, null, false, component);
  }

  public static ActivityOneselfPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneselfPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_oneself_performance.
    return (ActivityOneselfPerformanceBinding)bind(component, view, R.layout.activity_oneself_performance);
  }
}
