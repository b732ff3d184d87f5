/*
 * Gives typed access to the views of activity_st_check_obu_change. These are a licence-plate edit
 * text with a plate-colour radio group, a get-code button with a code field, an old-OBU text and
 * image, a next button and a keyboard view. Static inflate and bind methods give this layout id to
 * the AndroidX ViewDataBinding helpers, which create the implementation and pass each located view
 * to the protected constructor. Callers then use the public final fields.
 */
package com.evsavex.etc.staff.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.LicensePlateEditText;

/**
 * Abstract so the binding library can provide the subclass that finds the views. The root layout
 * is not exposed here.
 */
public abstract class ActivityStCheckObuChangeBinding extends ViewDataBinding {
  /**
   * This is a ButtonBase, while btnNext is a plain Button and etCode a plain EditText, so these
   * views do not share one widget family.
   */
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ImageView ivOldObu;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  @NonNull
  public final TextView tvOldObu;

  /**
   * Views come in the parameter order shown, which differs from the slot numbers used in the
   * implementation. _localFieldCount is forwarded to size ViewDataBinding's tracking of observed
   * fields.
   */
  protected ActivityStCheckObuChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, Button btnNext, EditText etCode,
      LicensePlateEditText etLicensePlate, ImageView ivOldObu, KeyboardView keyboardView,
      RadioGroup rgLicensePlateColor, TextView tvOldObu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etLicensePlate = etLicensePlate;
    this.ivOldObu = ivOldObu;
    this.keyboardView = keyboardView;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.tvOldObu = tvOldObu;
  }

  @NonNull
  public static ActivityStCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<ActivityStCheckObuChangeBinding>inflateInternal(inflater, R.layout.activity_st_check_obu_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStCheckObuChangeBinding>inflateInternal(inflater, R.layout.activity_st_check_obu_change, null, false, component);
  }

  public static ActivityStCheckObuChangeBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStCheckObuChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the implementation the binding library builds for the view.
    return (ActivityStCheckObuChangeBinding)bind(component, view, R.layout.activity_st_check_obu_change);
  }
}
