/*
 * Gives typed access to the nine views of the activity_identity_card layout: the front and back
 * LinearLayouts with their images, three ItemInputView fields, a submit button and a step view.
 * ActivityIdentityCardBindingImpl looks the views up and passes them to the constructor, which
 * stores them in public final fields. The static inflate and bind methods only create or attach a
 * binding; those without a component argument supply DataBindingUtil.getDefaultComponent() and
 * call the deprecated variants.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.view.HorizontalStepView;

/**
 * Declared abstract, so instances come only through inflate, bind or a subclass such as
 * ActivityIdentityCardBindingImpl.
 */
public abstract class ActivityIdentityCardBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView address;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout front;

  @NonNull
  public final ItemInputView idCard;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Views must arrive in alphabetical field order (address, back, btnSubmit, front, idCard,
   * imgBack, imgFront, name, stepView). ActivityIdentityCardBindingImpl meets this by passing its
   * slots 8, 4, 9, 2, 7, 5, 3, 6 and 1 in that order.
   */
  protected ActivityIdentityCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemInputView address, LinearLayout back, Button btnSubmit,
      LinearLayout front, ItemInputView idCard, ImageView imgBack, ImageView imgFront,
      ItemInputView name, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.front = front;
    this.idCard = idCard;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.name = name;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityCardBinding>inflateInternal(inflater, R.layout.activity_identity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so the caller places getRoot()
    // itself.
    return ViewDataBinding.<ActivityIdentityCardBinding>inflateInternal(inflater, R.layout.activity_identity_card, null, false, component);
  }

  public static ActivityIdentityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_identity_card, the layout id given to
    // the lookup.
    return (ActivityIdentityCardBinding)bind(component, view, R.layout.activity_identity_card);
  }
}
