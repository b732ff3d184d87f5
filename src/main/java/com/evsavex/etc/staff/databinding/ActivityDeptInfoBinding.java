/*
 * Exposes the views of the activity_dept_info layout, made up of three ItemInputView fields, an
 * ItemMenuView and a button, as public final fields. Static factories either inflate
 * R.layout.activity_dept_info via ViewDataBinding.inflateInternal or attach to an existing tree
 * via ViewDataBinding.bind. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed overloads.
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
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;

public abstract class ActivityDeptInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ItemInputView dept;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemMenuView parentDept;

  @NonNull
  public final ItemInputView phone;

  /**
   * Assigns the views passed by a concrete subclass to their fields, in this parameter order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityDeptInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemInputView dept, ItemInputView name, ItemMenuView parentDept,
      ItemInputView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.dept = dept;
    this.name = name;
    this.parentDept = parentDept;
    this.phone = phone;
  }

  @NonNull
  public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated layout to root. With false, root only supplies the
    // top view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dept_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeptInfoBinding>inflateInternal(inflater, R.layout.activity_dept_info, null, false, component);
  }

  public static ActivityDeptInfoBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDeptInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to come from the activity_dept_info layout.
    return (ActivityDeptInfoBinding)bind(component, view, R.layout.activity_dept_info);
  }
}
