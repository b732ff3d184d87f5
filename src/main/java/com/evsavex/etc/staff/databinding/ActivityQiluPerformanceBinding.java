/*
 * Exposes btnCreate and the RecyclerViewBase list of activity_qilu_performance as final fields.
 * The inflate overloads reduce to two inflateInternal calls that differ only in parent and attach
 * flag. Both bind overloads reach the base bind with this layout id, and a missing component
 * argument becomes DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_qilu_performance.
 */
public abstract class ActivityQiluPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RecyclerViewBase recyclerView;

  protected ActivityQiluPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreate, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityQiluPerformanceBinding>inflateInternal(inflater, R.layout.activity_qilu_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree, which an Activity can hand to
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityQiluPerformanceBinding>inflateInternal(inflater, R.layout.activity_qilu_performance, null, false, component);
  }

  public static ActivityQiluPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiluPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of activity_qilu_performance, because the layout id chosen here
    // decides which binding class comes back.
    return (ActivityQiluPerformanceBinding)bind(component, view, R.layout.activity_qilu_performance);
  }
}
