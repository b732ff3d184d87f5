/*
 * Binds the item_dialog_fragment_ble_guide layout to a BleGuideItem and exposes an ImageViewBase
 * and two TextViews for the image, hint and text. The static inflate overloads build the layout
 * and bind attaches to an existing one. Each route ends in a binding whose mItem an implementation
 * renders after setItem.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ImageViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.BleGuideItem;

public abstract class ItemDialogFragmentBleGuideBinding extends ViewDataBinding {
  /**
   * Typed as ImageViewBase rather than a plain ImageView, so the layout must declare that view
   * type or the cast in the implementation fails.
   */
  @NonNull
  public final ImageViewBase ivImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvText;

  /**
   * Null until setItem is first called.
   */
  @Bindable
  protected BleGuideItem mItem;

  /**
   * The views arrive already located from the layout; this constructor only stores them.
   */
  protected ItemDialogFragmentBleGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewBase ivImage, TextView tvHint, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvHint = tvHint;
    this.tvText = tvText;
  }

  /**
   * Changes show on the next binding pass, not inside this call.
   */
  public abstract void setItem(@Nullable BleGuideItem item);

  @Nullable
  public BleGuideItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to inflateInternal unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.item_dialog_fragment_ble_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.item_dialog_fragment_ble_guide, null, false, component);
  }

  /**
   * Reuses the default component, as the short inflate overloads do.
   */
  @NonNull
  public static ItemDialogFragmentBleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFragmentBleGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogFragmentBleGuideBinding)bind(component, view, R.layout.item_dialog_fragment_ble_guide);
  }
}
