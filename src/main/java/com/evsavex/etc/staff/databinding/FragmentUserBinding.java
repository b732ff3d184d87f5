/*
 * Holds typed references to the thirteen id-bearing views of the fragment_user layout, including
 * three TextViews, an image view, a HeadInfoView and several plain views. It offers static
 * factories that inflate that layout or wrap a view already inflated from it. Factories without a
 * component argument forward with DataBindingUtil.getDefaultComponent(), and the others pass
 * R.layout.fragment_user to ViewDataBinding, which builds the concrete binding that fills these
 * fields. Callers read the public fields directly, since this class holds no bound data.
 */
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

import com.base.library.widget.HeadInfoView;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.fragment_user.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final View amount;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final View downloadApp;

  @NonNull
  public final HeadInfoView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final View oneselfPerformance;

  @NonNull
  public final View paymentRecord;

  @NonNull
  public final View peopleManager;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final View sealManager;

  @NonNull
  public final View setting;

  @NonNull
  public final View teamPerformance;

  /**
   * Thirteen views are stored once, in parameter order. Many share the View or TextView type, so
   * reordering arguments would compile yet swap fields, for example companyName and deptName.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View amount, TextView companyName, TextView deptName, View downloadApp, HeadInfoView head,
      TextView name, View oneselfPerformance, View paymentRecord, View peopleManager,
      ImageView qrcode, View sealManager, View setting, View teamPerformance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.companyName = companyName;
    this.deptName = deptName;
    this.downloadApp = downloadApp;
    this.head = head;
    this.name = name;
    this.oneselfPerformance = oneselfPerformance;
    this.paymentRecord = paymentRecord;
    this.peopleManager = peopleManager;
    this.qrcode = qrcode;
    this.sealManager = sealManager;
    this.setting = setting;
    this.teamPerformance = teamPerformance;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    // With true, it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached. The caller places the returned top
    // view.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating. The layout id selects the binding, and the result
    // is cast to this type.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
