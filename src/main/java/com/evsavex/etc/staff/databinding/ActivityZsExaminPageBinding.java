/*
 * Holds typed references to the five views of the activity_zs_examin_page layout, and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to
 * the overload that takes one. That overload hands the layout id to ViewDataBinding, which builds
 * the concrete binding, and the subclass passes the mapped views up through the protected
 * constructor.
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

import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_zs_examin_page.
 */
public abstract class ActivityZsExaminPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUrge;

  /**
   * Runs once, after the subclass has mapped the view tree. Each view goes into a final field, so
   * the references cannot change for the life of the binding, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected ActivityZsExaminPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReSubmit, TextView tvHint, TextView tvLicensePlate, TextView tvRemark,
      TextView tvUrge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSubmit = btnReSubmit;
    this.tvHint = tvHint;
    this.tvLicensePlate = tvLicensePlate;
    this.tvRemark = tvRemark;
    this.tvUrge = tvUrge;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityZsExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsExaminPageBinding>inflateInternal(inflater, R.layout.activity_zs_examin_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityZsExaminPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZsExaminPageBinding>inflateInternal(inflater, R.layout.activity_zs_examin_page, null, false, component);
  }

  /**
   * For a view tree that came from this layout by other means; the layout id passed on below is
   * what ViewDataBinding uses to pick the concrete binding.
   */
  public static ActivityZsExaminPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsExaminPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZsExaminPageBinding)bind(component, view, R.layout.activity_zs_examin_page);
  }
}
