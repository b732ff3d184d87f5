/*
 * Gives typed access to six views of the home layout: a Banner, a LinearLayout, an ImageView, a
 * RelativeLayout, a TextView and a NoticeTextView. Instances come from the static inflate and bind
 * methods, which hand R.layout.fragment_home to ViewDataBinding and fill in the default binding
 * component when none is given. The concrete subclass returned supplies the views through the
 * protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.NoticeTextView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.Banner;

/**
 * Typed view holder for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llEtc;

  @NonNull
  public final ImageView qiluQr;

  @NonNull
  public final RelativeLayout rlQiluQr;

  @NonNull
  public final TextView service;

  @NonNull
  public final NoticeTextView tvNotice;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, slots 1 to 6.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llEtc, ImageView qiluQr, RelativeLayout rlQiluQr,
      TextView service, NoticeTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llEtc = llEtc;
    this.qiluQr = qiluQr;
    this.rlQiluQr = rlQiluQr;
    this.service = service;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is left
    // detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that already holds the fragment_home hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
