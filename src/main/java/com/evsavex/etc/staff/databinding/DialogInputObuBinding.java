/*
 * Holds final references to the three views of the dialog_input_obu layout: two TextViews,
 * btnCancel and btnSure, and the EditText num. It also gives static factories for a binding to
 * that layout. Overloads without a component forward with DataBindingUtil.getDefaultComponent() to
 * the versions that pass R.layout.dialog_input_obu to ViewDataBinding. The protected constructor
 * sets each field once.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public abstract class DialogInputObuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText num;

  /**
   * btnCancel and btnSure share one type, so a caller must keep this order or the two views will
   * swap.
   */
  protected DialogInputObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSure, EditText num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.num = num;
  }

  @NonNull
  public static DialogInputObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and with attachToRoot false the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputObuBinding>inflateInternal(inflater, R.layout.dialog_input_obu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<DialogInputObuBinding>inflateInternal(inflater, R.layout.dialog_input_obu, null, false, component);
  }

  public static DialogInputObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputObuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_input_obu layout for the cast to hold.
    return (DialogInputObuBinding)bind(component, view, R.layout.dialog_input_obu);
  }
}
