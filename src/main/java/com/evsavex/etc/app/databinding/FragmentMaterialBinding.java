/*
 * Holds typed references to three ImageViews and a status bar view in the fragment_material
 * layout, with static factories that inflate or bind that layout. The inflate overloads without a
 * component fill in DataBindingUtil's default one and defer to the @Deprecated overloads that take
 * an explicit component. Those call ViewDataBinding.inflateInternal with
 * R.layout.fragment_material, and bind follows the same two-step path to the base bind. Fields are
 * final and assigned once by the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivInventory;

  @NonNull
  public final ImageView ivQuota;

  /**
   * A plain View, unlike the other three fields, which are ImageViews.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * A subclass supplies the four views in this parameter order.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApply, ImageView ivInventory, ImageView ivQuota, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApply = ivApply;
    this.ivInventory = ivInventory;
    this.ivQuota = ivQuota;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
