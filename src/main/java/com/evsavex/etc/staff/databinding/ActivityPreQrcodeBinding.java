/*
 * Gives typed access to the two views of activity_pre_qrcode: an ImageView and a plain View.
 * Callers obtain an instance from inflate, which builds the tree, or from bind, which wraps a tree
 * already inflated from this layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Both view fields are final
 * and are set once in the constructor.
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

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_pre_qrcode.
 */
public abstract class ActivityPreQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrcode;

  /**
   * Typed as plain View, so callers can use only View methods on it, such as setting a click
   * listener, without a cast.
   */
  @NonNull
  public final View save;

  /**
   * Views are passed in the alphabetical order of their ids, qrcode first and then save.
   */
  protected ActivityPreQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrcode, View save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcode = qrcode;
    this.save = save;
  }

  @NonNull
  public static ActivityPreQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added under root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_pre_qrcode and returns its binding, cast to this
    // class.
    return ViewDataBinding.<ActivityPreQrcodeBinding>inflateInternal(inflater, R.layout.activity_pre_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, and the caller must attach it.
    return ViewDataBinding.<ActivityPreQrcodeBinding>inflateInternal(inflater, R.layout.activity_pre_qrcode, null, false, component);
  }

  public static ActivityPreQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_pre_qrcode gives a binding of this class.
    return (ActivityPreQrcodeBinding)bind(component, view, R.layout.activity_pre_qrcode);
  }
}
