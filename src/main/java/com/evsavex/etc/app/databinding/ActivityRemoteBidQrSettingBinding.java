/*
 * Holds final references to the twenty-two views in the activity_remote_bid_qr_setting layout.
 * These are widgets from the platform and from com.base.library.widget (ButtonBase, TextViewBase):
 * buttons, a phone EditText, icons, RelativeLayout rows, a LinearLayout and text labels. The
 * protected constructor stores each view once. Callers get an instance through the static inflate
 * factories, which build a new view tree from the layout, or through bind, which wraps an existing
 * tree. The overloads without a component add DataBindingUtil's default component and pass the
 * call to the deprecated overloads that take one. All six factories name the same layout resource,
 * so a binding always matches the tree it was built from.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.base.library.widget.TextViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityRemoteBidQrSettingBinding extends ViewDataBinding {

  @NonNull
  public final ButtonBase btnBack;

  @NonNull
  public final Button btnCreateQR;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCarMore;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivModeMore;

  @NonNull
  public final ImageView ivTruckMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTruck;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCarProduct;

  @NonNull
  public final TextView tvCarText;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHandling;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeText;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextViewBase tvTitle;

  @NonNull
  public final TextView tvTruckProudct;

  @NonNull
  public final TextView tvTruckText;

  /**
   * Parameters run in the fixed order that concrete subclasses use when passing the views they
   * located. The field tvTruckProudct keeps that exact spelling, and callers must refer to it that
   * way. The local field count goes to ViewDataBinding to size its table of observed fields.
   */
  protected ActivityRemoteBidQrSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnBack, Button btnCreateQR, EditText etPhone,
      ImageView ivCarMore, ImageView ivClearPhone, ImageView ivModeMore, ImageView ivTruckMore,
      LinearLayout llContent, RelativeLayout rlCar, RelativeLayout rlMode, RelativeLayout rlPhone,
      RelativeLayout rlTruck, RelativeLayout toolbar, TextView tvCarProduct, TextView tvCarText,
      TextView tvExplain, TextView tvHandling, TextView tvMode, TextView tvModeText,
      TextView tvPhoneText, TextViewBase tvTitle, TextView tvTruckProudct, TextView tvTruckText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreateQR = btnCreateQR;
    this.etPhone = etPhone;
    this.ivCarMore = ivCarMore;
    this.ivClearPhone = ivClearPhone;
    this.ivModeMore = ivModeMore;
    this.ivTruckMore = ivTruckMore;
    this.llContent = llContent;
    this.rlCar = rlCar;
    this.rlMode = rlMode;
    this.rlPhone = rlPhone;
    this.rlTruck = rlTruck;
    this.toolbar = toolbar;
    this.tvCarProduct = tvCarProduct;
    this.tvCarText = tvCarText;
    this.tvExplain = tvExplain;
    this.tvHandling = tvHandling;
    this.tvMode = tvMode;
    this.tvModeText = tvModeText;
    this.tvPhoneText = tvPhoneText;
    this.tvTitle = tvTitle;
    this.tvTruckProudct = tvTruckProudct;
    this.tvTruckText = tvTruckText;
  }

  @NonNull
  public static ActivityRemoteBidQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The result is the same as calling the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root leaves the root view's parameters unresolved.
    return ViewDataBinding.<ActivityRemoteBidQrSettingBinding>inflateInternal(inflater, R.layout.activity_remote_bid_qr_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteBidQrSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes the call to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach. The caller must add the returned root to its
    // own container, for example by setting it as the activity content.
    return ViewDataBinding.<ActivityRemoteBidQrSettingBinding>inflateInternal(inflater, R.layout.activity_remote_bid_qr_setting, null, false, component);
  }

  public static ActivityRemoteBidQrSettingBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteBidQrSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding from this layout's id, and the result is cast to this
    // type. The view passed in is expected to come from the same layout.
    return (ActivityRemoteBidQrSettingBinding)bind(component, view, R.layout.activity_remote_bid_qr_setting);
  }
}
