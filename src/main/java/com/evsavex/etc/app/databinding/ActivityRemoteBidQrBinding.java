/*
 * Holds final references to the views in the activity_remote_bid_qr layout: three Buttons, an
 * ImageView and five TextViews. Instances come only from the static factories, because the
 * constructor is protected. The inflate overloads inflate that layout. The bind overloads wrap a
 * view that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one, so both paths build the binding the same
 * way.
 */
package com.evsavex.etc.app.databinding;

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

import com.evsavex.etc.app.R;

public abstract class ActivityRemoteBidQrBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnReQR;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCarProduct;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHandling;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTruckProduct;

  /**
   * The nine views are stored once and never replaced. Subclasses must pass them in this order,
   * which differs from the order in which the layout lists them.
   */
  protected ActivityRemoteBidQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, Button btnReQR, Button btnShare, ImageView ivCode, TextView tvCarProduct,
      TextView tvCopy, TextView tvHandling, TextView tvMode, TextView tvTruckProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnReQR = btnReQR;
    this.btnShare = btnShare;
    this.ivCode = ivCode;
    this.tvCarProduct = tvCarProduct;
    this.tvCopy = tvCopy;
    this.tvHandling = tvHandling;
    this.tvMode = tvMode;
    this.tvTruckProduct = tvTruckProduct;
  }

  @NonNull
  public static ActivityRemoteBidQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root, if not null,
    // only provides layout parameters.
    return ViewDataBinding.<ActivityRemoteBidQrBinding>inflateInternal(inflater, R.layout.activity_remote_bid_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteBidQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view's layout attributes stay unresolved
    // until the caller adds it to a container.
    return ViewDataBinding.<ActivityRemoteBidQrBinding>inflateInternal(inflater, R.layout.activity_remote_bid_qr, null, false, component);
  }

  public static ActivityRemoteBidQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteBidQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses this layout's id to choose the binding for the view, and the result is
    // cast to this type.
    return (ActivityRemoteBidQrBinding)bind(component, view, R.layout.activity_remote_bid_qr);
  }
}
