/*
 * Gives typed access to the step view of activity_add_quota_sure and offers the static ways to
 * create a binding for it. Both inflate paths and bind fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed, then go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Subclasses supply
 * the views they found to the protected constructor.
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
import com.evsavex.etc.staff.view.HorizontalStepView;

/**
 * Typed view holder for R.layout.activity_add_quota_sure.
 */
public abstract class ActivityAddQuotaSureBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalStepView stepView;

  protected ActivityAddQuotaSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityAddQuotaSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent) and returns a binding whose root is not yet added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotaSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuotaSureBinding>inflateInternal(inflater, R.layout.activity_add_quota_sure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotaSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without layout params
    // from a parent.
    return ViewDataBinding.<ActivityAddQuotaSureBinding>inflateInternal(inflater, R.layout.activity_add_quota_sure, null, false, component);
  }

  public static ActivityAddQuotaSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotaSureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_add_quota_sure, since bind looks the
    // layout up by the id given.
    return (ActivityAddQuotaSureBinding)bind(component, view, R.layout.activity_add_quota_sure);
  }
}
