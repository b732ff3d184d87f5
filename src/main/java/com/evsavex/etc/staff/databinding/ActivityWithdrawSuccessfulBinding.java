/*
 * Gives typed access to the single Button of the withdraw success layout, btnSure, along with
 * static inflate and bind entry points. The overloads without a component forward
 * DataBindingUtil's default component. The others call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_withdraw_successful and return the result typed as this class. The
 * subclass supplies the button already located, and the constructor stores it in a final field.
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

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_withdraw_successful.
 */
public abstract class ActivityWithdrawSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  protected ActivityWithdrawSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass fills this from slot 1 of its binding array, and it is never changed
    // afterwards.
    this.btnSure = btnSure;
  }

  @NonNull
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, giving the same result as the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityWithdrawSuccessfulBinding>inflateInternal(inflater, R.layout.activity_withdraw_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<ActivityWithdrawSuccessfulBinding>inflateInternal(inflater, R.layout.activity_withdraw_successful, null, false, component);
  }

  public static ActivityWithdrawSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_withdraw_successful, because the layout id selects the
    // binding class that this cast expects.
    return (ActivityWithdrawSuccessfulBinding)bind(component, view, R.layout.activity_withdraw_successful);
  }
}
