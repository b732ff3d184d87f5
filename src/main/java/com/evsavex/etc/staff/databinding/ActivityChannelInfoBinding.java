/*
 * Typed holder for five views of R.layout.activity_channel_info: one Button, three ItemInputView
 * and one ItemMenuView. Static inflate and bind factories load or attach the layout through
 * ViewDataBinding. They pass DataBindingUtil.getDefaultComponent() unless a component is given to
 * the deprecated overloads. The subclass hands the views to the protected constructor, the only
 * place the final fields are set.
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
 * Typed view holder for R.layout.activity_channel_info.
 */
public abstract class ActivityChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ItemInputView channel;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemMenuView parentDept;

  @NonNull
  public final ItemInputView phone;

  /**
   * The argument order has to match the cast order in the subclass. Swapping two ItemInputView
   * arguments would still compile but would bind the wrong views.
   */
  protected ActivityChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemInputView channel, ItemInputView name, ItemMenuView parentDept,
      ItemInputView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.channel = channel;
    this.name = name;
    this.parentDept = parentDept;
    this.phone = phone;
  }

  /**
   * root supplies the layout parameters, and attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelInfoBinding>inflateInternal(inflater, R.layout.activity_channel_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelInfoBinding>inflateInternal(inflater, R.layout.activity_channel_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated, and the layout id passed along decides which binding is
   * built.
   */
  public static ActivityChannelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChannelInfoBinding)bind(component, view, R.layout.activity_channel_info);
  }
}
