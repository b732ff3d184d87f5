/*
 * Every static entry point resolves to ViewDataBinding with the item_activity_message_header
 * layout id, differing only in whether a parent, an attach flag or a custom component is given.
 * The constructor stores the pager and heading views once, and nothing here writes to them
 * afterward.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.MessageViewPage;

/**
 * Typed holder for R.layout.item_activity_message_header. It exposes vpMessage and the hidden
 * "all messages" heading, and declares no bindable variables, so the pager is fed from code.
 */
public abstract class ItemActivityMessageHeaderBinding extends ViewDataBinding {
  /**
   * Nothing in this binding gives the pager pages or an adapter, so the caller must supply them.
   */
  @NonNull
  public final MessageViewPage vpMessage;

  /**
   * Stored as found; any text or visibility change to this view is left to the caller.
   */
  @NonNull
  public final TextView tvAllMessageText;

  /**
   * _localFieldCount goes to the base class, where it sizes the table of watched observable
   * fields.
   */
  protected ItemActivityMessageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MessageViewPage vpMessage, TextView tvAllMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpMessage = vpMessage;
    this.tvAllMessageText = tvAllMessageText;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is used instead of the default for this inflation only.
    return ViewDataBinding.<ItemActivityMessageHeaderBinding>inflateInternal(inflater, R.layout.item_activity_message_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the header root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityMessageHeaderBinding>inflateInternal(inflater, R.layout.item_activity_message_header, null, false, component);
  }

  /**
   * Adopts a view already inflated from the header layout rather than inflating again.
   */
  @NonNull
  public static ItemActivityMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemActivityMessageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemActivityMessageHeaderBinding)bind(component, view, R.layout.item_activity_message_header);
  }
}
