/*
 * Exposes six views of the ql help layout as final fields: obuFail, obuManager and q1 to q4, all
 * typed as plain View. Static inflate and bind factories produce instances for
 * R.layout.fragment_ql_help. Forms without a component pass DataBindingUtil.getDefaultComponent()
 * on to deprecated forms that call ViewDataBinding, and the returned subclass fills the fields.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.fragment_ql_help.
 */
public abstract class FragmentQlHelpBinding extends ViewDataBinding {
  @NonNull
  public final View obuFail;

  @NonNull
  public final View obuManager;

  /**
   * Only the View API is available without a cast.
   */
  @NonNull
  public final View q1;

  @NonNull
  public final View q2;

  @NonNull
  public final View q3;

  @NonNull
  public final View q4;

  /**
   * All six parameters share the type View, so the compiler cannot catch a swapped argument; the
   * order must follow the subclass's slots 1 to 6.
   */
  protected FragmentQlHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View obuFail, View obuManager, View q1, View q2, View q3, View q4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obuFail = obuFail;
    this.obuManager = obuManager;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.q4 = q4;
  }

  @NonNull
  public static FragmentQlHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQlHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQlHelpBinding>inflateInternal(inflater, R.layout.fragment_ql_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQlHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQlHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent and gets no layout parameters from one.
    return ViewDataBinding.<FragmentQlHelpBinding>inflateInternal(inflater, R.layout.fragment_ql_help, null, false, component);
  }

  public static FragmentQlHelpBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQlHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQlHelpBinding)bind(component, view, R.layout.fragment_ql_help);
  }
}
