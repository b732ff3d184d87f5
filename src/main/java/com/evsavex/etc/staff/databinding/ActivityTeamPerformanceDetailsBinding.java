/*
 * Declares the typed handles, a RecyclerViewBase and a TextView, that callers reach after
 * inflating or binding activity_team_performance_details. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind and cast the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component, and subclasses hand the looked-up views to the protected
 * constructor, which stores them once.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_team_performance_details.
 */
public abstract class ActivityTeamPerformanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView tvDatetime;

  protected ActivityTeamPerformanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView, TextView tvDatetime) {
    // _localFieldCount sizes the parent's table of observed fields; the implementing class passes
    // 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDatetime = tvDatetime;
  }

  @NonNull
  public static ActivityTeamPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to root; the parent then only supplies
    // layout params.
    return ViewDataBinding.<ActivityTeamPerformanceDetailsBinding>inflateInternal(inflater, R.layout.activity_team_performance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the root gets no parent layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityTeamPerformanceDetailsBinding>inflateInternal(inflater, R.layout.activity_team_performance_details, null, false, component);
  }

  public static ActivityTeamPerformanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamPerformanceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamPerformanceDetailsBinding)bind(component, view, R.layout.activity_team_performance_details);
  }
}
