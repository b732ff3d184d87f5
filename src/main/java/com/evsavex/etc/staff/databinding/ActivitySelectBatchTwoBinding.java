/*
 * Declares a typed holder for the activity_select_batch_two layout with four final view fields:
 * two buttons, an ItemInputView and a recycler view. Static factories inflate the layout or attach
 * to an inflated root. The non-deprecated overloads supply the default binding component and
 * delegate to deprecated ones, which call the base-class helpers for this layout id. The subclass
 * fills the fields once, in the order of the constructor parameters.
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

import com.base.library.widget.ItemInputView;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_select_batch_two.
 */
public abstract class ActivitySelectBatchTwoBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass lookup.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSubmit;

  /**
   * Filled from slot 3 and cast to ItemInputView, so the view under et_name in the layout must be
   * of that type or construction fails with a cast error.
   */
  @NonNull
  public final ItemInputView etName;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The parameter order must match the slot order the subclass passes: search button 1, submit
   * button 2, input 3, list 4.
   */
  protected ActivitySelectBatchTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, Button btnSubmit, ItemInputView etName,
      RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent; with false the parent
   * only shapes its layout parameters.
   */
  @NonNull
  public static ActivitySelectBatchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBatchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBatchTwoBinding>inflateInternal(inflater, R.layout.activity_select_batch_two, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the inflated root has no parent layout parameters until something attaches
   * it.
   */
  @NonNull
  public static ActivitySelectBatchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBatchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBatchTwoBinding>inflateInternal(inflater, R.layout.activity_select_batch_two, null, false, component);
  }

  /**
   * The view has to be the root of activity_select_batch_two, because the base result is cast to
   * this type.
   */
  public static ActivitySelectBatchTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBatchTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBatchTwoBinding)bind(component, view, R.layout.activity_select_batch_two);
  }
}
