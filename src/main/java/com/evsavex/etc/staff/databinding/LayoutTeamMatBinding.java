package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed access to the count and name text views of layout_team_mat. The concrete subclass finds
 * them in the inflated layout.
 */
public abstract class LayoutTeamMatBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  protected LayoutTeamMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView name) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
  }

  @NonNull
  public static LayoutTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_team_mat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated view, even when attachToRoot is
    // false.
    return ViewDataBinding.<LayoutTeamMatBinding>inflateInternal(inflater, R.layout.layout_team_mat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_team_mat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the XML root are not applied yet.
    return ViewDataBinding.<LayoutTeamMatBinding>inflateInternal(inflater, R.layout.layout_team_mat, null, false, component);
  }

  public static LayoutTeamMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTeamMatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the existing view.
    return (LayoutTeamMatBinding)bind(component, view, R.layout.layout_team_mat);
  }
}
