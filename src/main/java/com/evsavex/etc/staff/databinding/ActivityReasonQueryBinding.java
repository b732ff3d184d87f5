/*
 * Gives typed access to the tvPlateNumber and tvResult TextViews of activity_reason_query, which
 * come in through the protected constructor. Static inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through the base bind. All of them use
 * R.layout.activity_reason_query, and the default component when none is passed.
 */
package com.evsavex.etc.staff.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Holds the id-bearing views of activity_reason_query, each final and set once.
 */
public abstract class ActivityReasonQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvResult;

  protected ActivityReasonQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlateNumber, TextView tvResult) {
    // Both TextView parameters share a type, so a caller swapping them would compile and cross
    // tvPlateNumber with tvResult.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlateNumber = tvPlateNumber;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityReasonQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReasonQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root, if any, is used
    // only for layout params.
    return ViewDataBinding.<ActivityReasonQueryBinding>inflateInternal(inflater, R.layout.activity_reason_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReasonQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReasonQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the result is a detached tree.
    return ViewDataBinding.<ActivityReasonQueryBinding>inflateInternal(inflater, R.layout.activity_reason_query, null, false, component);
  }

  public static ActivityReasonQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReasonQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of activity_reason_query yields a binding of this type.
    return (ActivityReasonQueryBinding)bind(component, view, R.layout.activity_reason_query);
  }
}
