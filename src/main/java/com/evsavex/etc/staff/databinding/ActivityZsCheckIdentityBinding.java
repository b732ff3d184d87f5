/*
 * Holds one public final field for each view with an id in the identity layout
 * R.layout.activity_zs_check_identity, and offers inflate and bind factories. Each factory passes
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Besides ItemInputView
 * inputs and ButtonBase buttons, the fields include the app's LicensePlateEditText, a RadioGroup
 * and a platform KeyboardView. ActivityZsCheckIdentityBindingImpl supplies every view through the
 * protected constructor.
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

public abstract class ActivityZsCheckIdentityBinding extends ViewDataBinding {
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

  /**
   * Typed as the app's LicensePlateEditText, so the subclass's cast fails with ClassCastException
   * if the layout uses a different widget for this id.
   */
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

  /**
   * Bound from the layout id keyboard_view, an android.inputmethodservice.KeyboardView.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  @NonNull
  public final TextView tvIDHint;

  @NonNull
  public final TextView tvIDText;

  /**
   * Assigns fields in parameter order. The subclass must pass views in exactly this order, for
   * example btnGetCode before btnNext, because two parameters of the same type would silently swap
   * if reordered.
   */
  protected ActivityZsCheckIdentityBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityZsCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZsCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_zs_check_identity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the new root has no parent layout params yet.
   */
  @NonNull
  public static ActivityZsCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZsCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZsCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_zs_check_identity, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_zs_check_identity, so that its ids match
   * these fields.
   */
  public static ActivityZsCheckIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsCheckIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZsCheckIdentityBinding)bind(component, view, R.layout.activity_zs_check_identity);
  }
}
