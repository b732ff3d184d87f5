/*
 * Declares the typed view holder for one layout and the static ways to get it. The inflate
 * overloads create the views from the layout resource and return the binding. The bind overloads
 * wrap a view that was already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which do the work through
 * inflateInternal or the base bind.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.evsavex.etc.app.view.MiddleEllipsisTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.item_activity_message_sub_header: one page of the top-message pager.
 */
public abstract class ItemActivityMessageSubHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found by id, and never null.
   */
  @NonNull
  public final MiddleEllipsisTextView tvMessage;

  /**
   * Subclasses pass the views they found. _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  protected ItemActivityMessageSubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MiddleEllipsisTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the layout is added to root as
   * well.
   */
  @NonNull
  public static ItemActivityMessageSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_activity_message_sub_header into root and creates the
    // matching binding for it.
    return ViewDataBinding.<ItemActivityMessageSubHeaderBinding>inflateInternal(inflater, R.layout.item_activity_message_sub_header, root, attachToRoot, component);
  }

  /**
   * For callers without a parent view.
   */
  @NonNull
  public static ItemActivityMessageSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the layout is inflated on its own.
    return ViewDataBinding.<ItemActivityMessageSubHeaderBinding>inflateInternal(inflater, R.layout.item_activity_message_sub_header, null, false, component);
  }

  /**
   * The view must come from this layout, or no binding of this type is produced.
   */
  public static ItemActivityMessageSubHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityMessageSubHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast narrows it to this type.
    return (ItemActivityMessageSubHeaderBinding)bind(component, view, R.layout.item_activity_message_sub_header);
  }
}
