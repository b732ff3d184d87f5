/*
 * Exposes the single BottomBar of the main layout and static factories that inflate
 * R.layout.activity_main or wrap an existing view. Both inflate paths and bind fall back to
 * DataBindingUtil's default component when none is given, and the concrete subclass supplies the
 * bar through the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.BottomBar;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor.
   */
  @NonNull
  public final BottomBar bottomBar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar) {
    // ViewDataBinding receives the component, root and observed field count before the bar is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false, so the caller places the returned
    // root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call is ViewDataBinding's lookup; the cast requires a view inflated from
    // the main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
