/*
 * Holds typed handles to the update-track dialog's two buttons, its track-number field and its
 * company label. It also provides the static entry points that create them. Each inflate overload
 * without a component fetches DataBindingUtil's default one and forwards to the version that takes
 * a component. That version inflates R.layout.dialog_update_track through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * The constructor only stores what it is handed, so a subclass has to find the views first.
 */
package com.evsavex.etc.staff.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Holds the id-bearing views of dialog_update_track, each final and set once.
 */
public abstract class DialogUpdateTrackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etTrackNo;

  @NonNull
  public final TextView tvCompany;

  protected DialogUpdateTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSure, EditText etTrackNo, TextView tvCompany) {
    // _localFieldCount sizes the base class's table of observed fields.
    // DialogUpdateTrackBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etTrackNo = etTrackNo;
    this.tvCompany = tvCompany;
  }

  @NonNull
  public static DialogUpdateTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to root depends on attachToRoot. Passing a null root with
    // false returns a detached view.
    return ViewDataBinding.<DialogUpdateTrackBinding>inflateInternal(inflater, R.layout.dialog_update_track, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogUpdateTrackBinding>inflateInternal(inflater, R.layout.dialog_update_track, null, false, component);
  }

  public static DialogUpdateTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and this cast narrows it to this layout's
    // type.
    return (DialogUpdateTrackBinding)bind(component, view, R.layout.dialog_update_track);
  }
}
