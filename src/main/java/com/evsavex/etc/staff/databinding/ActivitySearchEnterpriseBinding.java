/*
 * Abstract holder for activity_search_enterprise that exposes an EditText and a RecyclerViewBase
 * as public final fields, set once in the constructor. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_search_enterprise. DataBindingUtil's default component is filled in where none
 * is passed.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_search_enterprise.
 */
public abstract class ActivitySearchEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterprise;

  @NonNull
  public final RecyclerViewBase rvEnterprise;

  /**
   * ActivitySearchEnterpriseBindingImpl passes the text field and then the list, with 0 local
   * fields.
   */
  protected ActivitySearchEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEnterprise, RecyclerViewBase rvEnterprise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterprise = etEnterprise;
    this.rvEnterprise = rvEnterprise;
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchEnterpriseBinding>inflateInternal(inflater, R.layout.activity_search_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchEnterpriseBinding>inflateInternal(inflater, R.layout.activity_search_enterprise, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_enterprise for the cast to hold.
   */
  public static ActivitySearchEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchEnterpriseBinding)bind(component, view, R.layout.activity_search_enterprise);
  }
}
