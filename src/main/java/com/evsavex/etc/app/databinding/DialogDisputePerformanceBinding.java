/*
 * Holds final references to the views in the dialog_dispute_performance layout: a Button, a close
 * ImageView, two TextViews, a plain View and a FrameLayout. The protected constructor stores them
 * once. Callers use the static factories: inflate builds a new view tree from the layout, and bind
 * wraps a tree that already exists. The overloads without a component supply DataBindingUtil's
 * default component and pass the call to the deprecated overloads that take one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class DialogDisputePerformanceBinding extends ViewDataBinding {

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTreatment;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final FrameLayout viewLayout;

  /**
   * Views must be passed in this parameter order. The local field count goes to ViewDataBinding to
   * size its table of observed fields.
   */
  protected DialogDisputePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView ivClose, TextView tvReason,
      TextView tvTreatment, View viewBackground, FrameLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.tvReason = tvReason;
    this.tvTreatment = tvTreatment;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static DialogDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root, if present,
    // only provides layout parameters.
    return ViewDataBinding.<DialogDisputePerformanceBinding>inflateInternal(inflater, R.layout.dialog_dispute_performance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout attributes stay unresolved until the caller
    // places it, for example as the dialog content.
    return ViewDataBinding.<DialogDisputePerformanceBinding>inflateInternal(inflater, R.layout.dialog_dispute_performance, null, false, component);
  }

  public static DialogDisputePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisputePerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses this layout's id to find the binding for the view, and the result is cast
    // to this type.
    return (DialogDisputePerformanceBinding)bind(component, view, R.layout.dialog_dispute_performance);
  }
}
