/*
 * Declares sixteen views of the upload-info layout as public final fields. Half are the library's
 * ItemInputView; the rest are an ItemMenuView, two ImageViews, two plain Views, a Button, a
 * TextView and a HorizontalStepView. The protected constructor only stores the views handed to it.
 * Callers get an instance through the static inflate and bind methods. The component-less
 * overloads pass DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.HorizontalStepView;

/**
 * Typed view holder for R.layout.activity_js_upload_info.
 */
public abstract class ActivityJsUploadInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView brand;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemMenuView color;

  @NonNull
  public final ItemInputView engineNo;

  @NonNull
  public final ImageView imgPlateBack;

  @NonNull
  public final ImageView imgPlateFront;

  @NonNull
  public final ItemInputView maintenanceMass;

  @NonNull
  public final ItemInputView owner;

  /**
   * This field is typed only as View, so a caller must cast plateBack before using any method of a
   * narrower class.
   */
  @NonNull
  public final View plateBack;

  @NonNull
  public final View plateFront;

  @NonNull
  public final ItemInputView plateNumber;

  @NonNull
  public final ItemInputView seat;

  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final ItemInputView totalMass;

  @NonNull
  public final TextView useType;

  @NonNull
  public final ItemInputView vin;

  protected ActivityJsUploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInputView brand, Button btnSubmit, ItemMenuView color, ItemInputView engineNo,
      ImageView imgPlateBack, ImageView imgPlateFront, ItemInputView maintenanceMass,
      ItemInputView owner, View plateBack, View plateFront, ItemInputView plateNumber,
      ItemInputView seat, HorizontalStepView stepView, ItemInputView totalMass, TextView useType,
      ItemInputView vin) {
    // Each argument goes into the field of the same name. Swapping two arguments of the same type,
    // such as brand and engineNo, would still compile but mix up the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.btnSubmit = btnSubmit;
    this.color = color;
    this.engineNo = engineNo;
    this.imgPlateBack = imgPlateBack;
    this.imgPlateFront = imgPlateFront;
    this.maintenanceMass = maintenanceMass;
    this.owner = owner;
    this.plateBack = plateBack;
    this.plateFront = plateFront;
    this.plateNumber = plateNumber;
    this.seat = seat;
    this.stepView = stepView;
    this.totalMass = totalMass;
    this.useType = useType;
    this.vin = vin;
  }

  @NonNull
  public static ActivityJsUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJsUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. false leaves root only as the
    // source of layout parameters.
    return ViewDataBinding.<ActivityJsUploadInfoBinding>inflateInternal(inflater, R.layout.activity_js_upload_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJsUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJsUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate ends here, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityJsUploadInfoBinding>inflateInternal(inflater, R.layout.activity_js_upload_info, null, false, component);
  }

  public static ActivityJsUploadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJsUploadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_js_upload_info layout for this cast to succeed.
    return (ActivityJsUploadInfoBinding)bind(component, view, R.layout.activity_js_upload_info);
  }
}
