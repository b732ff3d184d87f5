/*
 * Holds final references to the views in the activity_privacy_setting layout: three ItemMenuView
 * rows, a FrameLayout, a Switch and a TextView. Callers get an instance only through the static
 * inflate and bind factories, because the constructor is protected. Each factory reaches the same
 * layout. The overloads without a component pass the library's default binding component to the
 * deprecated overloads, which take one. A concrete subclass locates the views and passes them to
 * the constructor, which stores each one once.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

  @NonNull
  public final ItemMenuView accountCancellation;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ItemMenuView permissionManager;

  @NonNull
  public final ItemMenuView privacyAgreement;

  @NonNull
  public final Switch swAds;

  @NonNull
  public final TextView tvAds;

  /**
   * Subclasses pass views they have already found. The local field count goes to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMenuView accountCancellation, FrameLayout flAds, ItemMenuView permissionManager,
      ItemMenuView privacyAgreement, Switch swAds, TextView tvAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellation = accountCancellation;
    this.flAds = flAds;
    this.permissionManager = permissionManager;
    this.privacyAgreement = privacyAgreement;
    this.swAds = swAds;
    this.tvAds = tvAds;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and passes the call to the four-argument overload, so
    // both give the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root leaves them unresolved.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout attributes are not resolved against any
    // container. The caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout's id and the given view, and the result
    // is narrowed to this type.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
