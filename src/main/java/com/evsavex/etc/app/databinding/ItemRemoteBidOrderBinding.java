/*
 * Abstract data binding for the item_remote_bid_order layout. It holds final references to the
 * layout's four buttons, four text views, button row and divider, plus a bindable
 * RemoteBidOrderItem. Instances come from the static inflate and bind factories, which all pass
 * the layout id to ViewDataBinding. setItem is abstract, so writing the item into the views is
 * left to a concrete subclass.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.RemoteBidOrderItem;

public abstract class ItemRemoteBidOrderBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnActivation;

  @NonNull
  public final ButtonBase btnDetails;

  @NonNull
  public final ButtonBase btnExpress;

  @NonNull
  public final ButtonBase call;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final TextView tvEtcType;

  @NonNull
  public final TextView tvMoreBtn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewDiving;

  /**
   * Returned unchanged by getItem. This class never assigns it, so what it holds depends entirely
   * on the subclass's setItem.
   */
  @Bindable
  protected RemoteBidOrderItem mItem;

  /**
   * Receives view references already resolved from the inflated layout and stores them as-is.
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its observed-field
   * tracking.
   */
  protected ItemRemoteBidOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnActivation, ButtonBase btnDetails, ButtonBase btnExpress, ButtonBase call,
      TextView plateNumber, LinearLayout rlBtn, TextView tvEtcType, TextView tvMoreBtn,
      TextView tvStatus, View viewDiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.btnDetails = btnDetails;
    this.btnExpress = btnExpress;
    this.call = call;
    this.plateNumber = plateNumber;
    this.rlBtn = rlBtn;
    this.tvEtcType = tvEtcType;
    this.tvMoreBtn = tvMoreBtn;
    this.tvStatus = tvStatus;
    this.viewDiving = viewDiving;
  }

  public abstract void setItem(@Nullable RemoteBidOrderItem item);

  @Nullable
  public RemoteBidOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. Every inflate overload ends in inflateInternal
    // with R.layout.item_remote_bid_order.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteBidOrderBinding>inflateInternal(inflater, R.layout.item_remote_bid_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached root that gets no layout params
    // from a parent, so the caller must attach or measure it.
    return ViewDataBinding.<ItemRemoteBidOrderBinding>inflateInternal(inflater, R.layout.item_remote_bid_order, null, false, component);
  }

  public static ItemRemoteBidOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteBidOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that was already inflated from item_remote_bid_order, rather than
    // inflating a new one.
    return (ItemRemoteBidOrderBinding)bind(component, view, R.layout.item_remote_bid_order);
  }
}
