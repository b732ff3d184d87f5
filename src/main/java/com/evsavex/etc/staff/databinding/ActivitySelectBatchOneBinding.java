/*
 * Declares a typed holder for the activity_select_batch_one layout that exposes its recycler view
 * as a final field. Its static factories either inflate that layout or attach to a root that is
 * already inflated. Each non-deprecated factory forwards to a deprecated overload, passing the
 * library's default binding component. Those overloads call base-class helpers, which build the
 * concrete subclass for this layout id.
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
 * Typed view holder for R.layout.activity_select_batch_one.
 */
public abstract class ActivitySelectBatchOneBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from slot 1 of its view lookup and never reassigned
   * afterwards.
   */
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The local field count goes unchanged to the base class, where it sizes the table of watched
   * observables; the subclass passes 0.
   */
  protected ActivitySelectBatchOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
   * view is also added to it.
   */
  @NonNull
  public static ActivitySelectBatchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBatchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBatchOneBinding>inflateInternal(inflater, R.layout.activity_select_batch_one, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root gets no parent layout
   * parameters and stays detached.
   */
  @NonNull
  public static ActivitySelectBatchOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBatchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBatchOneBinding>inflateInternal(inflater, R.layout.activity_select_batch_one, null, false, component);
  }

  /**
   * The view must be the root of activity_select_batch_one, because the result is cast to this
   * type.
   */
  public static ActivitySelectBatchOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBatchOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBatchOneBinding)bind(component, view, R.layout.activity_select_batch_one);
  }
}
