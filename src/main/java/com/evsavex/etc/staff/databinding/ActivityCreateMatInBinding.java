/*
 * Exposes the views of the activity_create_mat_in layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in ViewDataBinding: the inflate variants call inflateInternal with
 * R.layout.activity_create_mat_in, and the bind variants call the protected bind with the same
 * layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated Object-typed
 * overloads, so there is a single place per path where the layout id is supplied.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;

public abstract class ActivityCreateMatInBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ItemMenuView matName;

  @NonNull
  public final ItemInputView moveNum;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final RadioButton post;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ItemMenuView rspEmpName;

  @NonNull
  public final RadioButton self;

  /**
   * Receives the views the concrete subclass has already located, in this fixed parameter order,
   * and stores each in its field. _localFieldCount tells ViewDataBinding how many observable
   * fields to track; ActivityCreateMatInBindingImpl passes 0.
   */
  protected ActivityCreateMatInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Button btnSure, ImageView imgMore, LinearLayout llAddress,
      ItemMenuView matName, ItemInputView moveNum, TextView namePhone, RadioButton post,
      RadioGroup rg, ItemMenuView rspEmpName, RadioButton self) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnSure = btnSure;
    this.imgMore = imgMore;
    this.llAddress = llAddress;
    this.matName = matName;
    this.moveNum = moveNum;
    this.namePhone = namePhone;
    this.post = post;
    this.rg = rg;
    this.rspEmpName = rspEmpName;
    this.self = self;
  }

  @NonNull
  public static ActivityCreateMatInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateMatInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_mat_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMatInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateMatInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMatInBinding>inflateInternal(inflater, R.layout.activity_create_mat_in, null, false, component);
  }

  public static ActivityCreateMatInBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateMatInBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the
    // activity_create_mat_in layout.
    return (ActivityCreateMatInBinding)bind(component, view, R.layout.activity_create_mat_in);
  }
}
