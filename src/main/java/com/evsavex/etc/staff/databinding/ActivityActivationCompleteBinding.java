/*
 * Holds typed references to the ten views of R.layout.activity_activation_complete and offers
 * static ways to get them: the inflate overloads build a new view tree from that layout, while
 * bind wraps a tree inflated earlier. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). The twin hands the layout id to the
 * data binding library, which creates the concrete subclass. That subclass finds the views and
 * passes them to the protected constructor, which keeps them in final fields.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_activation_complete.
 */
public abstract class ActivityActivationCompleteBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is final, so it keeps the same view for the
   * life of the binding.
   */
  @NonNull
  public final ButtonBase btnActivation;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBleMessage;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvBleOpen;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvObuNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the views must
   * arrive in the same order as the fields they fill.
   */
  protected ActivityActivationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnActivation, ImageView ivCode, ImageView ivStatus,
      LinearLayout llBleMessage, LinearLayout llQrCode, TextView tvBleOpen, TextView tvCardNo,
      TextView tvLicensePlate, TextView tvObuNo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.ivCode = ivCode;
    this.ivStatus = ivStatus;
    this.llBleMessage = llBleMessage;
    this.llQrCode = llQrCode;
    this.tvBleOpen = tvBleOpen;
    this.tvCardNo = tvCardNo;
    this.tvLicensePlate = tvLicensePlate;
    this.tvObuNo = tvObuNo;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationCompleteBinding>inflateInternal(inflater, R.layout.activity_activation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a tree with no parent.
    return ViewDataBinding.<ActivityActivationCompleteBinding>inflateInternal(inflater, R.layout.activity_activation_complete, null, false, component);
  }

  public static ActivityActivationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityActivationCompleteBinding)bind(component, view, R.layout.activity_activation_complete);
  }
}
