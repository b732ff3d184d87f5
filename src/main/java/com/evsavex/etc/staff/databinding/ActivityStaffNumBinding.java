/*
 * Holds final references to four views of the activity_staff_num layout (a Button, two
 * ItemInputView widgets and a TextView) and supplies static ways to obtain an instance. The
 * inflate overloads build a new view tree from that layout, while bind wraps a tree that already
 * exists. Each overload that takes no component fills in DataBindingUtil's default component and
 * forwards to its deprecated twin, which is where the layout id reaches ViewDataBinding.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_staff_num.
 */
public abstract class ActivityStaffNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView inNum;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final TextView num;

  /**
   * Only a subclass calls this, after it has located the four views; _localFieldCount tells
   * ViewDataBinding how many observed fields it must track.
   */
  protected ActivityStaffNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemInputView inNum, ItemInputView name, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inNum = inNum;
    this.name = name;
    this.num = num;
  }

  @NonNull
  public static ActivityStaffNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffNumBinding>inflateInternal(inflater, R.layout.activity_staff_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, which the caller must add or
    // set as content itself.
    return ViewDataBinding.<ActivityStaffNumBinding>inflateInternal(inflater, R.layout.activity_staff_num, null, false, component);
  }

  public static ActivityStaffNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStaffNumBinding)bind(component, view, R.layout.activity_staff_num);
  }
}
