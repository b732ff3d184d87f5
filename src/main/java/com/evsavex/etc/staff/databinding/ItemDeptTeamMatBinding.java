/*
 * Binds the item_dept_team_mat layout to a DeptTeamMatItem and exposes its llContent container.
 * The static inflate overloads create a new view tree and bind attaches to an existing one. Both
 * routes yield a binding whose mItem an implementation fills through setItem.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.DeptTeamMatItem;

public abstract class ItemDeptTeamMatBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can use it without a check once a
   * binding exists.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Starts null; setItem writes it and getItem reads it.
   */
  @Bindable
  protected DeptTeamMatItem mItem;

  protected ItemDeptTeamMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  public abstract void setItem(@Nullable DeptTeamMatItem item);

  @Nullable
  public DeptTeamMatItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemDeptTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeptTeamMatBinding>inflateInternal(inflater, R.layout.item_dept_team_mat, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root with attachToRoot false.
   */
  @NonNull
  public static ItemDeptTeamMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeptTeamMatBinding>inflateInternal(inflater, R.layout.item_dept_team_mat, null, false, component);
  }

  @NonNull
  public static ItemDeptTeamMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptTeamMatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeptTeamMatBinding)bind(component, view, R.layout.item_dept_team_mat);
  }
}
