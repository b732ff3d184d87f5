/*
 * Holds typed references to the views of the activity_icbc_bank_sign layout and provides static
 * factories that inflate that layout or attach to a view already inflated from it. A concrete
 * subclass finds the views and passes them to the constructor, which stores each one in a public
 * final field, so callers reach widgets such as the icbc and notIcbc RelativeLayouts or the select
 * SegmentedControlView without lookups. Every inflate and bind overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin,
 * which hands the fixed layout resource to ViewDataBinding.
 */
package com.evsavex.etc.staff.databinding;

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

import com.base.library.widget.ItemMenuView;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.HorizontalStepView;

/**
 * 工行银行签约页面 icbc_bank_sign
 */
public abstract class ActivityIcbcBankSignBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so it points at the same
   * widget for the whole life of the binding.
   */
  @NonNull
  public final TextView ask;

  @NonNull
  public final EditText bankCard;

  /**
   * bankOwner and phone are ItemMenuView here, while ActivityJsCheckCarBinding declares fields
   * with the same names as ItemInputView, so code shared between the two screens cannot treat them
   * alike.
   */
  @NonNull
  public final ItemMenuView bankOwner;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout commBank;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView etcRoute;

  @NonNull
  public final RelativeLayout icbc;

  @NonNull
  public final TextView jsUserRoute;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RelativeLayout notIcbc;

  @NonNull
  public final ItemMenuView phone;

  @NonNull
  public final SegmentedControlView select;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * The parameters are in alphabetical order of field name, not in layout order, so a subclass
   * must pass its views in exactly this sequence; the first three arguments go to ViewDataBinding
   * before any field is set.
   */
  protected ActivityIcbcBankSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ask, EditText bankCard, ItemMenuView bankOwner, Button btnSend, Button btnSign,
      Button btnSubmit, RelativeLayout commBank, EditText editCode, TextView etcRoute,
      RelativeLayout icbc, TextView jsUserRoute, LinearLayout llBankCard, LinearLayout llBottom,
      RelativeLayout llSelect, RelativeLayout notIcbc, ItemMenuView phone,
      SegmentedControlView select, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ask = ask;
    this.bankCard = bankCard;
    this.bankOwner = bankOwner;
    this.btnSend = btnSend;
    this.btnSign = btnSign;
    this.btnSubmit = btnSubmit;
    this.commBank = commBank;
    this.editCode = editCode;
    this.etcRoute = etcRoute;
    this.icbc = icbc;
    this.jsUserRoute = jsUserRoute;
    this.llBankCard = llBankCard;
    this.llBottom = llBottom;
    this.llSelect = llSelect;
    this.notIcbc = notIcbc;
    this.phone = phone;
    this.select = select;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityIcbcBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is only a parent for layout parameters unless attachToRoot is true, in which case
    // the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 工行银行签约页面 icbc_bank_sign
   */
  @NonNull
  @Deprecated
  public static ActivityIcbcBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIcbcBankSignBinding>inflateInternal(inflater, R.layout.activity_icbc_bank_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIcbcBankSignBinding inflate(@NonNull LayoutInflater inflater) {
    // This path passes a null root and attachToRoot false, so the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 工行银行签约页面 icbc_bank_sign
   */
  @NonNull
  @Deprecated
  public static ActivityIcbcBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIcbcBankSignBinding>inflateInternal(inflater, R.layout.activity_icbc_bank_sign, null, false, component);
  }

  public static ActivityIcbcBankSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 工行银行签约页面 icbc_bank_sign
   */
  @Deprecated
  public static ActivityIcbcBankSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_icbc_bank_sign, because the same layout id is passed to the
    // lookup whose result is cast here.
    return (ActivityIcbcBankSignBinding)bind(component, view, R.layout.activity_icbc_bank_sign);
  }
}
