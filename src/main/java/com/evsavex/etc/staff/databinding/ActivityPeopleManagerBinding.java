/*
 * Gives typed access to the people manager screen: a top LinearLayout, an ImageView, three
 * TextViews for text output and a RecyclerViewBase for the list, all from activity_people_manager.
 * Instances come from inflate, which creates the tree, or from bind, which wraps an existing tree.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. The six view fields are final and are filled once by the subclass
 * constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;

/**
 * Typed view holder for R.layout.activity_people_manager.
 */
public abstract class ActivityPeopleManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView total;

  /**
   * The views arrive in the alphabetical order of their ids. The three TextView arguments
   * (manager, name, total) share a type, so a wrong order would still compile but would bind the
   * wrong views.
   */
  protected ActivityPeopleManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMore, LinearLayout llTop, TextView manager, TextView name,
      RecyclerViewBase recyclerView, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.llTop = llTop;
    this.manager = manager;
    this.name = name;
    this.recyclerView = recyclerView;
    this.total = total;
  }

  @NonNull
  public static ActivityPeopleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the screen's tree is added under root; otherwise root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_people_manager and casts the binding the library creates for it
    // to this type.
    return ViewDataBinding.<ActivityPeopleManagerBinding>inflateInternal(inflater, R.layout.activity_people_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeopleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent. The caller must attach it, for example through getRoot().
    return ViewDataBinding.<ActivityPeopleManagerBinding>inflateInternal(inflater, R.layout.activity_people_manager, null, false, component);
  }

  public static ActivityPeopleManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_people_manager yields a binding of this class here.
    return (ActivityPeopleManagerBinding)bind(component, view, R.layout.activity_people_manager);
  }
}
