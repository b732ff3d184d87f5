/*
 * Holds the six views of activity_card_successful: the TextViews name, plateNumber, etcNo and
 * service, and the Buttons btnFinish and btnObu. The inflate and bind factories pass the layout id
 * to ViewDataBinding, which builds ActivityCardSuccessfulBindingImpl to fill the fields. Overloads
 * without a component argument delegate with DataBindingUtil.getDefaultComponent().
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

import com.evsavex.etc.staff.R;

public abstract class ActivityCardSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnObu;

  /**
   * Filled from the view whose id is R.id.etc_no, which is slot 3 in
   * ActivityCardSuccessfulBindingImpl.
   */
  @NonNull
  public final TextView etcNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView service;

  /**
   * Four TextView parameters sit in a row and the two Buttons share a type, so a call with the
   * arguments in the wrong order still compiles. Keep this parameter order.
   */
  protected ActivityCardSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, Button btnObu, TextView etcNo, TextView name,
      TextView plateNumber, TextView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnObu = btnObu;
    this.etcNo = etcNo;
    this.name = name;
    this.plateNumber = plateNumber;
    this.service = service;
  }

  /**
   * When attachToRoot is false and root is non-null, root only supplies layout parameters; when
   * attachToRoot is true, the tree is also added to root.
   */
  @NonNull
  public static ActivityCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_card_successful and returns the binding ViewDataBinding creates
    // for it.
    return ViewDataBinding.<ActivityCardSuccessfulBinding>inflateInternal(inflater, R.layout.activity_card_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardSuccessfulBinding>inflateInternal(inflater, R.layout.activity_card_successful, null, false, component);
  }

  /**
   * Wraps an existing root of activity_card_successful without inflating anything.
   */
  public static ActivityCardSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an ActivityCardSuccessfulBinding.
    return (ActivityCardSuccessfulBinding)bind(component, view, R.layout.activity_card_successful);
  }
}
