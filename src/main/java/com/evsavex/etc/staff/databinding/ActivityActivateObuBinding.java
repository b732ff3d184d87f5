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

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_activate_obu.
 */
public abstract class ActivityActivateObuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView etcType;

  @NonNull
  public final ShapeTextView look;

  @NonNull
  public final TextView obuNum;

  @NonNull
  public final TextView plateNumber;

  protected ActivityActivateObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView etcType, ShapeTextView look, TextView obuNum,
      TextView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etcType = etcType;
    this.look = look;
    this.obuNum = obuNum;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static ActivityActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateObuBinding>inflateInternal(inflater, R.layout.activity_activate_obu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivateObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateObuBinding>inflateInternal(inflater, R.layout.activity_activate_obu, null, false, component);
  }

  public static ActivityActivateObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateObuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivateObuBinding)bind(component, view, R.layout.activity_activate_obu);
  }
}
