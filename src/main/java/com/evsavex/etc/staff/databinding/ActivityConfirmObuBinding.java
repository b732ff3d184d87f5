/*
 * Typed holder for R.layout.activity_confirm_obu that exposes a single Button with an id. Static
 * inflate overloads call ViewDataBinding.inflateInternal, and bind overloads call
 * ViewDataBinding.bind with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass sets btnSubmit through the protected
 * constructor.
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
 * Typed view holder for R.layout.activity_confirm_obu.
 */
public abstract class ActivityConfirmObuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * btnSubmit is final and assigned only here.
   */
  protected ActivityConfirmObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  /**
   * attachToRoot true adds the inflated tree to root; with a null root nothing is attached.
   */
  @NonNull
  public static ActivityConfirmObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmObuBinding>inflateInternal(inflater, R.layout.activity_confirm_obu, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityConfirmObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmObuBinding>inflateInternal(inflater, R.layout.activity_confirm_obu, null, false, component);
  }

  /**
   * view should be the root of activity_confirm_obu, because the layout id passed along picks the
   * binding.
   */
  public static ActivityConfirmObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmObuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmObuBinding)bind(component, view, R.layout.activity_confirm_obu);
  }
}
