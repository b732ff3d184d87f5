/*
 * Holds a typed reference to the image view of the item_activity_enterprise_business layout and
 * one bindable FunctionBean variable. It offers static factories that inflate that layout or wrap
 * an already inflated view. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and the others pass the layout id to ViewDataBinding,
 * which builds the concrete binding. Callers hand data in through setData, which a concrete
 * subclass must implement, and read it back through getData.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.FunctionBean;

/**
 * Typed view holder for R.layout.item_activity_enterprise_business.
 */
public abstract class ItemActivityEnterpriseBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Starts null. getData returns it unchanged, and the bound value is stored through setData.
   */
  @Bindable
  protected FunctionBean mData;

  protected ItemActivityEnterpriseBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * Abstract, so the concrete binding decides how the bean reaches the views. Null is allowed.
   */
  public abstract void setData(@Nullable FunctionBean data);

  @Nullable
  public FunctionBean getData() {
    // Returns whatever is currently stored, or null before any data has been set.
    return mData;
  }

  @NonNull
  public static ItemActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, which suits list rows that their
    // container attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityEnterpriseBusinessBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the row's top view has no parent
    // layout parameters yet.
    return ViewDataBinding.<ItemActivityEnterpriseBusinessBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_business, null, false, component);
  }

  public static ItemActivityEnterpriseBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEnterpriseBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view by layout id instead of inflating. The result is cast to this
    // type.
    return (ItemActivityEnterpriseBusinessBinding)bind(component, view, R.layout.item_activity_enterprise_business);
  }
}
