/*
 * Declares a typed holder for the activity_select_contact layout, exposing a button, an
 * ItemInputView and a recycler view as final fields. Static factories inflate the layout or attach
 * to an inflated root. Each non-deprecated overload passes the default binding component to a
 * deprecated overload, which calls the base-class helpers with this layout id. The subclass sets
 * the fields once, in constructor parameter order.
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
 * Typed view holder for R.layout.activity_select_contact.
 */
public abstract class ActivitySelectContactBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the subclass lookup and is cast to Button.
   */
  @NonNull
  public final Button btnSearch;

  /**
   * Comes from slot 2 and is cast to ItemInputView, so the layout must declare et_name with that
   * type.
   */
  @NonNull
  public final ItemInputView etName;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The argument order must line up with the subclass slots: button 1, input 2, list 3.
   */
  protected ActivitySelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, ItemInputView etName, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etName = etName;
    this.recyclerView = recyclerView;
  }

  /**
   * If attachToRoot is true the inflated root joins the parent; if false the parent only provides
   * layout parameters.
   */
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout parameters.
   */
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, null, false, component);
  }

  /**
   * The view must be the root of activity_select_contact, since the result is cast to this type.
   */
  public static ActivitySelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectContactBinding)bind(component, view, R.layout.activity_select_contact);
  }
}
