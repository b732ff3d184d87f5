/*
 * Gives typed access to the six views of activity_binding_bank_card: five ItemInputView entries
 * (name, idCard, bankCard, bankName, phone) and a submit button. The inflate and bind factories
 * pass the layout id to ViewDataBinding, which creates ActivityBindingBankCardBindingImpl to fill
 * the fields through the protected constructor. Each overload without a component argument
 * delegates with DataBindingUtil.getDefaultComponent().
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
import com.evsavex.etc.staff.R;

public abstract class ActivityBindingBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView bankCard;

  /**
   * Here bankName is an ItemInputView, while the field of the same name in ActivityBankSignBinding
   * is an ItemMenuView, so code that handles both screens cannot treat the two fields alike.
   */
  @NonNull
  public final ItemInputView bankName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView idCard;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemInputView phone;

  /**
   * Five parameters share the ItemInputView type, so a subclass passing them out of order would
   * still compile. The order must match this parameter list.
   */
  protected ActivityBindingBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemInputView bankCard, ItemInputView bankName, Button btnSubmit,
      ItemInputView idCard, ItemInputView name, ItemInputView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCard = bankCard;
    this.bankName = bankName;
    this.btnSubmit = btnSubmit;
    this.idCard = idCard;
    this.name = name;
    this.phone = phone;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters; when
   * attachToRoot is true, the tree is also added to root.
   */
  @NonNull
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingBankCardBinding>inflateInternal(inflater, R.layout.activity_binding_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the parent and false for attachment, so the caller attaches
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingBankCardBinding>inflateInternal(inflater, R.layout.activity_binding_bank_card, null, false, component);
  }

  /**
   * Binds an existing root of activity_binding_bank_card without inflating anything.
   */
  public static ActivityBindingBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an
    // ActivityBindingBankCardBinding.
    return (ActivityBindingBankCardBinding)bind(component, view, R.layout.activity_binding_bank_card);
  }
}
