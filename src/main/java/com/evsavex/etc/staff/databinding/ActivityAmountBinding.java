/*
 * Keeps the six TextViews, the confirm Button and the RecyclerViewBase of activity_amount as final
 * public fields that screens read and write directly. The factories pair each default-component
 * overload with a deprecated one that takes an explicit component. All of them end in
 * ViewDataBinding calls with R.layout.activity_amount.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_amount.
 */
public abstract class ActivityAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView hadSett;

  @NonNull
  public final TextView offline;

  @NonNull
  public final TextView online;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  /**
   * Parameters arrive in alphabetical field order, and subclasses must pass views in that order. A
   * mistake that swaps two neighbours of the same type, such as offline and online, would go
   * unnoticed because no cast fails.
   */
  protected ActivityAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, Button btnSure, TextView hadSett, TextView offline, TextView online,
      RecyclerViewBase recyclerView, TextView total, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.btnSure = btnSure;
    this.hadSett = hadSett;
    this.offline = offline;
    this.online = online;
    this.recyclerView = recyclerView;
    this.total = total;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmountBinding>inflateInternal(inflater, R.layout.activity_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a container or set it as content.
    return ViewDataBinding.<ActivityAmountBinding>inflateInternal(inflater, R.layout.activity_amount, null, false, component);
  }

  public static ActivityAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts a component of any type as Object and passes it on; the cast assumes view is this
    // layout's root.
    return (ActivityAmountBinding)bind(component, view, R.layout.activity_amount);
  }
}
