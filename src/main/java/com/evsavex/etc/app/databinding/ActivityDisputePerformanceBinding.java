/*
 * Gives typed access to the back button, tab strip and ViewPager2 of the
 * activity_dispute_performance layout. Callers get an instance in one of two ways: an inflate
 * overload loads the layout, or bind wraps a root that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component and delegate to the deprecated
 * forms. ViewDataBinding does the inflation and the view lookup, and a subclass supplies the three
 * views through the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsavex.etc.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDisputePerformanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tbType;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * three views are stored once and never reassigned.
   */
  protected ActivityDisputePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TabLayout tbType, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tbType = tbType;
    this.viewPager = viewPager;
  }

  /**
   * Inflates the layout into an optional parent, then returns the binding for the new root.
   */
  @NonNull
  public static ActivityDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new layout to root; with a null root, no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityDisputePerformanceBinding>inflateInternal(inflater, R.layout.activity_dispute_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityDisputePerformanceBinding>inflateInternal(inflater, R.layout.activity_dispute_performance, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ActivityDisputePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  public static ActivityDisputePerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given root view under this layout id, and casts the result to
    // this type.
    return (ActivityDisputePerformanceBinding)bind(component, view, R.layout.activity_dispute_performance);
  }
}
