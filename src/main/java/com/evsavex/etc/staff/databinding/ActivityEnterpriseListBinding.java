/*
 * Abstract typed binding for the enterprise list layout, exposing btnRegistration as a Button and
 * recyclerView as a RecyclerViewBase. The protected constructor, called by the concrete subclass,
 * stores both once. Callers get an instance from the static inflate overloads, which inflate the
 * layout, or from the bind overloads, which wrap an existing view. The overloads without a
 * component supply DataBindingUtil's default component.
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

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_enterprise_list.
 */
public abstract class ActivityEnterpriseListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The view arguments arrive in the same order the concrete subclass casts them from its slots.
   */
  protected ActivityEnterpriseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegistration, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistration = btnRegistration;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityEnterpriseListBinding>inflateInternal(inflater, R.layout.activity_enterprise_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is left unattached for the caller to place.
    return ViewDataBinding.<ActivityEnterpriseListBinding>inflateInternal(inflater, R.layout.activity_enterprise_list, null, false, component);
  }

  public static ActivityEnterpriseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout.
    return (ActivityEnterpriseListBinding)bind(component, view, R.layout.activity_enterprise_list);
  }
}
