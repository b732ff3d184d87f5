/*
 * Abstract holder for activity_seal_mat that exposes seven views as public final fields: a button,
 * four text views, a RecyclerViewBase and a plain View. The constructor stores them in the order
 * given. Each static inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_seal_mat, filling in DataBindingUtil's default
 * component when none is passed.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_seal_mat.
 */
public abstract class ActivitySealMatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Typed only as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View seal;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvDatetime;

  /**
   * ActivitySealMatBindingImpl passes slots 1 to 7 in exactly this order, so reordering these
   * parameters means reordering those casts too.
   */
  protected ActivitySealMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, TextView orderNum, RecyclerViewBase recyclerView, View seal, TextView status,
      TextView total, TextView tvDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.orderNum = orderNum;
    this.recyclerView = recyclerView;
    this.seal = seal;
    this.status = status;
    this.total = total;
    this.tvDatetime = tvDatetime;
  }

  @NonNull
  public static ActivitySealMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySealMatBinding>inflateInternal(inflater, R.layout.activity_seal_mat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySealMatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySealMatBinding>inflateInternal(inflater, R.layout.activity_seal_mat, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_seal_mat for the cast to hold.
   */
  public static ActivitySealMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySealMatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySealMatBinding)bind(component, view, R.layout.activity_seal_mat);
  }
}
