package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Binding for activity_message_content that exposes its WebView, wvWeb.
 */
public abstract class ActivityMessageContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvWeb;

  /**
   * wvWeb is assigned once and stays non-null for the binding's lifetime.
   */
  protected ActivityMessageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageContentBinding>inflateInternal(inflater, R.layout.activity_message_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root-element layout_* attributes are not resolved against a
    // container.
    return ViewDataBinding.<ActivityMessageContentBinding>inflateInternal(inflater, R.layout.activity_message_content, null, false, component);
  }

  public static ActivityMessageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  public static ActivityMessageContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_message_content layout for the cast to hold.
    return (ActivityMessageContentBinding)bind(component, view, R.layout.activity_message_content);
  }
}
