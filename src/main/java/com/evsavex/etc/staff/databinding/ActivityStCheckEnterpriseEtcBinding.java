/*
 * Gives typed access to the views of the activity_st_check_enterprise_etc layout. These are a next
 * button, an enterprise text with its image, a licence-plate edit text with a plate-colour radio
 * group, a keyboard view, and the layouts that hold them. Every static inflate and bind method
 * passes the layout id to the AndroidX ViewDataBinding helpers. Those helpers build the concrete
 * binding, which hands each located view to the protected constructor. Callers normally use the
 * overloads that fill in DataBindingUtil's default component, then read the public final fields.
 */
package com.evsavex.etc.staff.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.LicensePlateEditText;

public abstract class ActivityStCheckEnterpriseEtcBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, so the views a binding refers to
   * never change after it is built.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView etEnterprise;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ImageView ivEnterpriseMore;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEnterprise;

  /**
   * Views arrive in this parameter order, not in layout order. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActivityStCheckEnterpriseEtcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView etEnterprise, LicensePlateEditText etLicensePlate,
      ImageView ivEnterpriseMore, KeyboardView keyboardView, LinearLayout llContent,
      RadioGroup rgLicensePlateColor, RelativeLayout rlContent, RelativeLayout rlEnterprise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etEnterprise = etEnterprise;
    this.etLicensePlate = etLicensePlate;
    this.ivEnterpriseMore = ivEnterpriseMore;
    this.keyboardView = keyboardView;
    this.llContent = llContent;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.rlContent = rlContent;
    this.rlEnterprise = rlEnterprise;
  }

  @NonNull
  public static ActivityStCheckEnterpriseEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller needs none. With a non-null root and
    // attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckEnterpriseEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it, cast to this
    // abstract type.
    return ViewDataBinding.<ActivityStCheckEnterpriseEtcBinding>inflateInternal(inflater, R.layout.activity_st_check_enterprise_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckEnterpriseEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckEnterpriseEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStCheckEnterpriseEtcBinding>inflateInternal(inflater, R.layout.activity_st_check_enterprise_etc, null, false, component);
  }

  public static ActivityStCheckEnterpriseEtcBinding bind(@NonNull View view) {
    // Binds views that already exist, for example after setContentView, rather than inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStCheckEnterpriseEtcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which implementation to build for the given view.
    return (ActivityStCheckEnterpriseEtcBinding)bind(component, view, R.layout.activity_st_check_enterprise_etc);
  }
}
