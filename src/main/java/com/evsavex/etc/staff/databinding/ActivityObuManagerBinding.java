/*
 * Exposes eight views of the OBU manager layout, seven TextViews and one ImageView, as final
 * fields. It also supplies static factories that inflate activity_obu_manager or wrap a view
 * already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and those lacking a component argument take
 * DataBindingUtil.getDefaultComponent(). Nothing here writes text or images into the views, so
 * callers set their content directly through the fields.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_obu_manager.
 */
public abstract class ActivityObuManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView etcNo;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final TextView obuInfo;

  @NonNull
  public final TextView obuName;

  @NonNull
  public final TextView obuNo;

  @NonNull
  public final TextView plateNumber;

  /**
   * The parameters follow the alphabetical order of the field names, which matches slots 1 to 8 in
   * the subclass. Swapping two TextView arguments would still compile but would bind the wrong
   * views.
   */
  protected ActivityObuManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardInfo, TextView device, TextView etcNo, ImageView imgScan, TextView obuInfo,
      TextView obuName, TextView obuNo, TextView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.device = device;
    this.etcNo = etcNo;
    this.imgScan = imgScan;
    this.obuInfo = obuInfo;
    this.obuName = obuName;
    this.obuNo = obuNo;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static ActivityObuManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view joins root. With false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObuManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObuManagerBinding>inflateInternal(inflater, R.layout.activity_obu_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObuManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObuManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the result to a container.
    return ViewDataBinding.<ActivityObuManagerBinding>inflateInternal(inflater, R.layout.activity_obu_manager, null, false, component);
  }

  public static ActivityObuManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_obu_manager.
    return (ActivityObuManagerBinding)bind(component, view, R.layout.activity_obu_manager);
  }
}
