/*
 * Exposes the three views of activity_binding_scan: a HorizontalStepView, an ImageView named
 * qrcode and a submit button. The inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds ActivityBindingScanBindingImpl to supply the views through the
 * protected constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityBindingScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * The three parameters have distinct types, so passing them in the wrong order fails to compile
   * instead of wiring the wrong view.
   */
  protected ActivityBindingScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView qrcode, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.qrcode = qrcode;
    this.stepView = stepView;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise root
   * only lends layout parameters.
   */
  @NonNull
  public static ActivityBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_binding_scan and returns the binding that ViewDataBinding creates
    // for it.
    return ViewDataBinding.<ActivityBindingScanBinding>inflateInternal(inflater, R.layout.activity_binding_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingScanBinding>inflateInternal(inflater, R.layout.activity_binding_scan, null, false, component);
  }

  /**
   * Expects the root of an activity_binding_scan tree that is already inflated; nothing is
   * inflated here.
   */
  public static ActivityBindingScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is an ActivityBindingScanBinding.
    return (ActivityBindingScanBinding)bind(component, view, R.layout.activity_binding_scan);
  }
}
