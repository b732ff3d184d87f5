/*
 * Holds typed references to the six views of R.layout.activity_add_quota_pay, among them a
 * HorizontalStepView, and offers static ways to obtain them. The inflate overloads build a new
 * tree from that layout, and bind wraps an existing one. Each overload without a component
 * forwards to a deprecated twin with DataBindingUtil.getDefaultComponent(). The twins give the
 * layout id to the data binding library, whose concrete subclass finds the views and passes them
 * to the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.HorizontalStepView;

/**
 * Typed view holder for R.layout.activity_add_quota_pay.
 */
public abstract class ActivityAddQuotaPayBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final LinearLayout front;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final TextView num;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * The views must arrive in field order; _localFieldCount is passed on as the number of
   * observable fields to track.
   */
  protected ActivityAddQuotaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, TextView deposit, LinearLayout front, ImageView imgFront, TextView num,
      HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.deposit = deposit;
    this.front = front;
    this.imgFront = imgFront;
    this.num = num;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityAddQuotaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuotaPayBinding>inflateInternal(inflater, R.layout.activity_add_quota_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, root is null and the attach flag is false.
    return ViewDataBinding.<ActivityAddQuotaPayBinding>inflateInternal(inflater, R.layout.activity_add_quota_pay, null, false, component);
  }

  public static ActivityAddQuotaPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotaPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityAddQuotaPayBinding)bind(component, view, R.layout.activity_add_quota_pay);
  }
}
