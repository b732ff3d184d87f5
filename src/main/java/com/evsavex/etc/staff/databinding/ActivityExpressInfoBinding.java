/*
 * Holds the four views of the express-info layout as public final fields, including a
 * RecyclerViewBase list, and provides inflate and bind factories. Each factory without a component
 * argument supplies DataBindingUtil's default component. It then forwards to the matching
 * deprecated overload, which does the actual inflating or binding against
 * R.layout.activity_express_info.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_express_info.
 */
public abstract class ActivityExpressInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView expName;

  @NonNull
  public final TextView expNumber;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView tips;

  protected ActivityExpressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expName, TextView expNumber, RecyclerViewBase recyclerView, TextView tips) {
    // Only stores the views it is given. Finding them in the view tree is done by the subclass
    // constructor that calls this one.
    super(_bindingComponent, _root, _localFieldCount);
    this.expName = expName;
    this.expNumber = expNumber;
    this.recyclerView = recyclerView;
    this.tips = tips;
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressInfoBinding>inflateInternal(inflater, R.layout.activity_express_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressInfoBinding>inflateInternal(inflater, R.layout.activity_express_info, null, false, component);
  }

  public static ActivityExpressInfoBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here behaves like one bound through
    // DataBindingUtil without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_express_info layout, or the cast of the
    // returned binding fails.
    return (ActivityExpressInfoBinding)bind(component, view, R.layout.activity_express_info);
  }
}
