/*
 * Wraps the fragment_user layout in an object whose final fields point straight at its views, so
 * callers reach the income figures, menu lists, profile header and section containers without
 * looking them up. Every static inflate or bind call ends in ViewDataBinding, which inflates or
 * adopts the view tree and returns an instance of this type; the protected constructor only runs
 * on that path. No bindable variables are declared, so the views are filled from code after
 * inflation.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.HeadInfoView;
import com.evsavex.etc.app.R;

public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so it stays tied to
   * the same view for the life of the binding.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final HeadInfoView head;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIncomeDoubt;

  @NonNull
  public final ImageView ivWithdrawingDoubt;

  @NonNull
  public final ImageView ivWithdrawnDoubt;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llIncomeTitle;

  @NonNull
  public final LinearLayout llOhter;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlIncome;

  /**
   * The three RecyclerView fields get no adapter here; each shows no menu rows until the caller
   * sets one.
   */
  @NonNull
  public final RecyclerView rvMenuOther;

  @NonNull
  public final RecyclerView rvMenuPerformance;

  @NonNull
  public final RecyclerView rvMenuService;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeText;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawing;

  @NonNull
  public final TextView tvWithdrawingText;

  @NonNull
  public final TextView tvWithdrawn;

  @NonNull
  public final TextView tvWithdrawnText;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount goes straight to the base class, where it sizes the table of watched
   * observable fields; each view argument is stored in the field of the same name, so the order
   * matters.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView deptName, HeadInfoView head, ImageView ivBg,
      ImageView ivIncomeDoubt, ImageView ivWithdrawingDoubt, ImageView ivWithdrawnDoubt,
      LinearLayout llCompany, LinearLayout llCustomerService, LinearLayout llIncomeTitle,
      LinearLayout llOhter, LinearLayout llPerformance, LinearLayout llService, TextView name,
      RelativeLayout rlIncome, RecyclerView rvMenuOther, RecyclerView rvMenuPerformance,
      RecyclerView rvMenuService, TextView tvIncome, TextView tvIncomeText, TextView tvIncomeTitle,
      TextView tvWithdrawal, TextView tvWithdrawing, TextView tvWithdrawingText, TextView tvWithdrawn,
      TextView tvWithdrawnText, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.deptName = deptName;
    this.head = head;
    this.ivBg = ivBg;
    this.ivIncomeDoubt = ivIncomeDoubt;
    this.ivWithdrawingDoubt = ivWithdrawingDoubt;
    this.ivWithdrawnDoubt = ivWithdrawnDoubt;
    this.llCompany = llCompany;
    this.llCustomerService = llCustomerService;
    this.llIncomeTitle = llIncomeTitle;
    this.llOhter = llOhter;
    this.llPerformance = llPerformance;
    this.llService = llService;
    this.name = name;
    this.rlIncome = rlIncome;
    this.rvMenuOther = rvMenuOther;
    this.rvMenuPerformance = rvMenuPerformance;
    this.rvMenuService = rvMenuService;
    this.tvIncome = tvIncome;
    this.tvIncomeText = tvIncomeText;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawing = tvWithdrawing;
    this.tvWithdrawingText = tvWithdrawingText;
    this.tvWithdrawn = tvWithdrawn;
    this.tvWithdrawnText = tvWithdrawnText;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Uses the default component; when attachToRoot is true the new tree is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes the base class inflate fragment_user and return its binding;
    // component is used instead of the default one.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no container layout
   * parameters until it is added to one.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * Adopts a view tree already inflated from fragment_user instead of inflating a new one.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind resolves the binding from the fragment_user layout id.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
