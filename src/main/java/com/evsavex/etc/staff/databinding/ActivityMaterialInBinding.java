/*
 * Holds the create button and the RecyclerViewBase list of the material-in layout, with static
 * factories that inflate R.layout.activity_material_in or bind a tree already inflated. Overloads
 * without a component delegate with DataBindingUtil's default component, and the deprecated ones
 * call ViewDataBinding directly.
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
 * Typed view holder for R.layout.activity_material_in.
 */
public abstract class ActivityMaterialInBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set only by the constructor.
   */
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RecyclerViewBase recyclerView;

  protected ActivityMaterialInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, RecyclerViewBase recyclerView) {
    // The observed field count goes to ViewDataBinding first; the button and list follow in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attachToRoot through unchanged; a null parent is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialInBinding>inflateInternal(inflater, R.layout.activity_material_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityMaterialInBinding>inflateInternal(inflater, R.layout.activity_material_in, null, false, component);
  }

  public static ActivityMaterialInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialInBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order selects ViewDataBinding's static bind; the cast assumes the view came from
    // the material-in layout.
    return (ActivityMaterialInBinding)bind(component, view, R.layout.activity_material_in);
  }
}
