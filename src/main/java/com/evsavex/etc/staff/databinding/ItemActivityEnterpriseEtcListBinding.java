/*
 * Declares the typed handle for the ETC order list row. It exposes the activation button and the
 * strategy text view as public fields and keeps the EnterpriseETCOrder in mData, while a concrete
 * subclass implements setData and writes the views. The static inflate and bind methods create or
 * attach an instance for R.layout.item_activity_enterprise_etc_list. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.EnterpriseETCOrder;

/**
 * Typed view holder for R.layout.item_activity_enterprise_etc_list.
 */
public abstract class ItemActivityEnterpriseEtcListBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnActivation;

  @NonNull
  public final TextView tvStrategy;

  /**
   * Stays null until setData is called; getData returns whatever was last set.
   */
  @Bindable
  protected EnterpriseETCOrder mData;

  protected ItemActivityEnterpriseEtcListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnActivation, TextView tvStrategy) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.tvStrategy = tvStrategy;
  }

  public abstract void setData(@Nullable EnterpriseETCOrder data);

  @Nullable
  public EnterpriseETCOrder getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated row is
    // not added to it.
    return ViewDataBinding.<ItemActivityEnterpriseEtcListBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_etc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemActivityEnterpriseEtcListBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_etc_list, null, false, component);
  }

  public static ItemActivityEnterpriseEtcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEnterpriseEtcListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not of this
    // type.
    return (ItemActivityEnterpriseEtcListBinding)bind(component, view, R.layout.item_activity_enterprise_etc_list);
  }
}
