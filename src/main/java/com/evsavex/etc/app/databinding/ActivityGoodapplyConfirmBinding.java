/*
 * Abstract binding for the goods-application confirm layout. It holds the OBU and card count
 * fields, the remark field, the picture row and its RecyclerView. It also declares two bindable
 * variables, the confirming activity and the application detail, whose setters subclasses
 * implement. The static inflate and bind methods build an instance from the layout or from an
 * existing view through ViewDataBinding, using the default component when none is given.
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

import com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity;
import com.evsavex.etc.app.bean.GoodApplyDetail;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_goodapply_confirm.
 */
public abstract class ActivityGoodapplyConfirmBinding extends ViewDataBinding {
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

  @Bindable
  protected GoodApplyConfirmActivity mActivity;

  @Bindable
  protected GoodApplyDetail mDetail;

  /**
   * The views arrive already located. Because the fields are final, they stay fixed for the life
   * of the binding.
   */
  protected ActivityGoodapplyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEtcNum,
      EditText etObuNum,
      EditText etRemark,
      LinearLayout linPic,
      RecyclerView rvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEtcNum = etEtcNum;
    this.etObuNum = etObuNum;
    this.etRemark = etRemark;
    this.linPic = linPic;
    this.rvPic = rvPic;
  }

  public abstract void setActivity(@Nullable GoodApplyConfirmActivity activity);

  @Nullable
  public GoodApplyConfirmActivity getActivity() {
    return mActivity;
  }

  public abstract void setDetail(@Nullable GoodApplyDetail detail);

  @Nullable
  public GoodApplyDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityGoodapplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodapplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_goodapply_confirm and returns it as this type. The layout id comes from
    // the staff module's R, so the layout must exist there.
    return ViewDataBinding.<ActivityGoodapplyConfirmBinding>inflateInternal(inflater, R.layout.activity_goodapply_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodapplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodapplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityGoodapplyConfirmBinding>inflateInternal(inflater, R.layout.activity_goodapply_confirm, null, false, component);
  }

  public static ActivityGoodapplyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodapplyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from activity_goodapply_confirm; passing the layout id lets the
    // matching binding be chosen.
    return (ActivityGoodapplyConfirmBinding)bind(component, view, R.layout.activity_goodapply_confirm);
  }
}
