/*
 * Gives code typed access to btnSure and look from activity_put_obu. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The views arrive through the
 * constructor, which ActivityPutObuBindingImpl calls after finding them by id.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_put_obu.
 */
public abstract class ActivityPutObuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ShapeTextView look;

  protected ActivityPutObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ShapeTextView look) {
    // The local field count is how many observables the base class tracks;
    // ActivityPutObuBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.look = look;
  }

  @NonNull
  public static ActivityPutObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPutObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params; when it is true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<ActivityPutObuBinding>inflateInternal(inflater, R.layout.activity_put_obu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPutObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPutObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree comes back detached, and the root's layout_ attributes are not
    // turned into layout params.
    return ViewDataBinding.<ActivityPutObuBinding>inflateInternal(inflater, R.layout.activity_put_obu, null, false, component);
  }

  public static ActivityPutObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPutObuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_put_obu, which is the layout id bind is
    // told to use.
    return (ActivityPutObuBinding)bind(component, view, R.layout.activity_put_obu);
  }
}
