/*
 * Holds typed references to six views of R.layout.activity_add_address, three of them
 * ItemInputView fields and one a plain View, and offers static ways to get them. The inflate
 * overloads build a new view tree from that layout, and bind wraps a tree inflated earlier. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The data binding library then creates the concrete
 * subclass, which passes the found views to the protected constructor.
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

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_add_address.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView city;

  @NonNull
  public final ItemInputView etAddress;

  @NonNull
  public final ItemInputView etName;

  @NonNull
  public final ItemInputView etPhone;

  /**
   * location is typed only as View, so using anything more specific needs a cast.
   */
  @NonNull
  public final View location;

  /**
   * The views arrive in field order, and _localFieldCount is passed on as the number of observable
   * fields to track.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, TextView city, ItemInputView etAddress, ItemInputView etName,
      ItemInputView etPhone, View location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.city = city;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.location = location;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters, and attachToRoot decides whether the new tree is also
    // added to it.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
