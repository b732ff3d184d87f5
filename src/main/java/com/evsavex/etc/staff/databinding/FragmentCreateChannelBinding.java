/*
 * Holds typed handles to the six widgets of fragment_create_channel: a confirm button, four
 * ItemInputView fields and one ItemMenuView named parentDept. It also offers the static inflate
 * and bind entry points. The inflate overloads without a component pass DataBindingUtil's default
 * to the ones that take it. Those call ViewDataBinding.inflateInternal with
 * R.layout.fragment_create_channel. The constructor stores each view as given, so the subclass
 * decides which view fills which field.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.fragment_create_channel.
 */
public abstract class FragmentCreateChannelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * channel, idcard, name and phone share the ItemInputView type, so a swapped slot would not fail
   * a cast. The ids must match up.
   */
  @NonNull
  public final ItemInputView channel;

  @NonNull
  public final ItemInputView idcard;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemMenuView parentDept;

  @NonNull
  public final ItemInputView phone;

  protected FragmentCreateChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, ItemInputView channel, ItemInputView idcard,
      ItemInputView name, ItemMenuView parentDept, ItemInputView phone) {
    // The local field count goes to the base class first, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.channel = channel;
    this.idcard = idcard;
    this.name = name;
    this.parentDept = parentDept;
    this.phone = phone;
  }

  @NonNull
  public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding typed to this class.
    return ViewDataBinding.<FragmentCreateChannelBinding>inflateInternal(inflater, R.layout.fragment_create_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null root and false through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root that comes back is detached, and the caller must attach it.
    return ViewDataBinding.<FragmentCreateChannelBinding>inflateInternal(inflater, R.layout.fragment_create_channel, null, false, component);
  }

  public static FragmentCreateChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the base bind to this layout's type.
    return (FragmentCreateChannelBinding)bind(component, view, R.layout.fragment_create_channel);
  }
}
