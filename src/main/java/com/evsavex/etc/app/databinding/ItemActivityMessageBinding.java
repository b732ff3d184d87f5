/*
 * Typed holder for the item_activity_message layout, exposing its avatar, container and three text
 * views plus a bindable MessageTypeBean. Callers inflate or bind through the static methods, then
 * call setMessageType, whose concrete version stores the bean and schedules a rebind that writes
 * the bean's fields into the views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.MessageTypeBean;

public abstract class ItemActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUser;

  /**
   * Holds the bean from the last setMessageType call; getMessageType returns it as is, and it is
   * null until the first call.
   */
  @Bindable
  protected MessageTypeBean mMessageType;

  protected ItemActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RelativeLayout llMessage, TextView tvMessage, TextView tvUnread,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvUnread = tvUnread;
    this.tvUser = tvUser;
  }

  /**
   * The concrete version stores the bean here and marks it dirty; null is accepted and leaves the
   * bound texts empty on the next pass.
   */
  public abstract void setMessageType(@Nullable MessageTypeBean messageType);

  @Nullable
  public MessageTypeBean getMessageType() {
    return mMessageType;
  }

  /**
   * Uses the default component; attachToRoot decides whether the item view is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the item_activity_message layout id makes the base class inflate it and return this
    // binding type, using component instead of the default.
    return ViewDataBinding.<ItemActivityMessageBinding>inflateInternal(inflater, R.layout.item_activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ItemActivityMessageBinding>inflateInternal(inflater, R.layout.item_activity_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_activity_message rather than inflating a new one.
   */
  @NonNull
  public static ItemActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityMessageBinding)bind(component, view, R.layout.item_activity_message);
  }
}
