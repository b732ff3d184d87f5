/*
 * Holds typed references to the views with ids in the enterprise check layout,
 * R.layout.activity_st_check_enterprise, as final public fields set once by the protected
 * constructor. The static inflate overloads build that layout and return its binding, and bind
 * wraps a tree that already exists. Every overload goes through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass performs
 * the view lookup and calls the constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;

/**
 * Abstract because it declares only the fields and factories; the object handed back is a subclass
 * built from the layout.
 */
public abstract class ActivityStCheckEnterpriseBinding extends ViewDataBinding {
  /**
   * btnGetCode and btnNext are both ButtonBase and sit next to each other in the constructor, so
   * swapping those two arguments would compile and give each name the other button.
   */
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final ButtonBase btnNext;

  /**
   * A plain EditText, like etBankAddress, while most other inputs here are ItemInputView.
   * etAddress in the car check binding is an ItemInputView, so the same name does not mean the
   * same type across screens.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ItemInputView etBank;

  @NonNull
  public final ItemInputView etBankAccount;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final ItemInputView etCode;

  @NonNull
  public final ItemInputView etCreditCode;

  @NonNull
  public final ItemInputView etDepartment;

  @NonNull
  public final ItemInputView etEnterpriseName;

  @NonNull
  public final ItemInputView etHandlerID;

  @NonNull
  public final ItemInputView etHandlerName;

  @NonNull
  public final ItemInputView etHandlerPhone;

  @NonNull
  public final ItemInputView etTaxNum;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIDPositive;

  @NonNull
  public final ImageView ivIDSide;

  @NonNull
  public final RelativeLayout rlEnterpriseType;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvBankAddressText;

  @NonNull
  public final TextView tvBusinessLicenseText;

  @NonNull
  public final TextView tvEnterpriseType;

  @NonNull
  public final TextView tvEnterpriseTypeText;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvText;

  /**
   * Arguments are matched to fields by position, in the order the fields are declared.
   */
  protected ActivityStCheckEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, ButtonBase btnNext, EditText etAddress,
      ItemInputView etBank, ItemInputView etBankAccount, EditText etBankAddress,
      ItemInputView etCode, ItemInputView etCreditCode, ItemInputView etDepartment,
      ItemInputView etEnterpriseName, ItemInputView etHandlerID, ItemInputView etHandlerName,
      ItemInputView etHandlerPhone, ItemInputView etTaxNum, ImageView ivBusinessLicense,
      ImageView ivIDPositive, ImageView ivIDSide, RelativeLayout rlEnterpriseType,
      TextView tvAddressText, TextView tvBankAddressText, TextView tvBusinessLicenseText,
      TextView tvEnterpriseType, TextView tvEnterpriseTypeText, TextView tvIDText, TextView tvText) {
    // super must come first; it stores the component, the root and the observed field count before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etBankAddress = etBankAddress;
    this.etCode = etCode;
    this.etCreditCode = etCreditCode;
    this.etDepartment = etDepartment;
    this.etEnterpriseName = etEnterpriseName;
    this.etHandlerID = etHandlerID;
    this.etHandlerName = etHandlerName;
    this.etHandlerPhone = etHandlerPhone;
    this.etTaxNum = etTaxNum;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIDPositive = ivIDPositive;
    this.ivIDSide = ivIDSide;
    this.rlEnterpriseType = rlEnterpriseType;
    this.tvAddressText = tvAddressText;
    this.tvBankAddressText = tvBankAddressText;
    this.tvBusinessLicenseText = tvBusinessLicenseText;
    this.tvEnterpriseType = tvEnterpriseType;
    this.tvEnterpriseTypeText = tvEnterpriseTypeText;
    this.tvIDText = tvIDText;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityStCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Worked case: inflate(inflater, parent, true) forwards here with the default component, and
    // the new tree ends up added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply to root and attachToRoot.
    return ViewDataBinding.<ActivityStCheckEnterpriseBinding>inflateInternal(inflater, R.layout.activity_st_check_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityStCheckEnterpriseBinding>inflateInternal(inflater, R.layout.activity_st_check_enterprise, null, false, component);
  }

  public static ActivityStCheckEnterpriseBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStCheckEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_st_check_enterprise.
    return (ActivityStCheckEnterpriseBinding)bind(component, view, R.layout.activity_st_check_enterprise);
  }
}
