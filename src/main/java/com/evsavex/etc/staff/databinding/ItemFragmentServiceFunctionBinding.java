/*
 * Gives typed access to the item_fragment_service_function layout, exposing its image view and the
 * ServiceFunctionItem it shows. Instances come from the inflate or bind factories. setItem,
 * implemented in the subclass, stores the item and schedules the text update, while ivImage is
 * exposed so callers can reach the image view directly.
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

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.ServiceFunctionItem;

/**
 * Typed view holder for R.layout.item_fragment_service_function.
 */
public abstract class ItemFragmentServiceFunctionBinding extends ViewDataBinding {
  /**
   * The image view, found by its id. It is assigned once in the constructor and never changed.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * The last item passed to setItem; null until then.
   */
  @Bindable
  protected ServiceFunctionItem mItem;

  protected ItemFragmentServiceFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned from the view the subclass mapped by the iv_image id.
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable ServiceFunctionItem item);

  @Nullable
  public ServiceFunctionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentServiceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same path as the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentServiceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceFunctionBinding>inflateInternal(inflater, R.layout.item_fragment_service_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentServiceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentServiceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceFunctionBinding>inflateInternal(inflater, R.layout.item_fragment_service_function, null, false, component);
  }

  public static ItemFragmentServiceFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentServiceFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemFragmentServiceFunctionBinding)bind(component, view, R.layout.item_fragment_service_function);
  }
}
