/*
 * Gives typed access to the four permission groups of the activity_permission_manager layout: Ble,
 * Camera, Location and Storage. Each group has a ConstraintLayout row, a Switch and a separate
 * plain View. Instances come from the inflate overloads, which load the layout, or from bind,
 * which wraps an existing root. Overloads without a component pass DataBindingUtil's default one.
 * A subclass supplies all twelve views through the protected constructor, and because the fields
 * are final, the references cannot change after construction.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityPermissionManagerBinding extends ViewDataBinding {
  /**
   * Row container for the Ble group; the other layout fields play the same role for their groups.
   */
  @NonNull
  public final ConstraintLayout layoutBle;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutStorage;

  /**
   * Switches are plain views here; this class neither reads nor sets their checked state.
   */
  @NonNull
  public final Switch swBle;

  @NonNull
  public final Switch swCamera;

  @NonNull
  public final Switch swLocation;

  @NonNull
  public final Switch swStorage;

  /**
   * A separate View for each group, distinct from that group's row and switch.
   */
  @NonNull
  public final View viewClickBle;

  @NonNull
  public final View viewClickCamera;

  @NonNull
  public final View viewClickLocation;

  @NonNull
  public final View viewClickStorage;

  /**
   * Parameters come grouped by kind: four layouts, four switches, then four views, each group in
   * Ble, Camera, Location, Storage order. Callers must keep this order, because every argument
   * within a group has the same type and a mix-up would not fail to compile.
   */
  protected ActivityPermissionManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutBle, ConstraintLayout layoutCamera,
      ConstraintLayout layoutLocation, ConstraintLayout layoutStorage, Switch swBle, Switch swCamera,
      Switch swLocation, Switch swStorage, View viewClickBle, View viewClickCamera,
      View viewClickLocation, View viewClickStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBle = layoutBle;
    this.layoutCamera = layoutCamera;
    this.layoutLocation = layoutLocation;
    this.layoutStorage = layoutStorage;
    this.swBle = swBle;
    this.swCamera = swCamera;
    this.swLocation = swLocation;
    this.swStorage = swStorage;
    this.viewClickBle = viewClickBle;
    this.viewClickCamera = viewClickCamera;
    this.viewClickLocation = viewClickLocation;
    this.viewClickStorage = viewClickStorage;
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated layout to that parent.
    return ViewDataBinding.<ActivityPermissionManagerBinding>inflateInternal(inflater, R.layout.activity_permission_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityPermissionManagerBinding>inflateInternal(inflater, R.layout.activity_permission_manager, null, false, component);
  }

  public static ActivityPermissionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid strict type dependencies.
   */
  @Deprecated
  public static ActivityPermissionManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing root view of this layout, cast to this type.
    return (ActivityPermissionManagerBinding)bind(component, view, R.layout.activity_permission_manager);
  }
}
