/*
 * Declares a typed holder for the activity_select_card layout that exposes one LinearLayout,
 * llEtc, as a final field. Static factories inflate the layout, with or without a parent, or bind
 * an inflated root. The non-deprecated overloads add the default binding component and delegate to
 * deprecated overloads, which call the base-class helpers with this layout id.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_select_card.
 */
public abstract class ActivitySelectCardBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass lookup; it is separate from the root LinearLayout, which
   * stays private in the subclass.
   */
  @NonNull
  public final LinearLayout llEtc;

  /**
   * The local field count is passed unchanged to the base class; the subclass supplies 0, so
   * nothing is observed.
   */
  protected ActivitySelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEtc = llEtc;
  }

  /**
   * A true attachToRoot adds the new root to the parent; a false value uses the parent only for
   * layout parameters.
   */
  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCardBinding>inflateInternal(inflater, R.layout.activity_select_card, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCardBinding>inflateInternal(inflater, R.layout.activity_select_card, null, false, component);
  }

  /**
   * Works only on the root of activity_select_card, since the looked-up binding is cast to this
   * type.
   */
  public static ActivitySelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectCardBinding)bind(component, view, R.layout.activity_select_card);
  }
}
