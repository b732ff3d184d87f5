/*
 * Typed holder for the four id-bearing views of R.layout.activity_change_app, with static
 * factories that inflate or attach that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_change_app.
 */
public abstract class ActivityChangeAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCustomUrl;

  @NonNull
  public final RadioGroup rgOBU;

  @NonNull
  public final RadioGroup rgUrl;

  /**
   * The final fields are assigned only here, so the view references stay the same for the life of
   * the binding.
   */
  protected ActivityChangeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etCustomUrl, RadioGroup rgOBU, RadioGroup rgUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCustomUrl = etCustomUrl;
    this.rgOBU = rgOBU;
    this.rgUrl = rgUrl;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. root may be null, and then nothing
   * is attached.
   */
  @NonNull
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAppBinding>inflateInternal(inflater, R.layout.activity_change_app, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view belongs to no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAppBinding>inflateInternal(inflater, R.layout.activity_change_app, null, false, component);
  }

  /**
   * The layout id sent along picks the binding to build, so view should be the root of
   * activity_change_app.
   */
  public static ActivityChangeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeAppBinding)bind(component, view, R.layout.activity_change_app);
  }
}
