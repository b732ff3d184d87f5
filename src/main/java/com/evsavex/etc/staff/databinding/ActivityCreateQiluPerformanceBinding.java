/*
 * Exposes the views of the activity_create_qilu_performance layout, including an EditText pair, a
 * KeyboardView and its top RelativeLayout, as public final fields. It offers static inflate and
 * bind factories that end in ViewDataBinding with R.layout.activity_create_qilu_performance. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated Object-typed overloads.
 */
package com.evsavex.etc.staff.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public abstract class ActivityCreateQiluPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * Holds the platform android.inputmethodservice.KeyboardView declared in the layout.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText plateNumber;

  /**
   * Holds the layout's own top view, not a parent. It is unrelated to the root parameters of the
   * inflate methods, despite sharing the name.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tips;

  /**
   * Stores the views located by the subclass, in this fixed order.
   * ActivityCreateQiluPerformanceBindingImpl passes 0 for _localFieldCount because nothing
   * observable is tracked.
   */
  protected ActivityCreateQiluPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, KeyboardView keyboardView, View line1,
      LinearLayout llPhone, LinearLayout llPlateNumber, EditText phone, EditText plateNumber,
      RelativeLayout root, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.keyboardView = keyboardView;
    this.line1 = line1;
    this.llPhone = llPhone;
    this.llPlateNumber = llPlateNumber;
    this.phone = phone;
    this.plateNumber = plateNumber;
    this.root = root;
    this.tips = tips;
  }

  @NonNull
  public static ActivityCreateQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only shapes the top
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_qilu_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQiluPerformanceBinding>inflateInternal(inflater, R.layout.activity_create_qilu_performance, null, false, component);
  }

  public static ActivityCreateQiluPerformanceBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateQiluPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_qilu_performance.
    return (ActivityCreateQiluPerformanceBinding)bind(component, view, R.layout.activity_create_qilu_performance);
  }
}
