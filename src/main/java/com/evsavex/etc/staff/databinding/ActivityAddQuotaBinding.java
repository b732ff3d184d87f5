/*
 * Holds typed references to the four views of R.layout.activity_add_quota, including an
 * ItemInputView and a HorizontalStepView, and offers static ways to obtain them. The inflate
 * overloads build a new tree from that layout, and bind wraps an existing one. Each overload
 * without a component forwards to a deprecated twin with DataBindingUtil.getDefaultComponent().
 * The twins hand the layout id to the data binding library, which creates the subclass that fills
 * the fields.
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

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.HorizontalStepView;

/**
 * Typed view holder for R.layout.activity_add_quota.
 */
public abstract class ActivityAddQuotaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final ItemInputView num;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * The views arrive in field order and are kept in final fields, so they stay fixed for the life
   * of the binding.
   */
  protected ActivityAddQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, TextView deposit, ItemInputView num, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.deposit = deposit;
    this.num = num;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuotaBinding>inflateInternal(inflater, R.layout.activity_add_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, root is null and the attach flag is false.
    return ViewDataBinding.<ActivityAddQuotaBinding>inflateInternal(inflater, R.layout.activity_add_quota, null, false, component);
  }

  public static ActivityAddQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityAddQuotaBinding)bind(component, view, R.layout.activity_add_quota);
  }
}
