/*
 * Base binding type for the item_people_team_mat layout. It exposes a single LinearLayout,
 * llContent, and holds the bindable PeopleTeamMatItem. Its static factories inflate the layout, or
 * bind an existing view, through ViewDataBinding, using the default component unless one is
 * passed.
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
import com.evsavex.etc.staff.item.PeopleTeamMatItem;

public abstract class ItemPeopleTeamMatBinding extends ViewDataBinding {
  /**
   * The one view the layout exposes. Callers can reach it directly through this field.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Stays null until setItem is called, and is read by the concrete binding during rebinds.
   */
  @Bindable
  protected PeopleTeamMatItem mItem;

  /**
   * Receives llContent already found in the inflated layout and only stores it.
   */
  protected ItemPeopleTeamMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * Implementations keep the item and schedule a rebind rather than updating views at once.
   */
  public abstract void setItem(@Nullable PeopleTeamMatItem item);

  @Nullable
  public PeopleTeamMatItem getItem() {
    return mItem;
  }

  /**
   * A non-null root with attachToRoot false gives layout parameters without adding the view to it.
   */
  @NonNull
  public static ItemPeopleTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_people_team_mat and casts the resulting binding to this type.
    return ViewDataBinding.<ItemPeopleTeamMatBinding>inflateInternal(inflater, R.layout.item_people_team_mat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleTeamMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleTeamMatBinding>inflateInternal(inflater, R.layout.item_people_team_mat, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_people_team_mat.
   */
  public static ItemPeopleTeamMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleTeamMatBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding using the item_people_team_mat layout id.
    return (ItemPeopleTeamMatBinding)bind(component, view, R.layout.item_people_team_mat);
  }
}
