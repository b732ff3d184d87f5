/*
 * Holds typed references to the TabLayout and ViewPager2 of the fragment_dispute_performance_page
 * layout and offers static factories that create the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload reaches the base
 * bind with it, returning the result cast to this type. The two final fields are set once in the
 * protected constructor, which a subclass calls with the views it finds.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsavex.etc.app.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentDisputePerformancePageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbType;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass must pass the tab layout before the pager, matching this parameter order.
   */
  protected FragmentDisputePerformancePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbType, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbType = tbType;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDisputePerformancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null; attachToRoot decides
    // whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputePerformancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisputePerformancePageBinding>inflateInternal(inflater, R.layout.fragment_dispute_performance_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisputePerformancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputePerformancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentDisputePerformancePageBinding>inflateInternal(inflater, R.layout.fragment_dispute_performance_page, null, false, component);
  }

  public static FragmentDisputePerformancePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisputePerformancePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base resolves the binding for it, and the cast narrows the
    // general result.
    return (FragmentDisputePerformancePageBinding)bind(component, view, R.layout.fragment_dispute_performance_page);
  }
}
