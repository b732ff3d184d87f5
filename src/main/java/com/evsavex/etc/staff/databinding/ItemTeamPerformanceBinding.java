/*
 * Supplies entry points for the item_team_performance layout, which has one bindable
 * TeamPerformanceItem. Static inflate overloads inflate the layout, and bind overloads attach to
 * an already inflated view. Both go through ViewDataBinding with DataBindingUtil's default
 * component unless one is passed. setItem is abstract, so a concrete subclass stores the item and
 * writes it into the views, and getItem returns the stored value.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.TeamPerformanceItem;

public abstract class ItemTeamPerformanceBinding extends ViewDataBinding {
  @Bindable
  protected TeamPerformanceItem mItem;

  protected ItemTeamPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemTeamPerformanceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTeamPerformanceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTeamPerformanceBinding>inflateInternal(inflater, R.layout.item_team_performance, root, attachToRoot, component);
  }

  public static ItemTeamPerformanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTeamPerformanceBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller attaches
    // the view.
    return ViewDataBinding.<ItemTeamPerformanceBinding>inflateInternal(inflater, R.layout.item_team_performance, null, false, component);
  }

  public static ItemTeamPerformanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTeamPerformanceBinding bind(View view, Object component) {
    // The layout id is passed so the view is bound as item_team_performance. The cast assumes the
    // view was inflated from that layout.
    return (ItemTeamPerformanceBinding)bind(component, view, R.layout.item_team_performance);
  }

  public abstract void setItem(@Nullable TeamPerformanceItem item);

  @Nullable
  public TeamPerformanceItem getItem() {
    return mItem;
  }
}
