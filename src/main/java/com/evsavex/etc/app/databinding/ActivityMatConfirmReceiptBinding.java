/*
 * Declares the typed holder for the material receipt-confirmation layout. It holds six views
 * resolved once at construction, plus the bindable activity and detail that the concrete setters
 * store. The static helpers either inflate a new tree or wrap an already inflated one, both
 * through ViewDataBinding with R.layout.activity_mat_confirm_receipt.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity;
import com.evsavex.etc.app.bean.MatOrderDetail;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_mat_confirm_receipt.
 */
public abstract class ActivityMatConfirmReceiptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAioNum;

  @NonNull
  public final EditText etEtcNum;

  @NonNull
  public final EditText etObuNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout linPic;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * Written by the concrete setActivity and read by getActivity. The binding code hands clicks on
   * the layout's buttons to this object.
   */
  @Bindable
  protected MatConfirmReceiptActivity mActivity;

  /**
   * The order whose counts, category and tracking number the layout shows. It is stored by the
   * concrete setDetail.
   */
  @Bindable
  protected MatOrderDetail mDetail;

  /**
   * _localFieldCount is the number of observable fields watched. The view arguments arrive from
   * the subclass's bindings array in this parameter order.
   */
  protected ActivityMatConfirmReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAioNum,
      EditText etEtcNum,
      EditText etObuNum,
      EditText etRemark,
      LinearLayout linPic,
      RecyclerView rvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAioNum = etAioNum;
    this.etEtcNum = etEtcNum;
    this.etObuNum = etObuNum;
    this.etRemark = etRemark;
    this.linPic = linPic;
    this.rvPic = rvPic;
  }

  /**
   * Abstract so the implementation can also mark its dirty bit and request a rebind; assigning
   * mActivity alone would not refresh the views.
   */
  public abstract void setActivity(@Nullable MatConfirmReceiptActivity activity);

  @Nullable
  public MatConfirmReceiptActivity getActivity() {
    return mActivity;
  }

  public abstract void setDetail(@Nullable MatOrderDetail detail);

  @Nullable
  public MatOrderDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityMatConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityMatConfirmReceiptBinding>inflateInternal(inflater, R.layout.activity_mat_confirm_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityMatConfirmReceiptBinding>inflateInternal(inflater, R.layout.activity_mat_confirm_receipt, null, false, component);
  }

  public static ActivityMatConfirmReceiptBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatConfirmReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatConfirmReceiptBinding)bind(component, view, R.layout.activity_mat_confirm_receipt);
  }
}
