/*
 * Gives typed access to the twenty-three views of the activity_js_check_car layout. These include
 * a plate-number EditText with a KeyboardView, front and back ID-card images, several
 * ItemInputView rows, a code entry with a send button, four plain View separators named line1 to
 * line4, and a step view. ActivityJsCheckCarBindingImpl resolves them and passes them to the
 * constructor, which stores each in a public final field. The static factories without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * name the layout resource.
 */
package com.evsavex.etc.staff.databinding;

import android.inputmethodservice.KeyboardView;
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

public abstract class ActivityJsCheckCarBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView address;

  /**
   * bankOwner and phone are ItemInputView in this binding but ItemMenuView in
   * ActivityIcbcBankSignBinding, so the same names do not mean the same widget type.
   */
  @NonNull
  public final ItemInputView bankOwner;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemMenuView color;

  @NonNull
  public final EditText editCode;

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
  public final KeyboardView keyboardView;

  /**
   * The line1 to line4 fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ItemInputView phone;

  @NonNull
  public final EditText plateNumber;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * There are twenty-three view parameters in alphabetical order of field name, which does not
   * follow the layout order. ActivityJsCheckCarBindingImpl must pass them in this exact sequence;
   * for example, address first comes from its slot 15.
   */
  protected ActivityJsCheckCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemInputView address, ItemInputView bankOwner, Button btnSend,
      Button btnSubmit, ItemMenuView color, EditText editCode, ItemInputView idCard,
      LinearLayout idCardBack, LinearLayout idCardFront, ImageView imgIdCardBack,
      ImageView imgIdCardFront, KeyboardView keyboardView, View line1, View line2, View line3,
      View line4, LinearLayout llCode, LinearLayout llPlateNumber, LinearLayout llStep,
      LinearLayout llTips, ItemInputView phone, EditText plateNumber, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bankOwner = bankOwner;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.color = color;
    this.editCode = editCode;
    this.idCard = idCard;
    this.idCardBack = idCardBack;
    this.idCardFront = idCardFront;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.keyboardView = keyboardView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llCode = llCode;
    this.llPlateNumber = llPlateNumber;
    this.llStep = llStep;
    this.llTips = llTips;
    this.phone = phone;
    this.plateNumber = plateNumber;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityJsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJsCheckCarBinding>inflateInternal(inflater, R.layout.activity_js_check_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJsCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached, so the caller must place
    // getRoot().
    return ViewDataBinding.<ActivityJsCheckCarBinding>inflateInternal(inflater, R.layout.activity_js_check_car, null, false, component);
  }

  public static ActivityJsCheckCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJsCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_js_check_car, the layout id handed to
    // the lookup.
    return (ActivityJsCheckCarBinding)bind(component, view, R.layout.activity_js_check_car);
  }
}
