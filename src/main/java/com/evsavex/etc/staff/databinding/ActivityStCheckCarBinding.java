/*
 * Holds typed references to every view with an id in the car check layout,
 * R.layout.activity_st_check_car, so screen code can reach its inputs, images and buttons without
 * calling findViewById. The public fields are final and are filled once by the protected
 * constructor, which a concrete subclass calls after it has located the views. The static inflate
 * overloads build the view tree from that layout and return its binding in one step, while bind
 * attaches to a tree that already exists. All of them delegate to ViewDataBinding, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Abstract because it only declares the view fields and the factory methods; the object handed
 * back by inflate or bind is a subclass built from the layout.
 */
public abstract class ActivityStCheckCarBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final ItemInputView etAddress;

  @NonNull
  public final ItemInputView etBrand;

  @NonNull
  public final ItemInputView etCarID;

  @NonNull
  public final ItemInputView etCarType;

  @NonNull
  public final ItemInputView etEngineID;

  /**
   * A plain EditText, like etLength and etWidth, whereas most other inputs here are ItemInputView,
   * so code reading the three size values works with the EditText API directly.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final ItemInputView etIssueDate;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final ItemInputView etLicensePlate;

  @NonNull
  public final ItemInputView etMaintenanceMass;

  @NonNull
  public final ItemInputView etPermittedTowTeight;

  @NonNull
  public final ItemInputView etRegisterDate;

  @NonNull
  public final ItemInputView etTotalMass;

  @NonNull
  public final ItemInputView etWeightLimits;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView ivDrivingPositive;

  @NonNull
  public final ImageView ivDrivingSide;

  @NonNull
  public final ImageView ivTransport;

  @NonNull
  public final LinearLayout llHiehgt;

  @NonNull
  public final LinearLayout llWidth;

  /**
   * The two tractor choices are exposed both one by one and through rgTractor, so callers can
   * either check a single button or ask the group which one is checked.
   */
  @NonNull
  public final RadioButton rbtnTractorFalse;

  @NonNull
  public final RadioButton rbtnTractorTrue;

  @NonNull
  public final RadioGroup rgTractor;

  @NonNull
  public final RelativeLayout rlAxlesNum;

  @NonNull
  public final TextView rlAxlesNumHint;

  @NonNull
  public final TextView rlAxlesNumText;

  @NonNull
  public final RelativeLayout rlCardUserType;

  @NonNull
  public final RelativeLayout rlIsTractor;

  @NonNull
  public final TextView rlIsTractorHint;

  @NonNull
  public final TextView rlIsTractorText;

  @NonNull
  public final RelativeLayout rlTransport;

  @NonNull
  public final RelativeLayout rlUseType;

  @NonNull
  public final TextView tvAxlesNum;

  @NonNull
  public final TextView tvCarSize;

  @NonNull
  public final TextView tvCardUserText;

  @NonNull
  public final TextView tvCardUserType;

  @NonNull
  public final TextView tvIDHint;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTransportText;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvUseTypeText;

  /**
   * Arguments are matched to fields by position, in declaration order. Two arguments of one type,
   * such as two ItemInputView values, could be swapped without a compile error and would then
   * label the wrong views.
   */
  protected ActivityStCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
      ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etPermittedTowTeight,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, ItemInputView etWeightLimits,
      EditText etWidth, ImageView ivDrivingPositive, ImageView ivDrivingSide, ImageView ivTransport,
      LinearLayout llHiehgt, LinearLayout llWidth, RadioButton rbtnTractorFalse,
      RadioButton rbtnTractorTrue, RadioGroup rgTractor, RelativeLayout rlAxlesNum,
      TextView rlAxlesNumHint, TextView rlAxlesNumText, RelativeLayout rlCardUserType,
      RelativeLayout rlIsTractor, TextView rlIsTractorHint, TextView rlIsTractorText,
      RelativeLayout rlTransport, RelativeLayout rlUseType, TextView tvAxlesNum, TextView tvCarSize,
      TextView tvCardUserText, TextView tvCardUserType, TextView tvIDHint, TextView tvIDText,
      TextView tvText, TextView tvText1, TextView tvTransportText, TextView tvUseType,
      TextView tvUseTypeText) {
    // Java requires the super call first; it records the binding component, the root view and the
    // count of observed local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etBrand = etBrand;
    this.etCarID = etCarID;
    this.etCarType = etCarType;
    this.etEngineID = etEngineID;
    this.etHeight = etHeight;
    this.etIssueDate = etIssueDate;
    this.etLength = etLength;
    this.etLicensePlate = etLicensePlate;
    this.etMaintenanceMass = etMaintenanceMass;
    this.etPermittedTowTeight = etPermittedTowTeight;
    this.etRegisterDate = etRegisterDate;
    this.etTotalMass = etTotalMass;
    this.etWeightLimits = etWeightLimits;
    this.etWidth = etWidth;
    this.ivDrivingPositive = ivDrivingPositive;
    this.ivDrivingSide = ivDrivingSide;
    this.ivTransport = ivTransport;
    this.llHiehgt = llHiehgt;
    this.llWidth = llWidth;
    this.rbtnTractorFalse = rbtnTractorFalse;
    this.rbtnTractorTrue = rbtnTractorTrue;
    this.rgTractor = rgTractor;
    this.rlAxlesNum = rlAxlesNum;
    this.rlAxlesNumHint = rlAxlesNumHint;
    this.rlAxlesNumText = rlAxlesNumText;
    this.rlCardUserType = rlCardUserType;
    this.rlIsTractor = rlIsTractor;
    this.rlIsTractorHint = rlIsTractorHint;
    this.rlIsTractorText = rlIsTractorText;
    this.rlTransport = rlTransport;
    this.rlUseType = rlUseType;
    this.tvAxlesNum = tvAxlesNum;
    this.tvCarSize = tvCarSize;
    this.tvCardUserText = tvCardUserText;
    this.tvCardUserType = tvCardUserType;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTransportText = tvTransportText;
    this.tvUseType = tvUseType;
    this.tvUseTypeText = tvUseTypeText;
  }

  @NonNull
  public static ActivityStCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Worked case: inflate(inflater, parent, false) lands here and forwards to the four-argument
    // version with the default component. The result is a view built with parent's layout
    // parameters but not yet added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with a non-null root and attachToRoot true the new tree is
    // added to root, and with attachToRoot false root only supplies layout parameters.
    return ViewDataBinding.<ActivityStCheckCarBinding>inflateInternal(inflater, R.layout.activity_st_check_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component, so the result has no
    // parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree stays detached and gets no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityStCheckCarBinding>inflateInternal(inflater, R.layout.activity_st_check_car, null, false, component);
  }

  public static ActivityStCheckCarBinding bind(@NonNull View view) {
    // For a view that already came from this layout, such as an activity's content view, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_st_check_car; bind(component,
    // view, layoutId) is ViewDataBinding's own lookup by layout id.
    return (ActivityStCheckCarBinding)bind(component, view, R.layout.activity_st_check_car);
  }
}
