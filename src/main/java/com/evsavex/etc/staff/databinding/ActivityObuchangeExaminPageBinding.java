/*
 * Exposes the examination page's two Buttons and two TextViews as final fields. It also provides
 * static factories that inflate activity_obuchange_examin_page or wrap a view already inflated
 * from it. Each overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * those without a component argument use DataBindingUtil.getDefaultComponent(). No listener is set
 * on the buttons in this code, so click handling has to be attached by whoever holds the binding.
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

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_obuchange_examin_page.
 */
public abstract class ActivityObuchangeExaminPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final Button btnUrge;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLicensePlate;

  /**
   * The argument order btnReSubmit, btnUrge, tvHint, tvLicensePlate matches slots 1 to 4 of the
   * subclass. The two Buttons share a type, as do the two TextViews, so swapped arguments would
   * still compile.
   */
  protected ActivityObuchangeExaminPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReSubmit, Button btnUrge, TextView tvHint,
      TextView tvLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSubmit = btnReSubmit;
    this.btnUrge = btnUrge;
    this.tvHint = tvHint;
    this.tvLicensePlate = tvLicensePlate;
  }

  @NonNull
  public static ActivityObuchangeExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated view to root. A false one only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObuchangeExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObuchangeExaminPageBinding>inflateInternal(inflater, R.layout.activity_obuchange_examin_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObuchangeExaminPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObuchangeExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root view still needs to be placed in a
    // container.
    return ViewDataBinding.<ActivityObuchangeExaminPageBinding>inflateInternal(inflater, R.layout.activity_obuchange_examin_page, null, false, component);
  }

  public static ActivityObuchangeExaminPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuchangeExaminPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_obuchange_examin_page.
    return (ActivityObuchangeExaminPageBinding)bind(component, view, R.layout.activity_obuchange_examin_page);
  }
}
