/*
 * Declares typed references to the views of the fragment_home_v2 layout, so callers reach each
 * view through a final field instead of looking it up by id. The static inflate methods build the
 * layout and return its binding, while bind wraps a view tree already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. The fields are filled once by the protected constructor,
 * which only a subclass can call with the views it has found.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.view.TopBanner;
import com.evsavex.etc.staff.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  /**
   * Each field below is final and non-null, set once in the constructor to the view whose id in
   * fragment_home_v2 has the same name.
   */
  @NonNull
  public final TopBanner banner;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivObuChange;

  @NonNull
  public final ImageView ivProductIntroduction;

  @NonNull
  public final ImageView ivTrain;

  @NonNull
  public final ImageView ivWorkOrder;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvToDoList;

  @NonNull
  public final RecyclerView rvTransact;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabTodoList;

  @NonNull
  public final TextView tvAfterSalesTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodoListMore;

  @NonNull
  public final TextView tvTodoListTitle;

  @NonNull
  public final TextView tvTrainTitle;

  @NonNull
  public final View viewMessageDot;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout viewTitle;

  @NonNull
  public final RelativeLayout viewTodoList;

  @NonNull
  public final View viewTransactBg;

  /**
   * Stores each view argument in the field of the same name after passing the component, root and
   * local field count up to ViewDataBinding; callers must give the views in exactly this parameter
   * order, since several share a type and a swap would not be caught.
   */
  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBanner banner, CardView cardBanner, ImageView ivCustomerService, ImageView ivMessage,
      ImageView ivObuChange, ImageView ivProductIntroduction, ImageView ivTrain,
      ImageView ivWorkOrder, SmartRefreshLayout mRefreshLayout, RelativeLayout rlMessage,
      RelativeLayout rlTitle, RecyclerView rvToDoList, RecyclerView rvTransact,
      NestedScrollView scrollView, TabLayout tabTodoList, TextView tvAfterSalesTitle,
      TextView tvTitle, TextView tvTodoListMore, TextView tvTodoListTitle, TextView tvTrainTitle,
      View viewMessageDot, View viewStatusBar, LinearLayout viewTitle, RelativeLayout viewTodoList,
      View viewTransactBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardBanner = cardBanner;
    this.ivCustomerService = ivCustomerService;
    this.ivMessage = ivMessage;
    this.ivObuChange = ivObuChange;
    this.ivProductIntroduction = ivProductIntroduction;
    this.ivTrain = ivTrain;
    this.ivWorkOrder = ivWorkOrder;
    this.mRefreshLayout = mRefreshLayout;
    this.rlMessage = rlMessage;
    this.rlTitle = rlTitle;
    this.rvToDoList = rvToDoList;
    this.rvTransact = rvTransact;
    this.scrollView = scrollView;
    this.tabTodoList = tabTodoList;
    this.tvAfterSalesTitle = tvAfterSalesTitle;
    this.tvTitle = tvTitle;
    this.tvTodoListMore = tvTodoListMore;
    this.tvTodoListTitle = tvTodoListTitle;
    this.tvTrainTitle = tvTrainTitle;
    this.viewMessageDot = viewMessageDot;
    this.viewStatusBar = viewStatusBar;
    this.viewTitle = viewTitle;
    this.viewTodoList = viewTodoList;
    this.viewTransactBg = viewTransactBg;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so most callers can skip the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, and the
    // caller adds the root view wherever it is needed.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's rules, a non-null root gives the layout's root view its layout
    // params, and attachToRoot decides whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the detached version, but it passes the caller's parent and attach choice through
    // unchanged.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding class to create, so view should
    // be the root of a tree inflated from fragment_home_v2 for this cast to hold.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}
