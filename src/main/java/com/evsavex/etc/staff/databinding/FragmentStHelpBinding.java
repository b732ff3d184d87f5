/*
 * Holds typed references to the views of the fragment_st_help layout: a plate-number editor, a
 * RelativeLayout with id root, and several plain views. It offers static factories that inflate
 * that layout or wrap an already inflated view. Factories without a component argument forward
 * with DataBindingUtil.getDefaultComponent(), and the others pass R.layout.fragment_st_help to
 * ViewDataBinding, which builds the concrete binding that fills these fields.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.LicensePlateEditText;

/**
 * Typed view holder for R.layout.fragment_st_help.
 */
public abstract class FragmentStHelpBinding extends ViewDataBinding {
  @NonNull
  public final View obuFail;

  @NonNull
  public final View obuManager;

  @NonNull
  public final LicensePlateEditText plateNumber;

  @NonNull
  public final View q1;

  @NonNull
  public final View q2;

  @NonNull
  public final View q3;

  @NonNull
  public final View reasonQuery;

  /**
   * This is the view with id root inside the layout. It is not the layout's top view, which the
   * base binding receives as _root.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Eight views are stored once, in parameter order. Swapping two arguments of the same View type
   * would compile but bind the wrong views.
   */
  protected FragmentStHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View obuFail, View obuManager, LicensePlateEditText plateNumber, View q1, View q2, View q3,
      View reasonQuery, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obuFail = obuFail;
    this.obuManager = obuManager;
    this.plateNumber = plateNumber;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.reasonQuery = reasonQuery;
    this.root = root;
  }

  @NonNull
  public static FragmentStHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup, not the field of the same name. With attachToRoot false
    // it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStHelpBinding>inflateInternal(inflater, R.layout.fragment_st_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the top view has no parent
    // layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentStHelpBinding>inflateInternal(inflater, R.layout.fragment_st_help, null, false, component);
  }

  public static FragmentStHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_st_help instead of inflating. The layout id
    // picks the binding, and the result is cast to this type.
    return (FragmentStHelpBinding)bind(component, view, R.layout.fragment_st_help);
  }
}
