/*
 * Abstract typed binding for the enterprise-business layout, exposing one RecyclerViewBase through
 * the rvData field. The concrete subclass fills rvData through the protected constructor. Callers
 * get an instance from the static inflate overloads, which inflate the layout, or from the bind
 * overloads, which wrap an already inflated view. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_enterprise_business.
 */
public abstract class ActivityEnterpriseBusinessBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps the view found at inflation for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerViewBase rvData;

  protected ActivityEnterpriseBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEnterpriseBusinessBinding>inflateInternal(inflater, R.layout.activity_enterprise_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityEnterpriseBusinessBinding>inflateInternal(inflater, R.layout.activity_enterprise_business, null, false, component);
  }

  public static ActivityEnterpriseBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout.
    return (ActivityEnterpriseBusinessBinding)bind(component, view, R.layout.activity_enterprise_business);
  }
}
