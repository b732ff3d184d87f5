/*
 * Declares the seven handles of activity_web: a ButtonBase, an ImageView, a LinearLayout, a
 * RelativeLayout, a TextView, a ProgressBar and a WebView. The protected constructor stores each
 * once. The inflate overloads that take a component go to ViewDataBinding.inflateInternal with
 * this layout id, and the rest add DataBindingUtil's default component. bind maps an existing view
 * through ViewDataBinding.bind and casts it to this type.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_web.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnBack;

  /**
   * Typed as ImageView, not a button class, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * rlRoot is a child with its own id; the layout's top view, which getRoot returns, is a separate
   * view with no field here.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final WebView wvWeb;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnBack, ImageView btnClose, LinearLayout rlRoot, RelativeLayout toolbar,
      TextView tvTitle, ProgressBar webPb, WebView wvWeb) {
    // _localFieldCount sizes the parent's observed-field table; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webPb = webPb;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
