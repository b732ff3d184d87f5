/*
 * Declares the typed handle for the payment record row. It exposes the amount text view as a
 * public field and keeps the PaymentRecordInfo in mData, while a concrete subclass implements
 * setData and fills the other views. Static inflate and bind methods create or attach an instance
 * for R.layout.item_activtiy_payment_record. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.PaymentRecordInfo;

/**
 * Typed view holder for R.layout.item_activtiy_payment_record.
 */
public abstract class ItemActivtiyPaymentRecordBinding extends ViewDataBinding {
  /**
   * Public so code outside the binding can set this view; the implementation in this document
   * writes no data to it.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected PaymentRecordInfo mData;

  protected ItemActivtiyPaymentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
  }

  public abstract void setData(@Nullable PaymentRecordInfo data);

  @Nullable
  public PaymentRecordInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemActivtiyPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivtiyPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemActivtiyPaymentRecordBinding>inflateInternal(inflater, R.layout.item_activtiy_payment_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivtiyPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivtiyPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemActivtiyPaymentRecordBinding>inflateInternal(inflater, R.layout.item_activtiy_payment_record, null, false, component);
  }

  public static ItemActivtiyPaymentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivtiyPaymentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another type.
    return (ItemActivtiyPaymentRecordBinding)bind(component, view, R.layout.item_activtiy_payment_record);
  }
}
