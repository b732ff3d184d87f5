/*
 * Exposes five views of activity_re_activate_obu as final fields set once by the constructor:
 * btnSubmit, the carIn and carOut ImageViews, the look ShapeTextView and the obuNum TextView.
 * Static inflate overloads pass this layout id to inflateInternal, and bind overloads pass it to
 * the base bind. Both substitute DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_re_activate_obu.
 */
public abstract class ActivityReActivateObuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView carIn;

  @NonNull
  public final ImageView carOut;

  @NonNull
  public final ShapeTextView look;

  @NonNull
  public final TextView obuNum;

  protected ActivityReActivateObuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView carIn, ImageView carOut,
      ShapeTextView look, TextView obuNum) {
    // ActivityReActivateObuBindingImpl fills these from slots 1 to 5 in parameter order, so carIn
    // and carOut, which are both ImageView, depend on that order to land on the right field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.carIn = carIn;
    this.carOut = carOut;
    this.look = look;
    this.obuNum = obuNum;
  }

  @NonNull
  public static ActivityReActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still sets the layout params of the inflated
    // root.
    return ViewDataBinding.<ActivityReActivateObuBinding>inflateInternal(inflater, R.layout.activity_re_activate_obu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReActivateObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree is returned detached.
    return ViewDataBinding.<ActivityReActivateObuBinding>inflateInternal(inflater, R.layout.activity_re_activate_obu, null, false, component);
  }

  public static ActivityReActivateObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReActivateObuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_re_activate_obu for the returned binding to match this
    // type.
    return (ActivityReActivateObuBinding)bind(component, view, R.layout.activity_re_activate_obu);
  }
}
