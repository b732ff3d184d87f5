/*
 * Base binding for a recommendation row built from layout item_recommend. It keeps two ButtonBase
 * views named btnActivation and call, a LinearLayout, a plate-number text and a status text, plus
 * the bound RecommendItem. The static factories either inflate the layout or wrap an existing
 * view, and those without a component use DataBindingUtil's default component. Writing values into
 * the views is left to the abstract setItem.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.RecommendItem;

public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnActivation;

  @NonNull
  public final ButtonBase call;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * The last item handed to setItem, held on the base type so getItem can return it. It may be
   * null.
   */
  @Bindable
  protected RecommendItem mItem;

  /**
   * The views come in already resolved, in the order btnActivation, call, llBtn, plateNumber,
   * tvStatus, and are stored unchanged.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnActivation, ButtonBase call, LinearLayout llBtn, TextView plateNumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.call = call;
    this.llBtn = llBtn;
    this.plateNumber = plateNumber;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable RecommendItem item);

  @Nullable
  public RecommendItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  /**
   * Wraps an already inflated item_recommend view using the default component. A view from another
   * layout fails the cast.
   */
  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
