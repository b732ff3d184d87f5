/*
 * Holds one public final field for each view with an id in the vehicle details layout
 * R.layout.activity_zs_check_car, and offers static factories that inflate that layout or attach
 * to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. ActivityZsCheckCarBindingImpl locates the views and hands them to the
 * protected constructor, which fills the fields once. Callers then use those fields in place of
 * findViewById lookups.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The class is abstract, so callers hold this type while the subclass that maps ids to views does
 * the construction; every field is final and is set only in the constructor.
 */
public abstract class ActivityZsCheckCarBinding extends ViewDataBinding {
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
   * This is a plain EditText, as are etLength and etWidth, while most other inputs are
   * ItemInputView, so its text is read through the EditText API.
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
  public final ItemInputView etOwner;

  @NonNull
  public final ItemInputView etPeopleNum;

  @NonNull
  public final ItemInputView etRegisterDate;

  @NonNull
  public final ItemInputView etTotalMass;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView ivDrivingPositive;

  @NonNull
  public final ImageView ivDrivingSide;

  @NonNull
  public final LinearLayout llHiehgt;

  @NonNull
  public final LinearLayout llWidth;

  @NonNull
  public final RelativeLayout rlUseType;

  @NonNull
  public final TextView tvCarSize;

  @NonNull
  public final TextView tvIDHint;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvUseTypeText;

  /**
   * Stores views the subclass has already found and cast. _localFieldCount tells the base class
   * how many observable fields to track, and ActivityZsCheckCarBindingImpl passes 0. Parameter
   * order here fixes the order in which the subclass must pass its array slots.
   */
  protected ActivityZsCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
      ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etOwner, ItemInputView etPeopleNum,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, EditText etWidth,
      ImageView ivDrivingPositive, ImageView ivDrivingSide, LinearLayout llHiehgt,
      LinearLayout llWidth, RelativeLayout rlUseType, TextView tvCarSize, TextView tvIDHint,
      TextView tvIDText, TextView tvText, TextView tvText1, TextView tvUseType,
      TextView tvUseTypeText) {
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
    this.etOwner = etOwner;
    this.etPeopleNum = etPeopleNum;
    this.etRegisterDate = etRegisterDate;
    this.etTotalMass = etTotalMass;
    this.etWidth = etWidth;
    this.ivDrivingPositive = ivDrivingPositive;
    this.ivDrivingSide = ivDrivingSide;
    this.llHiehgt = llHiehgt;
    this.llWidth = llWidth;
    this.rlUseType = rlUseType;
    this.tvCarSize = tvCarSize;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvUseType = tvUseType;
    this.tvUseTypeText = tvUseTypeText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new view is added to root;
   * when it is false, a non-null root only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static ActivityZsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass an explicit binding component, or null. It is typed as Object, so no
   * compile-time check ties it to DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityZsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsCheckCarBinding>inflateInternal(inflater, R.layout.activity_zs_check_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the delegate passes a null root and false, so the new view has no
   * parent layout params until it is added to a container.
   */
  @NonNull
  public static ActivityZsCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZsCheckCarBinding>inflateInternal(inflater, R.layout.activity_zs_check_car, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_zs_check_car, so that its ids line up with
   * the fields.
   */
  public static ActivityZsCheckCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id decides
    // which binding class is built for the view.
    return (ActivityZsCheckCarBinding)bind(component, view, R.layout.activity_zs_check_car);
  }
}
