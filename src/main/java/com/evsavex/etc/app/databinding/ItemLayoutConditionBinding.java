/*
 * Declares the typed holder for a row with one TextView and one bindable FilterCondition. The
 * inflate and bind overloads create or wrap the views of R.layout.item_layout_condition and return
 * this type. The condition is held in mCondition: the subclass's setCondition stores it and
 * triggers a rebind, and getCondition reads it back.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.bean.FilterCondition;
import com.evsavex.etc.staff.R;

/**
 * Typed holder for R.layout.item_layout_condition, with one bindable variable, condition: a filter choice, in the main colour once chosen.
 */
public abstract class ItemLayoutConditionBinding extends ViewDataBinding {
  /**
   * Found by id and passed in by the subclass constructor. Never null.
   */
  @NonNull
  public final TextView tvCondition;

  /**
   * Shared with the subclass. Its setter writes this field, and its binding pass reads it.
   */
  @Bindable
  protected FilterCondition mCondition;

  /**
   * Implementations store the value and schedule a rebind. null is allowed and clears the row.
   */
  public abstract void setCondition(@Nullable FilterCondition condition);

  /**
   * Returns the last value set, or null if none has been set.
   */
  @Nullable
  public FilterCondition getCondition() {
    return mCondition;
  }

  /**
   * Subclasses pass the view they found for tv_condition.
   */
  protected ItemLayoutConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCondition = tvCondition;
  }

  /**
   * Forwards to the deprecated form with the default component.
   */
  @NonNull
  public static ItemLayoutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it if asked, and returns its binding.
    return ViewDataBinding.<ItemLayoutConditionBinding>inflateInternal(inflater, R.layout.item_layout_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ItemLayoutConditionBinding>inflateInternal(inflater, R.layout.item_layout_condition, null, false, component);
  }

  /**
   * The view must have been inflated from item_layout_condition.
   */
  public static ItemLayoutConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and casts it.
    return (ItemLayoutConditionBinding)bind(component, view, R.layout.item_layout_condition);
  }
}
