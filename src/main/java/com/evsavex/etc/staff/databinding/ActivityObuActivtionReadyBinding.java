/*
 * Exposes the two views of the activation-ready layout, a ButtonBase and a RecyclerViewBase, as
 * final fields, and offers static factories that either inflate activity_obu_activtion_ready or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with that same layout id, and the subclass constructor is what actually fills the fields.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() along.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_obu_activtion_ready.
 */
public abstract class ActivityObuActivtionReadyBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnActivation;

  @NonNull
  public final RecyclerViewBase rvData;

  protected ActivityObuActivtionReadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnActivation, RecyclerViewBase rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityObuActivtionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view becomes a child of root. When it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObuActivtionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObuActivtionReadyBinding>inflateInternal(inflater, R.layout.activity_obu_activtion_ready, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObuActivtionReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObuActivtionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view has no parent, and the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<ActivityObuActivtionReadyBinding>inflateInternal(inflater, R.layout.activity_obu_activtion_ready, null, false, component);
  }

  public static ActivityObuActivtionReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuActivtionReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_obu_activtion_ready.
    return (ActivityObuActivtionReadyBinding)bind(component, view, R.layout.activity_obu_activtion_ready);
  }
}
