/*
 * Exposes the submit button and the ItemInputView called name from the modify-user layout, plus
 * static factories that inflate R.layout.activity_modify_user or bind a view already inflated.
 * Overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_modify_user.
 */
public abstract class ActivityModifyUserBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView name;

  protected ActivityModifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemInputView name) {
    // ViewDataBinding is initialised with the observed field count before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.name = name;
  }

  @NonNull
  public static ActivityModifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Accepts a null parent; attachToRoot passes through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyUserBinding>inflateInternal(inflater, R.layout.activity_modify_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityModifyUserBinding>inflateInternal(inflater, R.layout.activity_modify_user, null, false, component);
  }

  public static ActivityModifyUserBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The component, view, layout id order picks ViewDataBinding's lookup; the cast assumes the
    // view came from the modify-user layout.
    return (ActivityModifyUserBinding)bind(component, view, R.layout.activity_modify_user);
  }
}
