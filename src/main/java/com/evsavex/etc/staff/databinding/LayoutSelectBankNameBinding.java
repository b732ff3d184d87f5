package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed access to the imgCheck and name views of layout_select_bank_name. The concrete subclass
 * finds those views in the inflated layout.
 */
public abstract class LayoutSelectBankNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView name;

  protected LayoutSelectBankNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, TextView name) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.name = name;
  }

  @NonNull
  public static LayoutSelectBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_select_bank_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated view, even when attachToRoot is
    // false.
    return ViewDataBinding.<LayoutSelectBankNameBinding>inflateInternal(inflater, R.layout.layout_select_bank_name, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_select_bank_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the XML root are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<LayoutSelectBankNameBinding>inflateInternal(inflater, R.layout.layout_select_bank_name, null, false, component);
  }

  public static LayoutSelectBankNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSelectBankNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for a view that has already been
    // inflated.
    return (LayoutSelectBankNameBinding)bind(component, view, R.layout.layout_select_bank_name);
  }
}
