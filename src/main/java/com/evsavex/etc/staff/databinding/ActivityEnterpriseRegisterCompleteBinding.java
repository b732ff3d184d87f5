/*
 * Abstract typed binding for the enterprise registration-complete layout, exposing a single Button
 * as btnOK. The concrete subclass passes that button through the protected constructor. Static
 * inflate overloads build a binding from the layout resource, and bind overloads wrap an already
 * inflated view. Overloads without a component use DataBindingUtil's default.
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
 * Typed view holder for R.layout.activity_enterprise_register_complete.
 */
public abstract class ActivityEnterpriseRegisterCompleteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found at inflation.
   */
  @NonNull
  public final Button btnOK;

  protected ActivityEnterpriseRegisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOK) {
    // The superclass records the component, root and local field count before btnOK is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
  }

  @NonNull
  public static ActivityEnterpriseRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true; in both cases the binding is
    // returned.
    return ViewDataBinding.<ActivityEnterpriseRegisterCompleteBinding>inflateInternal(inflater, R.layout.activity_enterprise_register_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityEnterpriseRegisterCompleteBinding>inflateInternal(inflater, R.layout.activity_enterprise_register_complete, null, false, component);
  }

  public static ActivityEnterpriseRegisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseRegisterCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ActivityEnterpriseRegisterCompleteBinding)bind(component, view, R.layout.activity_enterprise_register_complete);
  }
}
