/*
 * Base binding type for the item_post_info layout. It exposes an ImageView, dash, and two
 * ShapeTextViews, dot and latest, and holds the bindable PostInfoItem. Its static factories
 * inflate the layout, or bind an existing view, through ViewDataBinding, passing the default
 * component unless one is given.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.PostInfoItem;

public abstract class ItemPostInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dash;

  @NonNull
  public final ShapeTextView dot;

  @NonNull
  public final ShapeTextView latest;

  /**
   * Null until setItem is called. The concrete binding reads it on each rebind.
   */
  @Bindable
  protected PostInfoItem mItem;

  /**
   * Receives dash, dot and latest already found in the inflated layout and keeps references to
   * them.
   */
  protected ItemPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dash, ShapeTextView dot, ShapeTextView latest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dash = dash;
    this.dot = dot;
    this.latest = latest;
  }

  /**
   * Implementations record the item and schedule a rebind, so the views change on a later pass.
   */
  public abstract void setItem(@Nullable PostInfoItem item);

  /**
   * Returns whatever item was last set, or null if none was.
   */
  @Nullable
  public PostInfoItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, a non-null root only lends layout parameters.
   */
  @NonNull
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_post_info and returns its binding cast to this type.
    return ViewDataBinding.<ItemPostInfoBinding>inflateInternal(inflater, R.layout.item_post_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostInfoBinding>inflateInternal(inflater, R.layout.item_post_info, null, false, component);
  }

  /**
   * For a view already inflated from item_post_info.
   */
  public static ItemPostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the view by the item_post_info layout id.
    return (ItemPostInfoBinding)bind(component, view, R.layout.item_post_info);
  }
}
