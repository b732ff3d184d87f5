/*
 * Gives typed access to the item_select_contact layout. The contact and phone text views and the
 * icon image are public final fields set once in the constructor, and a SelectContactItem is the
 * single bindable variable. Static inflate and bind overloads build the binding through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. setItem is left
 * to a concrete subclass that writes the item's texts.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.SelectContactItem;

public abstract class ItemSelectContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView contact;

    /**
     * ItemSelectContactBindingImpl's executeBindings never writes to the icon, so callers set its
     * image themselves.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView phone;

  @Bindable
  protected SelectContactItem mItem;

  /**
   * The subclass resolves these views from its mapBindings result and passes them in contact,
   * icon, phone order.
   */
  protected ItemSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contact, ImageView icon, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.icon = icon;
    this.phone = phone;
  }

  public static ItemSelectContactBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectContactBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSelectContactBinding>inflateInternal(inflater, R.layout.item_select_contact, root, attachToRoot, component);
  }

  public static ItemSelectContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectContactBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller attaches the
    // view.
    return ViewDataBinding.<ItemSelectContactBinding>inflateInternal(inflater, R.layout.item_select_contact, null, false, component);
  }

  public static ItemSelectContactBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectContactBinding bind(View view, Object component) {
    return (ItemSelectContactBinding)bind(component, view, R.layout.item_select_contact);
  }

  /**
   * Accepts null, in which case the implementation clears the contact and phone texts.
   */
  public abstract void setItem(@Nullable SelectContactItem item);

  @Nullable
  public SelectContactItem getItem() {
    return mItem;
  }
}
