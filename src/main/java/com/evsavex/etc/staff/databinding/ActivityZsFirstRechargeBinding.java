/*
 * Holds typed references to the five views of the activity_zs_first_recharge layout: a ButtonBase,
 * an image view, a LinearLayout and two text views. Static methods either inflate the layout or
 * attach to an existing tree built from it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call the ones with a component. Those pass the layout
 * id to ViewDataBinding, which creates the concrete subclass, and the subclass fills the final
 * fields through the protected constructor.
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
 * Typed view holder for R.layout.activity_zs_first_recharge.
 */
public abstract class ActivityZsFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llTopData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLicensePlate;

  /**
   * The subclass calls this with views already found by id. The views are stored once in final
   * fields, and the local field count goes on to ViewDataBinding.
   */
  protected ActivityZsFirstRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnNext, ImageView ivQrCode, LinearLayout llTopData,
      TextView tvAmount, TextView tvLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivQrCode = ivQrCode;
    this.llTopData = llTopData;
    this.tvAmount = tvAmount;
    this.tvLicensePlate = tvLicensePlate;
  }

  /**
   * When attachToRoot is true, the inflated layout becomes a child of root. When it is false, root
   * only provides layout parameters, and a null root provides none.
   */
  @NonNull
  public static ActivityZsFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsFirstRechargeBinding>inflateInternal(inflater, R.layout.activity_zs_first_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root and no parent layout
   * parameters apply.
   */
  @NonNull
  public static ActivityZsFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZsFirstRechargeBinding>inflateInternal(inflater, R.layout.activity_zs_first_recharge, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; ViewDataBinding uses the layout id below to
   * find the right concrete binding.
   */
  public static ActivityZsFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZsFirstRechargeBinding)bind(component, view, R.layout.activity_zs_first_recharge);
  }
}
