/*
 * Holds typed handles to fragment_create_people's five widgets: a confirm button, an ItemMenuView
 * named dept, and ItemInputView fields idcard, name and phone. It also provides the static inflate
 * and bind entry points. Each overload without a component fills in DataBindingUtil's default and
 * forwards. The component versions call ViewDataBinding.inflateInternal with
 * R.layout.fragment_create_people. The constructor only stores the views it receives.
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
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.fragment_create_people.
 */
public abstract class FragmentCreatePeopleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * In this layout dept is an ItemMenuView, not the ItemInputView of the same name in the
   * create-dept binding.
   */
  @NonNull
  public final ItemMenuView dept;

  @NonNull
  public final ItemInputView idcard;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemInputView phone;

  protected FragmentCreatePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemMenuView dept, ItemInputView idcard, ItemInputView name,
      ItemInputView phone) {
    // The base class gets the local field count before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.dept = dept;
    this.idcard = idcard;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static FragmentCreatePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for fragment_create_people, attached to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentCreatePeopleBinding>inflateInternal(inflater, R.layout.fragment_create_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and continues without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, and the caller places it.
    return ViewDataBinding.<FragmentCreatePeopleBinding>inflateInternal(inflater, R.layout.fragment_create_people, null, false, component);
  }

  public static FragmentCreatePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's general result to this layout's type.
    return (FragmentCreatePeopleBinding)bind(component, view, R.layout.fragment_create_people);
  }
}
