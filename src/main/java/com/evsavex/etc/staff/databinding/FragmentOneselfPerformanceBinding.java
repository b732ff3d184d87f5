/*
 * Exposes the single RecyclerViewBase of the oneself performance layout. Static factories either
 * inflate R.layout.fragment_oneself_performance or bind an existing view of it. Each overload
 * lacking a component supplies DataBindingUtil.getDefaultComponent() and defers to its deprecated
 * counterpart, which reaches ViewDataBinding's inflateInternal or bind. The concrete subclass sets
 * recyclerView through the protected constructor.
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
 * Typed view holder for R.layout.fragment_oneself_performance.
 */
public abstract class FragmentOneselfPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Reached through a subclass constructor, which supplies the view found at slot 1 of its
   * bindings array.
   */
  protected FragmentOneselfPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, so passing the real
    // container rather than null keeps them.
    return ViewDataBinding.<FragmentOneselfPerformanceBinding>inflateInternal(inflater, R.layout.fragment_oneself_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneselfPerformanceBinding>inflateInternal(inflater, R.layout.fragment_oneself_performance, null, false, component);
  }

  public static FragmentOneselfPerformanceBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneselfPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOneselfPerformanceBinding)bind(component, view, R.layout.fragment_oneself_performance);
  }
}
