/*
 * Exposes the views of the activity_deposit layout, including an EditText, a RadioGroup with self
 * and post fields, and two CheckBoxes, as public final fields. Static factories inflate
 * R.layout.activity_deposit through ViewDataBinding.inflateInternal or wrap an existing view tree
 * through ViewDataBinding.bind. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads, which alone
 * supply the layout id.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public abstract class ActivityDepositBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RadioButton post;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton self;

  @NonNull
  public final CheckBox youjiOpen;

  @NonNull
  public final CheckBox zitiOpen;

  /**
   * Stores each view supplied by a concrete subclass, in this fixed parameter order.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to watch.
   */
  protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText edit, RadioButton post, RadioGroup rg, RadioButton self,
      CheckBox youjiOpen, CheckBox zitiOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.edit = edit;
    this.post = post;
    this.rg = rg;
    this.self = self;
    this.youjiOpen = youjiOpen;
    this.zitiOpen = zitiOpen;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated top view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, null, false, component);
  }

  public static ActivityDepositBinding bind(@NonNull View view) {
    // Reuses an already inflated view tree, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_deposit.
    return (ActivityDepositBinding)bind(component, view, R.layout.activity_deposit);
  }
}
