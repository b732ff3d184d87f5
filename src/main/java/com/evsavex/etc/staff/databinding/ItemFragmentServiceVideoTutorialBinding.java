/*
 * Gives typed access to the item_fragment_service_video_tutorial layout and holds three variables:
 * a VideoTutorialBean and two Boolean values, isTop and isBottom. Instances come from the inflate
 * or bind factories. The subclass implements each setter, which stores the value in the matching
 * field and schedules a rebind, and the getters return what was last set.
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
import com.evsavex.etc.staff.bean.VideoTutorialBean;

/**
 * Typed view holder for R.layout.item_fragment_service_video_tutorial.
 */
public abstract class ItemFragmentServiceVideoTutorialBinding extends ViewDataBinding {
  /**
   * The image view, found by its id and assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * The last bean given to setData; null until then. The subclass reads only this field when it
   * writes the views.
   */
  @Bindable
  protected VideoTutorialBean mData;

  /**
   * Holds isTop as a Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsTop;

  /**
   * Holds isBottom in the same way as mIsTop; it may also be null.
   */
  @Bindable
  protected Boolean mIsBottom;

  protected ItemFragmentServiceVideoTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setData(@Nullable VideoTutorialBean data);

  @Nullable
  public VideoTutorialBean getData() {
    return mData;
  }

  public abstract void setIsTop(@Nullable Boolean isTop);

  @Nullable
  public Boolean getIsTop() {
    return mIsTop;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  @NonNull
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceVideoTutorialBinding>inflateInternal(inflater, R.layout.item_fragment_service_video_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceVideoTutorialBinding>inflateInternal(inflater, R.layout.item_fragment_service_video_tutorial, null, false, component);
  }

  public static ItemFragmentServiceVideoTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentServiceVideoTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ItemFragmentServiceVideoTutorialBinding)bind(component, view, R.layout.item_fragment_service_video_tutorial);
  }
}
