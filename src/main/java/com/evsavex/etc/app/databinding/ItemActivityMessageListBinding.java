/*
 * Typed holder for the item_activity_message_list layout: final fields give direct access to the
 * row's avatar, title bar, four text views and the viewRead view, and mMessage holds the
 * MessageBean last set. Callers inflate or bind through the static methods, then call setMessage,
 * which a subclass implements, while getMessage only returns the stored field.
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
import com.evsavex.etc.common.bean.MessageBean;

public abstract class ItemActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRead;

  /**
   * getMessage returns whatever this field holds, including null before any setMessage call.
   */
  @Bindable
  protected MessageBean mMessage;

  /**
   * Views arrive in the order ivHead, layoutTitle, tvDetails, tvMessage, tvTime, tvUser, viewRead
   * and are stored unchanged; _localFieldCount goes to the base class to size its table of watched
   * observable fields.
   */
  protected ItemActivityMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RelativeLayout layoutTitle, TextView tvDetails,
      TextView tvMessage, TextView tvTime, TextView tvUser, View viewRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutTitle = layoutTitle;
    this.tvDetails = tvDetails;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.viewRead = viewRead;
  }

  /**
   * Abstract, so storing the bean and refreshing the views are left to a subclass; null is
   * accepted per the annotation.
   */
  public abstract void setMessage(@Nullable MessageBean message);

  @Nullable
  public MessageBean getMessage() {
    return mMessage;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row joins root or only takes its
   * layout parameters.
   */
  @NonNull
  public static ItemActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the item_activity_message_list layout id makes the base class inflate it and return
    // this type, using component instead of the default.
    return ViewDataBinding.<ItemActivityMessageListBinding>inflateInternal(inflater, R.layout.item_activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ItemActivityMessageListBinding>inflateInternal(inflater, R.layout.item_activity_message_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_activity_message_list instead of inflating a new one.
   */
  @NonNull
  public static ItemActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind resolves the binding from this layout's id.
    return (ItemActivityMessageListBinding)bind(component, view, R.layout.item_activity_message_list);
  }
}
