/*
 * Holds the submit button and RecyclerViewBase list of the material-quota layout, with static
 * factories that inflate R.layout.activity_material_quota or bind an existing tree. Calls without
 * a component use DataBindingUtil's default component, then reach ViewDataBinding through the
 * deprecated overloads.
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
 * Typed view holder for R.layout.activity_material_quota.
 */
public abstract class ActivityMaterialQuotaBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only by the constructor.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerViewBase recyclerView;

  protected ActivityMaterialQuotaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RecyclerViewBase recyclerView) {
    // The superclass takes the component, root and observed field count before the button and list
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMaterialQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; attachToRoot is forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialQuotaBinding>inflateInternal(inflater, R.layout.activity_material_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<ActivityMaterialQuotaBinding>inflateInternal(inflater, R.layout.activity_material_quota, null, false, component);
  }

  public static ActivityMaterialQuotaBinding bind(@NonNull View view) {
    // Falls back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's three-argument bind by argument order; the cast expects a view
    // from the material-quota layout.
    return (ActivityMaterialQuotaBinding)bind(component, view, R.layout.activity_material_quota);
  }
}
