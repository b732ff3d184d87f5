/*
 * Gives typed access to the five views of the activity_input_plate layout: a plate-number EditText
 * inside llPlateNumber, a platform KeyboardView, a step container and a submit button.
 * ActivityInputPlateBindingImpl resolves the views and passes them to the constructor, which
 * stores each in a final field. The inflate and bind factories without a component argument insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that name the
 * layout resource.
 */
package com.evsavex.etc.staff.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public abstract class ActivityInputPlateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final EditText plateNumber;

  /**
   * The order is alphabetical by field name (btnSubmit, keyboardView, llPlateNumber, llStep,
   * plateNumber); ActivityInputPlateBindingImpl passes slots 4, 5, 2, 1 and 3 to match.
   */
  protected ActivityInputPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, KeyboardView keyboardView, LinearLayout llPlateNumber, LinearLayout llStep,
      EditText plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.keyboardView = keyboardView;
    this.llPlateNumber = llPlateNumber;
    this.llStep = llStep;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static ActivityInputPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPlateBinding>inflateInternal(inflater, R.layout.activity_input_plate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree stays detached until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<ActivityInputPlateBinding>inflateInternal(inflater, R.layout.activity_input_plate, null, false, component);
  }

  public static ActivityInputPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_input_plate, the layout id passed to
    // the lookup.
    return (ActivityInputPlateBinding)bind(component, view, R.layout.activity_input_plate);
  }
}
