/*
 * Gives typed access to the layout_etc_type layout's background image and name text through two
 * public final fields. There is no bindable variable, so binding pushes nothing into the views and
 * callers set them directly. The static inflate overloads inflate the layout and the bind
 * overloads wrap an existing view, all through ViewDataBinding with DataBindingUtil's default
 * component unless one is supplied.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public abstract class LayoutEtcTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final TextView tvName;

  protected LayoutEtcTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.tvName = tvName;
  }

  public static LayoutEtcTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEtcTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutEtcTypeBinding>inflateInternal(inflater, R.layout.layout_etc_type, root, attachToRoot, component);
  }

  public static LayoutEtcTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEtcTypeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied until the caller
    // attaches the view.
    return ViewDataBinding.<LayoutEtcTypeBinding>inflateInternal(inflater, R.layout.layout_etc_type, null, false, component);
  }

  public static LayoutEtcTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEtcTypeBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from layout_etc_type.
    return (LayoutEtcTypeBinding)bind(component, view, R.layout.layout_etc_type);
  }
}
