/*
 * Keeps final references to four views of the activity_team_material layout (a LinearLayout, two
 * TextViews and a RecyclerViewBase) and offers static ways to get an instance. inflate creates the
 * layout anew, and bind wraps a tree already inflated from it. Overloads lacking a component use
 * DataBindingUtil's default and forward to the deprecated forms, which give the layout id to
 * ViewDataBinding.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_team_material.
 */
public abstract class ActivityTeamMaterialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  /**
   * Only the reference lives here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView total;

  /**
   * A subclass calls this after resolving the four views, passing how many observed fields
   * ViewDataBinding should track.
   */
  protected ActivityTeamMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, TextView name, RecyclerViewBase recyclerView, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.name = name;
    this.recyclerView = recyclerView;
    this.total = total;
  }

  @NonNull
  public static ActivityTeamMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamMaterialBinding>inflateInternal(inflater, R.layout.activity_team_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must place.
    return ViewDataBinding.<ActivityTeamMaterialBinding>inflateInternal(inflater, R.layout.activity_team_material, null, false, component);
  }

  public static ActivityTeamMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by the activity_team_material layout id, so view should be that layout's root.
    return (ActivityTeamMaterialBinding)bind(component, view, R.layout.activity_team_material);
  }
}
