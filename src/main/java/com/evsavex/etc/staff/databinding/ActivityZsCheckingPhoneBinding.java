/*
 * Gives typed access to the three views of the zs checking-phone layout: a ButtonBase, an EditText
 * and a TextView. It also offers the static entry points that create or attach the binding.
 * Overloads without a component pass DataBindingUtil's default component on. Overloads with one
 * call inflateInternal or bind with R.layout.activity_zs_checking_phone. The constructor stores
 * each view in a final field, so the references stay fixed once the binding exists.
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

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_zs_checking_phone.
 */
public abstract class ActivityZsCheckingPhoneBinding extends ViewDataBinding {
  /**
   * ButtonBase is a library widget type; this field holds the instance that the subclass finds
   * under the btn_get_code id.
   */
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final TextView tvPhone;

  protected ActivityZsCheckingPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, EditText etVerification, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters follow the subclass's array slots 1, 2 and 3 in that order. Any reordering
    // must be made on both sides.
    this.btnGetCode = btnGetCode;
    this.etVerification = etVerification;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityZsCheckingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and matches the four-argument overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    // With true, the view is added to root.
    return ViewDataBinding.<ActivityZsCheckingPhoneBinding>inflateInternal(inflater, R.layout.activity_zs_checking_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsCheckingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is passed, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityZsCheckingPhoneBinding>inflateInternal(inflater, R.layout.activity_zs_checking_phone, null, false, component);
  }

  public static ActivityZsCheckingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsCheckingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be the root of
    // activity_zs_checking_phone for this cast to hold.
    return (ActivityZsCheckingPhoneBinding)bind(component, view, R.layout.activity_zs_checking_phone);
  }
}
