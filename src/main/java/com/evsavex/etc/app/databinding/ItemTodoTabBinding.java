/*
 * Declares the binding for the item_todo_tab layout, which exposes the layout's one TextView, and
 * the static factories that inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. The twins pass R.layout.item_todo_tab to ViewDataBinding, which builds the
 * binding object for the inflated views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.item_todo_tab.
 */
public abstract class ItemTodoTabBinding extends ViewDataBinding {
  /**
   * Fixed at construction; ItemTodoTabBindingImpl supplies it from slot 1 of the views it maps by
   * id.
   */
  @NonNull
  public final TextView tvName;

  protected ItemTodoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTodoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodoTabBinding>inflateInternal(inflater, R.layout.item_todo_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemTodoTabBinding>inflateInternal(inflater, R.layout.item_todo_tab, null, false, component);
  }

  public static ItemTodoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodoTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTodoTabBinding)bind(component, view, R.layout.item_todo_tab);
  }
}
