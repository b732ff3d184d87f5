/*
 * Gives typed access to the post info screen: six TextViews, a Button, an ItemInputView for the
 * phone and a RecyclerViewBase, all from activity_post_info. Callers use inflate to create the
 * tree or bind to wrap one already inflated from that layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its component-taking twin. The nine
 * view fields are final and are assigned once in the constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_post_info.
 */
public abstract class ActivityPostInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView expName;

  @NonNull
  public final TextView expNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final ItemInputView phone;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView tips;

  /**
   * The nine views arrive in the alphabetical order of their ids. Six of them are TextViews, so
   * the compiler cannot catch misordered arguments; the order must match the slots the
   * implementation reads.
   */
  protected ActivityPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Button btnSubmit, TextView edit, TextView expName, TextView expNumber,
      TextView name, ItemInputView phone, RecyclerViewBase recyclerView, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnSubmit = btnSubmit;
    this.edit = edit;
    this.expName = expName;
    this.expNumber = expNumber;
    this.name = name;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.tips = tips;
  }

  @NonNull
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree becomes a child of root; otherwise root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_post_info and returns the binding it builds, cast to
    // this class.
    return ViewDataBinding.<ActivityPostInfoBinding>inflateInternal(inflater, R.layout.activity_post_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned with no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityPostInfoBinding>inflateInternal(inflater, R.layout.activity_post_info, null, false, component);
  }

  public static ActivityPostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_post_info for the cast to this class to hold.
    return (ActivityPostInfoBinding)bind(component, view, R.layout.activity_post_info);
  }
}
