/*
 * Holds the single Button of R.layout.activity_add_quota_successful and offers static ways to
 * obtain the binding. The inflate overloads build a new tree from that layout, and bind wraps an
 * existing one. Each overload without a component forwards to a deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin gives the layout id to the data binding
 * library.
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

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_add_quota_successful.
 */
public abstract class ActivityAddQuotaSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * btnSure is the only view field; it is final and set once here, after the superclass
   * constructor has run.
   */
  protected ActivityAddQuotaSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
  }

  @NonNull
  public static ActivityAddQuotaSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotaSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuotaSuccessfulBinding>inflateInternal(inflater, R.layout.activity_add_quota_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotaSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, root is null and the attach flag is false.
    return ViewDataBinding.<ActivityAddQuotaSuccessfulBinding>inflateInternal(inflater, R.layout.activity_add_quota_successful, null, false, component);
  }

  public static ActivityAddQuotaSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotaSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityAddQuotaSuccessfulBinding)bind(component, view, R.layout.activity_add_quota_successful);
  }
}
