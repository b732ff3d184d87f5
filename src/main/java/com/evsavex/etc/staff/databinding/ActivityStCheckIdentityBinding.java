/*
 * Gives typed access to the views of the activity_st_check_identity layout. These include a
 * licence-plate edit text with a plate-colour radio group, two ID images with their text and hint,
 * and ItemInputView entries for name, ID code, phone, code and address. It also holds get-code and
 * next buttons and a keyboard view. Static inflate and bind methods pass this layout id to the
 * AndroidX ViewDataBinding helpers, which build the concrete binding and hand each located view to
 * the protected constructor. Callers then read the public final fields.
 */
package com.evsavex.etc.staff.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.LicensePlateEditText;

/**
 * Abstract so that the binding library can supply the subclass that locates the views. The root
 * RelativeLayout is not exposed here.
 */
public abstract class ActivityStCheckIdentityBinding extends ViewDataBinding {
  /**
   * Both buttons are ButtonBase rather than the platform Button, so code using them may rely on
   * that widget's own methods.
   */
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final ItemInputView etAddress;

  @NonNull
  public final ItemInputView etCode;

  @NonNull
  public final ItemInputView etIDCode;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ItemInputView etName;

  @NonNull
  public final ItemInputView etPhone;

  @NonNull
  public final ImageView ivIDPositive;

  @NonNull
  public final ImageView ivIDSide;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  @NonNull
  public final TextView tvIDHint;

  @NonNull
  public final TextView tvIDText;

  /**
   * The fourteen views come in alphabetical field order, which differs from the slot order used by
   * the implementation. _localFieldCount goes to ViewDataBinding to size its observed-field
   * tracking.
   */
  protected ActivityStCheckIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, ButtonBase btnNext, ItemInputView etAddress,
      ItemInputView etCode, ItemInputView etIDCode, LicensePlateEditText etLicensePlate,
      ItemInputView etName, ItemInputView etPhone, ImageView ivIDPositive, ImageView ivIDSide,
      KeyboardView keyboardView, RadioGroup rgLicensePlateColor, TextView tvIDHint,
      TextView tvIDText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etIDCode = etIDCode;
    this.etLicensePlate = etLicensePlate;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivIDPositive = ivIDPositive;
    this.ivIDSide = ivIDSide;
    this.keyboardView = keyboardView;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
  }

  @NonNull
  public static ActivityStCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With a non-null root and attachToRoot true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_st_check_identity and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityStCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_st_check_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_st_check_identity, null, false, component);
  }

  public static ActivityStCheckIdentityBinding bind(@NonNull View view) {
    // Wraps views already on screen, for example after setContentView, instead of inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStCheckIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library pick the implementation for the view passed in.
    return (ActivityStCheckIdentityBinding)bind(component, view, R.layout.activity_st_check_identity);
  }
}
