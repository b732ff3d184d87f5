/*
 * Holds direct, typed references to twelve views of the fragment_dispute_performance layout and
 * offers static factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in the base bind
 * call with the same id. Either way the caller gets a binding whose fields already point at the
 * views. The fields are final and set once in the protected constructor, which
 * FragmentDisputePerformanceBindingImpl calls with views taken from its bindings array.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.RecyclerViewBase;
import com.base.library.widget.TintTexView;
import com.evsavex.etc.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDisputePerformanceBinding extends ViewDataBinding {
  @NonNull
  public final View conBg;

  @NonNull
  public final ImageView ivDispute;

  @NonNull
  public final ImageView ivProductType;

  @NonNull
  public final FrameLayout linCondition;

  @NonNull
  public final LinearLayout linDispute;

  @NonNull
  public final LinearLayout linProduct;

  @NonNull
  public final LinearLayout rlType;

  @NonNull
  public final RecyclerView rvCondition;

  /**
   * Typed as the library's RecyclerViewBase, unlike rvCondition, which is a plain RecyclerView, so
   * code that configures the two lists must use the matching type.
   */
  @NonNull
  public final RecyclerViewBase rvData;

  @NonNull
  public final TintTexView tvDisputeExplanation;

  @NonNull
  public final TextView tvDisputeType;

  @NonNull
  public final TextView tvProductType;

  /**
   * Arguments are stored in parameter order, and the subclass passes its cast views in exactly
   * this order, so adding or reordering a parameter must be matched there or views land in the
   * wrong fields.
   */
  protected FragmentDisputePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View conBg, ImageView ivDispute, ImageView ivProductType,
      FrameLayout linCondition, LinearLayout linDispute, LinearLayout linProduct,
      LinearLayout rlType, RecyclerView rvCondition, RecyclerViewBase rvData,
      TintTexView tvDisputeExplanation, TextView tvDisputeType, TextView tvProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.ivDispute = ivDispute;
    this.ivProductType = ivProductType;
    this.linCondition = linCondition;
    this.linDispute = linDispute;
    this.linProduct = linProduct;
    this.rlType = rlType;
    this.rvCondition = rvCondition;
    this.rvData = rvData;
    this.tvDisputeExplanation = tvDisputeExplanation;
    this.tvDisputeType = tvDisputeType;
    this.tvProductType = tvProductType;
  }

  @NonNull
  public static FragmentDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which can be null; with
    // attachToRoot true the inflated tree is added to root, otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisputePerformanceBinding>inflateInternal(inflater, R.layout.fragment_dispute_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentDisputePerformanceBinding>inflateInternal(inflater, R.layout.fragment_dispute_performance, null, false, component);
  }

  public static FragmentDisputePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisputePerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding looked up by this layout's id, and the cast
    // narrows it to this type.
    return (FragmentDisputePerformanceBinding)bind(component, view, R.layout.fragment_dispute_performance);
  }
}
