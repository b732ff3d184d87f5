/*
 * Typed holder for R.layout.activity_create_account that exposes a SegmentedControlView and a
 * ViewPager. Static inflate overloads go through ViewDataBinding.inflateInternal, and bind
 * overloads go through ViewDataBinding.bind, both with this layout id.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. A concrete subclass
 * provides both views through the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_create_account.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final SegmentedControlView select;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Both fields are final and assigned once, in the order the subclass casts them.
   */
  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentedControlView select, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.viewpager = viewpager;
  }

  /**
   * attachToRoot true adds the inflated tree to root; a null root leaves it unattached.
   */
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the returned root is detached.
   */
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  /**
   * Binds an existing view, which should be the root of activity_create_account, since the layout
   * id decides which binding is built.
   */
  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
