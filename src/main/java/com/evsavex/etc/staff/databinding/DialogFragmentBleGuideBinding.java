/*
 * Holds final references to the five views of the dialog_fragment_ble_guide layout: a plain
 * background View, a content RelativeLayout, a text view, a close ImageView and a RecyclerViewBase
 * list. It also gives static factories for a binding to that layout. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent() to the versions that pass
 * R.layout.dialog_fragment_ble_guide to ViewDataBinding. DialogFragmentBleGuideBindingImpl
 * supplies the views through the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

public abstract class DialogFragmentBleGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerViewBase rvData;

  @NonNull
  public final TextView tvText;

  /**
   * Typed only as View, so a caller needs a cast for anything more specific.
   */
  @NonNull
  public final View viewBackground;

  /**
   * DialogFragmentBleGuideBindingImpl fills these from slots 4, 2, 5, 3 and 1 in parameter order,
   * so reordering parameters here needs the same change there.
   */
  protected DialogFragmentBleGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout rlContent,
      RecyclerViewBase rvData, TextView tvText, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rvData = rvData;
    this.tvText = tvText;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and with attachToRoot false the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.dialog_fragment_ble_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<DialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.dialog_fragment_ble_guide, null, false, component);
  }

  public static DialogFragmentBleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentBleGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_fragment_ble_guide layout for the cast to
    // hold.
    return (DialogFragmentBleGuideBinding)bind(component, view, R.layout.dialog_fragment_ble_guide);
  }
}
