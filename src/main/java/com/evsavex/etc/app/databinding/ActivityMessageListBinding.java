package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

/**
 * Binding for activity_message_list that exposes its RecyclerViewBase, rvMessage.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rvMessage;

  /**
   * rvMessage is assigned once and stays non-null for the binding's lifetime.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root-element layout_* attributes are not resolved against a
    // container.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_message_list layout for the cast to hold.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
