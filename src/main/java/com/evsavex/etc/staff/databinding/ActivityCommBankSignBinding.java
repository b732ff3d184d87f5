/*
 * Typed holder for the five id-bearing views of R.layout.activity_comm_bank_sign: a Button, two
 * ImageView, a plain View and a HorizontalStepView. The static inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind, both
 * with this layout id. Where no component is given, DataBindingUtil.getDefaultComponent() is used.
 * A concrete subclass supplies the views to the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.HorizontalStepView;

/**
 * Typed view holder for R.layout.activity_comm_bank_sign.
 */
public abstract class ActivityCommBankSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView qrcode;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View router;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Each final field is set once here, in the same order that the subclass casts its slots.
   */
  protected ActivityCommBankSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView imgTips, ImageView qrcode, View router,
      HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgTips = imgTips;
    this.qrcode = qrcode;
    this.router = router;
    this.stepView = stepView;
  }

  /**
   * attachToRoot true adds the inflated tree to root, and root may be null.
   */
  @NonNull
  public static ActivityCommBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommBankSignBinding>inflateInternal(inflater, R.layout.activity_comm_bank_sign, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the returned view is detached.
   */
  @NonNull
  public static ActivityCommBankSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommBankSignBinding>inflateInternal(inflater, R.layout.activity_comm_bank_sign, null, false, component);
  }

  /**
   * The layout id sent along selects the binding, so view should be the root of
   * activity_comm_bank_sign.
   */
  public static ActivityCommBankSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommBankSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommBankSignBinding)bind(component, view, R.layout.activity_comm_bank_sign);
  }
}
