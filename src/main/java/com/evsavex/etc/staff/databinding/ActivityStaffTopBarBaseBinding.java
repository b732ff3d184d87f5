/*
 * Gives typed access to nine views of the activity_staff_top_bar_base layout: a ButtonBase, an
 * ImageViewBase, a Button, an ImageView, a ViewGroup, a plain View, a TextView, a FrameLayout and
 * the root LinearLayout itself. Static inflate methods create the layout fresh, and bind attaches
 * to a tree already inflated from it. Variants without a component fill in DataBindingUtil's
 * default and forward to the deprecated ones, which carry the layout id to ViewDataBinding.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ImageViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_staff_top_bar_base.
 */
public abstract class ActivityStaffTopBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnBack;

  @NonNull
  public final ImageViewBase btnRightImg;

  @NonNull
  public final Button btnRightText;

  @NonNull
  public final ImageView ivReadStatus;

  /**
   * Unlike the other fields, this is the layout's root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewGroup toolbar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Called from the subclass once all nine views are located; every argument is stored unchanged
   * in its final field.
   */
  protected ActivityStaffTopBarBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnBack, ImageViewBase btnRightImg, Button btnRightText,
      ImageView ivReadStatus, LinearLayout rootView, ViewGroup toolbar, View topLine, TextView tvTitle,
      FrameLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRightImg = btnRightImg;
    this.btnRightText = btnRightText;
    this.ivReadStatus = ivReadStatus;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityStaffTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffTopBarBaseBinding>inflateInternal(inflater, R.layout.activity_staff_top_bar_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffTopBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false yield a detached tree for the caller to attach.
    return ViewDataBinding.<ActivityStaffTopBarBaseBinding>inflateInternal(inflater, R.layout.activity_staff_top_bar_base, null, false, component);
  }

  public static ActivityStaffTopBarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffTopBarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_staff_top_bar_base layout id, so view should be that layout's
    // root.
    return (ActivityStaffTopBarBaseBinding)bind(component, view, R.layout.activity_staff_top_bar_base);
  }
}
