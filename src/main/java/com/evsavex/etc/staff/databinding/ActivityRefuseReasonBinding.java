/*
 * Abstract holder that exposes a Button and an EditText of the activity_refuse_reason layout as
 * public final fields, set once in the constructor. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_refuse_reason.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.evsavex.etc.staff.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Holds the id-bearing views of activity_refuse_reason, each final and set once.
 */
public abstract class ActivityRefuseReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReason;

  /**
   * Parameter order is button then text field. ActivityRefuseReasonBindingImpl passes them in this
   * order with 0 local fields.
   */
  protected ActivityRefuseReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
  }

  @NonNull
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuseReasonBinding>inflateInternal(inflater, R.layout.activity_refuse_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuseReasonBinding>inflateInternal(inflater, R.layout.activity_refuse_reason, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_refuse_reason for the cast to hold.
   */
  public static ActivityRefuseReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefuseReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefuseReasonBinding)bind(component, view, R.layout.activity_refuse_reason);
  }
}
