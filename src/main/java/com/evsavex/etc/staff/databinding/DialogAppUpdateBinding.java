/*
 * Holds final references to the two views of the dialog_app_update layout, btnClose and the
 * ShapeButton update, and gives static factories for a binding to that layout. Each overload
 * without a component forwards with DataBindingUtil.getDefaultComponent(). The version that takes
 * one passes R.layout.dialog_app_update to ViewDataBinding. DialogAppUpdateBindingImpl fills both
 * fields through the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeButton;
import com.evsavex.etc.staff.R;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeButton update;

  /**
   * DialogAppUpdateBindingImpl passes bindings[1] as btnClose and bindings[2] as update, with no
   * observable fields.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ShapeButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.update = update;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and with attachToRoot false the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_app_update layout for the cast to hold.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
