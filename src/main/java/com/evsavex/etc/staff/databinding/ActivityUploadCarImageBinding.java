/*
 * Declares the handles for activity_upload_car_image: a ButtonBase and four ImageViews, stored
 * once by the protected constructor. The inflate overloads with a component argument call
 * ViewDataBinding.inflateInternal with this layout id; the others add DataBindingUtil's default
 * component and forward to them. bind does the same lookup for a view that is already inflated and
 * casts the result to this type.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_upload_car_image.
 */
public abstract class ActivityUploadCarImageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final ImageView ivCarFront;

  @NonNull
  public final ImageView ivCarHandle;

  @NonNull
  public final ImageView ivCloseCarFront;

  @NonNull
  public final ImageView ivCloseCarHandle;

  protected ActivityUploadCarImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnNext, ImageView ivCarFront, ImageView ivCarHandle,
      ImageView ivCloseCarFront, ImageView ivCloseCarHandle) {
    // _localFieldCount sizes the parent's observed-field table; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivCarFront = ivCarFront;
    this.ivCarHandle = ivCarHandle;
    this.ivCloseCarFront = ivCloseCarFront;
    this.ivCloseCarHandle = ivCloseCarHandle;
  }

  @NonNull
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned root view stays
    // detached.
    return ViewDataBinding.<ActivityUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_upload_car_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent argument, so it ends up inflating with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_upload_car_image, null, false, component);
  }

  public static ActivityUploadCarImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCarImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadCarImageBinding)bind(component, view, R.layout.activity_upload_car_image);
  }
}
