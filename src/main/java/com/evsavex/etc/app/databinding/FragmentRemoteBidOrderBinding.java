/*
 * Holds typed references to eleven views of the fragment_remote_bid_order layout, among them a
 * Button, the EditText etLicensePlate, a KeyboardView and a RecyclerViewBase list, plus static
 * factories for creating the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_remote_bid_order. Each bind overload ends
 * in the base bind with the same id, cast to this type. The final fields are set once by the
 * protected constructor, which FragmentRemoteBidOrderBindingImpl calls with views taken from its
 * bindings array.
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

@SuppressWarnings("unchecked")
public abstract class FragmentRemoteBidOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etLicensePlate;

  @NonNull
  public final ImageView ivClear;

  /**
   * This is android.inputmethodservice.KeyboardView, the platform's on-screen keyboard widget, not
   * a text input.
   */
  @NonNull
  public final KeyboardView keyboardView;

  /**
   * The library's RecyclerViewBase rather than a plain RecyclerView.
   */
  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow alphabetical field order, not layout order;
   * FragmentRemoteBidOrderBindingImpl passes slots 2, 4, 3, 11, 8, 9, 1, 5, 10, 7, 6 to match, so
   * any change here must be mirrored there.
   */
  protected FragmentRemoteBidOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, EditText etLicensePlate, ImageView ivClear,
      KeyboardView keyboardView, RecyclerViewBase recyclerView, RelativeLayout rlData,
      RelativeLayout rlSearchLayout, RelativeLayout rlTips, TextView tvDate, TextView tvScreen,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etLicensePlate = etLicensePlate;
    this.ivClear = ivClear;
    this.keyboardView = keyboardView;
    this.recyclerView = recyclerView;
    this.rlData = rlData;
    this.rlSearchLayout = rlSearchLayout;
    this.rlTips = rlTips;
    this.tvDate = tvDate;
    this.tvScreen = tvScreen;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, possibly null; attachToRoot true adds the inflated
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteBidOrderBinding>inflateInternal(inflater, R.layout.fragment_remote_bid_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteBidOrderBinding>inflateInternal(inflater, R.layout.fragment_remote_bid_order, null, false, component);
  }

  public static FragmentRemoteBidOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteBidOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result, which is looked up by this layout's id.
    return (FragmentRemoteBidOrderBinding)bind(component, view, R.layout.fragment_remote_bid_order);
  }
}
