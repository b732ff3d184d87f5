/*
 * Exposes six TextViews of the item_obu_issue layout and the OBUIssueItem bound to them. Static
 * factories inflate that layout or attach to an already inflated view, always under
 * R.layout.item_obu_issue. Only the concrete binding decides which of these views receive data
 * from the item. Callers set the item through the abstract setItem and read it back through
 * getItem.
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

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.OBUIssueItem;

public abstract class ItemObuIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView goOpen;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView type;

  /**
   * Current issue item, null until setItem runs. Subclasses write it, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected OBUIssueItem mItem;

  protected ItemObuIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goOpen, TextView order, TextView orderNum, TextView plateNumber, TextView success,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goOpen = goOpen;
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.success = success;
    this.type = type;
  }

  /**
   * Takes effect on the next binding pass, not at once, so the TextViews still show the old values
   * right after this returns.
   */
  public abstract void setItem(@Nullable OBUIssueItem item);

  @Nullable
  public OBUIssueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemObuIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated view even when attachToRoot is
    // false, which list rows need to size correctly.
    return ViewDataBinding.<ItemObuIssueBinding>inflateInternal(inflater, R.layout.item_obu_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObuIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are dropped.
    return ViewDataBinding.<ItemObuIssueBinding>inflateInternal(inflater, R.layout.item_obu_issue, null, false, component);
  }

  @NonNull
  public static ItemObuIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from item_obu_issue, since the binding class is chosen by that
    // layout id.
    return (ItemObuIssueBinding)bind(component, view, R.layout.item_obu_issue);
  }
}
