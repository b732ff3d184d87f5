/*
 * Declares a typed holder for the activity_setting layout, with one Button and six ItemMenuView
 * children as final fields. Static factories inflate the layout or attach to an inflated root.
 * Each non-deprecated overload adds the default binding component and forwards to a deprecated
 * overload, which calls the base-class helpers with this layout id. The subclass fills all seven
 * fields once, in constructor parameter order.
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

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass lookup, cast to Button.
   */
  @NonNull
  public final Button btnLogout;

  /**
   * This field and the five ItemMenuView fields after it come from slots 2 to 7 in declaration
   * order, and each is cast to ItemMenuView.
   */
  @NonNull
  public final ItemMenuView obuManager;

  @NonNull
  public final ItemMenuView privacyAgreement;

  @NonNull
  public final ItemMenuView qrcode;

  @NonNull
  public final ItemMenuView service;

  @NonNull
  public final ItemMenuView update;

  @NonNull
  public final ItemMenuView userAgreement;

  /**
   * The seven view arguments must arrive in slot order 1 to 7; swapping two arguments of the same
   * type would compile but leave those fields holding the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ItemMenuView obuManager, ItemMenuView privacyAgreement,
      ItemMenuView qrcode, ItemMenuView service, ItemMenuView update, ItemMenuView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.obuManager = obuManager;
    this.privacyAgreement = privacyAgreement;
    this.qrcode = qrcode;
    this.service = service;
    this.update = update;
    this.userAgreement = userAgreement;
  }

  /**
   * A true attachToRoot puts the inflated root into the parent; a false value uses the parent only
   * for layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the root carries no parent layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Must receive the root of activity_setting, since the result is cast to this type.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
