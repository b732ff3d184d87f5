/*
 * Holds final references to the views in the fragment_base_order layout: a search Button, a
 * licence-plate EditText, a clear icon, a platform KeyboardView, a RecyclerViewBase list, two
 * RelativeLayouts and two TextViews. The protected constructor stores each view once. Callers get
 * an instance through the static factories: inflate builds a new tree from the layout, and bind
 * wraps an existing one. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one, so both paths resolve the same layout.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class FragmentBaseOrderBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etLicensePlate;

  @NonNull
  public final ImageView ivClear;

  /**
   * This is android.inputmethodservice.KeyboardView, the platform keyboard widget, not an input
   * method editor window.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters are in the fixed order that concrete subclasses follow when passing the located
   * views. The local field count goes to ViewDataBinding.
   */
  protected FragmentBaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etLicensePlate, ImageView ivClear, KeyboardView keyboardView,
      RecyclerViewBase recyclerView, RelativeLayout rlData, RelativeLayout rlSearchLayout,
      TextView tvDate, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etLicensePlate = etLicensePlate;
    this.ivClear = ivClear;
    this.keyboardView = keyboardView;
    this.recyclerView = recyclerView;
    this.rlData = rlData;
    this.rlSearchLayout = rlSearchLayout;
    this.tvDate = tvDate;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root leaves them unresolved.
    return ViewDataBinding.<FragmentBaseOrderBinding>inflateInternal(inflater, R.layout.fragment_base_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, which fits a fragment's onCreateView when the container
    // is not at hand. The caller attaches the returned root view.
    return ViewDataBinding.<FragmentBaseOrderBinding>inflateInternal(inflater, R.layout.fragment_base_order, null, false, component);
  }

  public static FragmentBaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout's id, and the result is cast to this
    // type. The view is expected to come from the same layout.
    return (FragmentBaseOrderBinding)bind(component, view, R.layout.fragment_base_order);
  }
}
