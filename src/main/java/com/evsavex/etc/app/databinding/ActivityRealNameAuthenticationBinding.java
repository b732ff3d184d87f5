/*
 * Declares the typed holder for the real-name authentication layout. It has thirteen view fields:
 * five EditTexts, two Buttons, two ImageViews, a LinearLayout, a RelativeLayout and two TextViews.
 * There are no bindable variables, so callers read inputs and toggle views directly through these
 * fields. The static helpers inflate a new tree or wrap an already inflated one through
 * ViewDataBinding with R.layout.activity_real_name_authentication.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_real_name_authentication.
 */
public abstract class ActivityRealNameAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIDCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivIDPositive;

  @NonNull
  public final ImageView ivIDSide;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlSmsVerification;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvTips;

  /**
   * The thirteen views are assigned one to one from the parameters. A subclass must pass them in
   * exactly this order, because same-typed neighbours such as the five EditTexts would otherwise
   * be silently swapped.
   */
  protected ActivityRealNameAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode,
      Button btnSend,
      EditText etAddress,
      EditText etCode,
      EditText etIDCode,
      EditText etName,
      EditText etPhone,
      ImageView ivIDPositive,
      ImageView ivIDSide,
      LinearLayout llSuccess,
      RelativeLayout rlSmsVerification,
      TextView tvIDText,
      TextView tvTips) {
    // _localFieldCount is the number of observable fields watched; the base class needs it before
    // the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnSend = btnSend;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etIDCode = etIDCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivIDPositive = ivIDPositive;
    this.ivIDSide = ivIDSide;
    this.llSuccess = llSuccess;
    this.rlSmsVerification = rlSmsVerification;
    this.tvIDText = tvIDText;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, null, false, component);
  }

  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, resolving the binding for the view under this layout id.
    return (ActivityRealNameAuthenticationBinding)bind(component, view, R.layout.activity_real_name_authentication);
  }
}
