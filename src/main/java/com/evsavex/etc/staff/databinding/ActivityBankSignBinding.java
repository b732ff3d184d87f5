/*
 * Holds typed references to the views of the activity_bank_sign layout. The layout has a step
 * indicator, bank and identity entries, two ID card image areas, a code field with a send button,
 * and a submit button. Callers obtain it through the static inflate or bind factories, which hand
 * the layout id to ViewDataBinding. ViewDataBinding then builds ActivityBankSignBindingImpl, which
 * finds each view and passes it to the protected constructor, after which the public final fields
 * replace id lookups. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, so both paths end in the same
 * inflateInternal or bind call.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.HorizontalStepView;

public abstract class ActivityBankSignBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is R.id.III in the layout, not from an id matching the field
   * name, as the table in ActivityBankSignBindingImpl shows.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ItemInputView address;

  @NonNull
  public final ItemMenuView bankAddress;

  @NonNull
  public final ItemInputView bankCard;

  @NonNull
  public final ItemMenuView bankName;

  @NonNull
  public final ItemInputView bankOwner;

  @NonNull
  public final ItemMenuView bankType;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  /**
   * Three separate ItemMenuView fields, expiration, expirationStart and expirationEnd, each hold a
   * distinct view, taken from slots 15, 16 and 17 of the bindings array.
   */
  @NonNull
  public final ItemMenuView expiration;

  @NonNull
  public final ItemMenuView expirationEnd;

  @NonNull
  public final ItemMenuView expirationStart;

  @NonNull
  public final ItemInputView idCard;

  @NonNull
  public final LinearLayout idCardBack;

  @NonNull
  public final LinearLayout idCardFront;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ItemMenuView occupation;

  @NonNull
  public final ItemInputView phone;

  @NonNull
  public final ItemMenuView sex;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * A subclass must pass the views in exactly the order of this parameter list. Thirteen
   * parameters are ItemMenuView or ItemInputView, so passing two of them in the wrong order still
   * compiles but wires a field to the wrong view.
   */
  protected ActivityBankSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ItemInputView address, ItemMenuView bankAddress,
      ItemInputView bankCard, ItemMenuView bankName, ItemInputView bankOwner, ItemMenuView bankType,
      Button btnSend, Button btnSubmit, EditText editCode, ItemMenuView expiration,
      ItemMenuView expirationEnd, ItemMenuView expirationStart, ItemInputView idCard,
      LinearLayout idCardBack, LinearLayout idCardFront, ImageView imgIdCardBack,
      ImageView imgIdCardFront, ItemMenuView occupation, ItemInputView phone, ItemMenuView sex,
      HorizontalStepView stepView) {
    // _localFieldCount tells the base class how many observable objects to track;
    // ActivityBankSignBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.address = address;
    this.bankAddress = bankAddress;
    this.bankCard = bankCard;
    this.bankName = bankName;
    this.bankOwner = bankOwner;
    this.bankType = bankType;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.expiration = expiration;
    this.expirationEnd = expirationEnd;
    this.expirationStart = expirationStart;
    this.idCard = idCard;
    this.idCardBack = idCardBack;
    this.idCardFront = idCardFront;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.occupation = occupation;
    this.phone = phone;
    this.sex = sex;
    this.stepView = stepView;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated tree is added to root. When
   * attachToRoot is false, root only supplies layout parameters for the new tree.
   */
  @NonNull
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, which inflates
    // R.layout.activity_bank_sign and returns the binding it creates for that layout.
    return ViewDataBinding.<ActivityBankSignBinding>inflateInternal(inflater, R.layout.activity_bank_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place binding.getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankSignBinding>inflateInternal(inflater, R.layout.activity_bank_sign, null, false, component);
  }

  /**
   * Does not inflate anything; view should be the root of an activity_bank_sign tree that is
   * already inflated.
   */
  public static ActivityBankSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is an ActivityBankSignBinding.
    return (ActivityBankSignBinding)bind(component, view, R.layout.activity_bank_sign);
  }
}
