/*
 * Binding base for the activiyt_image layout, which exposes no child views; it only provides the
 * inflate and bind factories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the layout id is what ViewDataBinding uses to build
 * the concrete subclass.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activiyt_image.
 */
public abstract class ActiviytImageBinding extends ViewDataBinding {
  /**
   * Has no view parameters because the layout has no id-tagged views to expose; the arguments go
   * straight to ViewDataBinding.
   */
  protected ActiviytImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A true attachToRoot adds the result to root. A false one uses root only for layout parameters,
   * and a null root gives none.
   */
  @NonNull
  public static ActiviytImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiviytImageBinding>inflateInternal(inflater, R.layout.activiyt_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActiviytImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActiviytImageBinding>inflateInternal(inflater, R.layout.activiyt_image, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, with the layout id below choosing the concrete
   * binding.
   */
  public static ActiviytImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiviytImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiviytImageBinding)bind(component, view, R.layout.activiyt_image);
  }
}
