package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_activate_successful.
 */
public abstract class ActivityActivateSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView etcNo;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView obuNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView service;

  protected ActivityActivateSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, TextView etcNo, LinearLayout llQrcode, TextView name,
      TextView obuNum, TextView plateNumber, TextView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.etcNo = etcNo;
    this.llQrcode = llQrcode;
    this.name = name;
    this.obuNum = obuNum;
    this.plateNumber = plateNumber;
    this.service = service;
  }

  @NonNull
  public static ActivityActivateSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateSuccessfulBinding>inflateInternal(inflater, R.layout.activity_activate_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivateSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateSuccessfulBinding>inflateInternal(inflater, R.layout.activity_activate_successful, null, false, component);
  }

  public static ActivityActivateSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivateSuccessfulBinding)bind(component, view, R.layout.activity_activate_successful);
  }
}
