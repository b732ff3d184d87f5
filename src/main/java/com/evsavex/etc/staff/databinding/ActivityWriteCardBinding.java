/*
 * Exposes the single submit Button, btnSubmit, of the write-card layout, and the static ways to
 * inflate or bind that layout. The overloads without a component fill in DataBindingUtil's default
 * component. The overloads that take one call inflateInternal or bind with
 * R.layout.activity_write_card. The button reference is final and set once in the constructor by
 * the subclass.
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

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_write_card.
 */
public abstract class ActivityWriteCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  protected ActivityWriteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the Button it read from slot 1 of its binding array.
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static ActivityWriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that never install one can still use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree joins root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityWriteCardBinding>inflateInternal(inflater, R.layout.activity_write_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityWriteCardBinding>inflateInternal(inflater, R.layout.activity_write_card, null, false, component);
  }

  public static ActivityWriteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type is built. A view from activity_write_card is
    // required for the cast to succeed.
    return (ActivityWriteCardBinding)bind(component, view, R.layout.activity_write_card);
  }
}
