/*
 * Holds one public final field for each view with an id in R.layout.activity_zs_check_obu_change,
 * and offers inflate and bind factories. Each factory resolves to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. ActivityZsCheckObuChangeBindingImpl finds the seven
 * views and passes them through the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.LicensePlateEditText;

/**
 * 更换OBU
 */
public abstract class ActivityZsCheckObuChangeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnGetCode;

  /**
   * A plain android.widget.Button, unlike btnGetCode, which is a ButtonBase; the two types differ
   * even though both are buttons.
   */
  @NonNull
  public final Button btnNext;

  /**
   * A plain EditText here, whereas the identity layout's etCode is an ItemInputView, so code
   * written for one layout's field does not fit the other.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ImageView ivOldObu;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final TextView tvOldObu;

  /**
   * Fields are assigned once, in parameter order, and the subclass passes its array slots to match
   * this order.
   */
  protected ActivityZsCheckObuChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, Button btnNext, EditText etCode,
      LicensePlateEditText etLicensePlate, ImageView ivOldObu, KeyboardView keyboardView,
      TextView tvOldObu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etLicensePlate = etLicensePlate;
    this.ivOldObu = ivOldObu;
    this.keyboardView = keyboardView;
    this.tvOldObu = tvOldObu;
  }

  /**
   * Delegates with the default component. attachToRoot true adds the view to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ActivityZsCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZsCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsCheckObuChangeBinding>inflateInternal(inflater, R.layout.activity_zs_check_obu_change, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching, so the view needs a parent before its layout
   * params apply.
   */
  @NonNull
  public static ActivityZsCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZsCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZsCheckObuChangeBinding>inflateInternal(inflater, R.layout.activity_zs_check_obu_change, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_zs_check_obu_change so that ids line up
   * with these fields.
   */
  public static ActivityZsCheckObuChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsCheckObuChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZsCheckObuChangeBinding)bind(component, view, R.layout.activity_zs_check_obu_change);
  }
}
