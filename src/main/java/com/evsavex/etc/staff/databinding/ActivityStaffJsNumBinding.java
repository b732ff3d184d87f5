/*
 * Gives typed access to the three views of activity_staff_js_num: a submit button and two
 * ItemInputView fields, in_num and name. Static inflate and bind methods pass this layout id to
 * the AndroidX ViewDataBinding helpers, which build the implementation and hand it the located
 * views. Callers then use the public final fields.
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

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;

/**
 * Abstract so the binding library can supply the subclass that finds the views. The root
 * LinearLayout is not exposed here.
 */
public abstract class ActivityStaffJsNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView inNum;

  @NonNull
  public final ItemInputView name;

  /**
   * The views are assigned once here and stay fixed for the binding's life. _localFieldCount is
   * forwarded to size observed-field tracking.
   */
  protected ActivityStaffJsNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemInputView inNum, ItemInputView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inNum = inNum;
    this.name = name;
  }

  @NonNull
  public static ActivityStaffJsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffJsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffJsNumBinding>inflateInternal(inflater, R.layout.activity_staff_js_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffJsNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffJsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffJsNumBinding>inflateInternal(inflater, R.layout.activity_staff_js_num, null, false, component);
  }

  public static ActivityStaffJsNumBinding bind(@NonNull View view) {
    // Wraps existing views, for example after setContentView, rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffJsNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library choose the implementation for the given view.
    return (ActivityStaffJsNumBinding)bind(component, view, R.layout.activity_staff_js_num);
  }
}
