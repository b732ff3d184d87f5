/*
 * Declares the typed holder for a four-text row layout, plus factory methods. The inflate
 * overloads build the views from R.layout.item_dispute_performance and return the binding. The
 * bind overloads wrap a view that was already inflated from it. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or the base bind.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.item_dispute_performance: one disputed performance record.
 */
public abstract class ItemDisputePerformanceBinding extends ViewDataBinding {
  /**
   * The four text views are final and non-null. Each is supplied once by the subclass constructor.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The argument order here fixes the order in which a subclass must pass the found views: status,
   * time, title, type.
   */
  protected ItemDisputePerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static ItemDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource and returns the binding created for it.
    return ViewDataBinding.<ItemDisputePerformanceBinding>inflateInternal(inflater, R.layout.item_dispute_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the row is not added anywhere. Layout params from a
    // parent are not applied.
    return ViewDataBinding.<ItemDisputePerformanceBinding>inflateInternal(inflater, R.layout.item_dispute_performance, null, false, component);
  }

  /**
   * Intended for a view already inflated from this layout.
   */
  public static ItemDisputePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisputePerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast gives the typed holder.
    return (ItemDisputePerformanceBinding)bind(component, view, R.layout.item_dispute_performance);
  }
}
