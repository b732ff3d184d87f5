/*
 * Exposes four views of activity_ceb_bank_sign: a submit button, a LinearLayout llStep, an
 * ImageView named qrcode and a HorizontalStepView. The inflate and bind factories pass the layout
 * id to ViewDataBinding, which creates the concrete binding and passes the views to the protected
 * constructor. Factories without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), so every path ends in the same inflateInternal or bind
 * call.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.HorizontalStepView;

public abstract class ActivityCebBankSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * llStep is a LinearLayout held separately from stepView; the two fields reference different
   * views.
   */
  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Each parameter has a different type, so a subclass passing them in the wrong order fails to
   * compile rather than wiring the wrong view.
   */
  protected ActivityCebBankSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout llStep, ImageView qrcode, HorizontalStepView stepView) {
    // _localFieldCount sets how many observable objects the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llStep = llStep;
    this.qrcode = qrcode;
    this.stepView = stepView;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCebBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ceb_bank_sign and returns the binding created for it, typed by
    // the type argument.
    return ViewDataBinding.<ActivityCebBankSignBinding>inflateInternal(inflater, R.layout.activity_ceb_bank_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCebBankSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCebBankSignBinding>inflateInternal(inflater, R.layout.activity_ceb_bank_sign, null, false, component);
  }

  /**
   * Expects the root of an activity_ceb_bank_sign tree that is already inflated; nothing is
   * inflated here.
   */
  public static ActivityCebBankSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCebBankSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is an ActivityCebBankSignBinding.
    return (ActivityCebBankSignBinding)bind(component, view, R.layout.activity_ceb_bank_sign);
  }
}
