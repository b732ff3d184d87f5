/*
 * Holds typed references to the nine views of the withdraw layout: four ItemInputViews, two
 * Buttons, an EditText, a plain View and a TextView. Code obtains the binding through inflate or
 * bind. The overloads without a component forward DataBindingUtil's default component. The
 * overloads that take a component call inflateInternal or bind with R.layout.activity_withdraw.
 * Every field is final and set once by the constructor from views the subclass has already
 * located, so callers read the fields directly.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_withdraw.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView bankCard;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ItemInputView idCard;

  @NonNull
  public final ItemInputView money;

  @NonNull
  public final ItemInputView name;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View router;

  @NonNull
  public final TextView tips;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInputView bankCard, Button btnSend, Button btnSure, EditText editCode,
      ItemInputView idCard, ItemInputView money, ItemInputView name, View router, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    // The arguments arrive in the order the subclass reads them from its binding array, slots 1 to
    // 9. Reordering either side means the parameter list here must be changed to match.
    this.bankCard = bankCard;
    this.btnSend = btnSend;
    this.btnSure = btnSure;
    this.editCode = editCode;
    this.idCard = idCard;
    this.money = money;
    this.name = name;
    this.router = router;
    this.tips = tips;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself. With true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, so the view must be the root of an
    // inflated activity_withdraw.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
