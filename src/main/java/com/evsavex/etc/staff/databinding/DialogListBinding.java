/*
 * Holds typed references to the dialog_list layout's views: a RecyclerView and two text views, one
 * for the title and one for cancel. Static factories inflate the layout or wrap an existing tree
 * from it. Overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to
 * those that take one. Those pass the layout id to ViewDataBinding, which builds the concrete
 * subclass that fills these fields through the protected constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.dialog_list.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the subclass with views found by id. The three views are stored in final fields and
   * never reassigned.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the dialog content is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as dialog content often is; the caller sets the returned root as the
   * dialog's view.
   */
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_list tree; the layout id below selects the concrete binding.
   */
  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
