/*
 * Holds typed references to the six views of the activity_zs_examine_complete layout: two buttons,
 * a status image and three text views. Static factories either inflate the layout or wrap an
 * existing view tree from it. Each overload that lacks a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload gives the layout id to ViewDataBinding, which creates the concrete subclass, and the
 * subclass passes the mapped views back through the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_zs_examine_complete.
 */
public abstract class ActivityZsExamineCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called by the subclass after mapping the tree. The views are assigned to final fields, so they
   * stay fixed once construction returns.
   */
  protected ActivityZsExamineCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, Button btnReSubmit, ImageView ivStatus,
      TextView tvFail, TextView tvMessage, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnReSubmit = btnReSubmit;
    this.ivStatus = ivStatus;
    this.tvFail = tvFail;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true, the result is added to root. With false, root only lends its layout
   * parameters, and a null root lends none.
   */
  @NonNull
  public static ActivityZsExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_zs_examine_complete, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root is detached and carries no parent layout parameters.
   */
  @NonNull
  public static ActivityZsExamineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZsExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_zs_examine_complete, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the layout id sent below lets
   * ViewDataBinding choose the matching concrete binding.
   */
  public static ActivityZsExamineCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsExamineCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZsExamineCompleteBinding)bind(component, view, R.layout.activity_zs_examine_complete);
  }
}
