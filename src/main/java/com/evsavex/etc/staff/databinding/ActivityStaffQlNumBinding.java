/*
 * Keeps final references to three views of the activity_staff_ql_num layout (a Button and two
 * ItemInputView widgets) and offers static ways to create one. inflate builds a fresh tree from
 * that layout, and bind wraps a tree already inflated from it. Overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated variants, which pass
 * the layout id to ViewDataBinding.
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
 * Typed view holder for R.layout.activity_staff_ql_num.
 */
public abstract class ActivityStaffQlNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView inNum;

  @NonNull
  public final ItemInputView name;

  /**
   * Meant for a subclass that has already found the three views; the base constructor is told how
   * many observed fields to track.
   */
  protected ActivityStaffQlNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemInputView inNum, ItemInputView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inNum = inNum;
    this.name = name;
  }

  @NonNull
  public static ActivityStaffQlNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffQlNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffQlNumBinding>inflateInternal(inflater, R.layout.activity_staff_ql_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffQlNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffQlNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false gives a detached root that the caller has to
    // place.
    return ViewDataBinding.<ActivityStaffQlNumBinding>inflateInternal(inflater, R.layout.activity_staff_ql_num, null, false, component);
  }

  public static ActivityStaffQlNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffQlNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the activity_staff_ql_num layout id, so view should be that layout's
    // root.
    return (ActivityStaffQlNumBinding)bind(component, view, R.layout.activity_staff_ql_num);
  }
}
