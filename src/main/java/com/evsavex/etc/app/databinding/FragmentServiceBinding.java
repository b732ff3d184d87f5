/*
 * Holds typed references to eight views of the fragment_service layout, three of them
 * RecyclerViewBase lists, with static factories to inflate or bind it. The inflate overloads
 * without a component pass DataBindingUtil's default one on to @Deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_service. The bind pair ends in the base
 * bind with the same id. FragmentServiceBindingImpl calls the protected constructor, which assigns
 * each final field once.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llETCdiscount;

  @NonNull
  public final LinearLayout llHlpe;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerViewBase rvETCdiscount;

  @NonNull
  public final RecyclerViewBase rvFunction;

  @NonNull
  public final RecyclerViewBase rvHelp;

  /**
   * A plain View, which the subclass reads from slot 2 of its bindings array.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters follow alphabetical field order; the subclass passes slots 3, 5, 7, 1, 6, 4, 8, 2
   * in this order, so a change here must be mirrored there.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, LinearLayout llETCdiscount, LinearLayout llHlpe, LinearLayout llTitle,
      RecyclerViewBase rvETCdiscount, RecyclerViewBase rvFunction, RecyclerViewBase rvHelp,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.llETCdiscount = llETCdiscount;
    this.llHlpe = llHlpe;
    this.llTitle = llTitle;
    this.rvETCdiscount = rvETCdiscount;
    this.rvFunction = rvFunction;
    this.rvHelp = rvHelp;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
