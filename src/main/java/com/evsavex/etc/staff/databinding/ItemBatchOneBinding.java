/*
 * Base type for the item_batch_one row binding. It holds the bindable BatchOneItem and exposes no
 * view fields, so callers reach the row only through setItem, getItem and the root view. Every
 * inflate overload funnels into inflateInternal with R.layout.item_batch_one, and both bind
 * overloads funnel into the superclass bind with the same layout id. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.BatchOneItem;

public abstract class ItemBatchOneBinding extends ViewDataBinding {

    /**
     * The local field count comes from the subclass; ItemBatchOneBindingImpl passes 0.
     */
    protected ItemBatchOneBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Written only by a subclass setItem, and returned unchanged by getItem, which may return null
     * before any item is set.
     */
    @Bindable
    protected BatchOneItem mItem;

    /**
     * Abstract so the implementation can set its dirty bit, notify observers and request a rebind
     * alongside storing the field.
     */
    public abstract void setItem(@Nullable BatchOneItem item);

    @Nullable
    public BatchOneItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBatchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemBatchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout's registered binding class is an
        // ItemBatchOneBinding.
        return (ItemBatchOneBinding)ViewDataBinding.<ItemBatchOneBinding>inflateInternal(inflater, R.layout.item_batch_one, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBatchOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemBatchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is not attached anywhere and no parent layout
        // params are applied.
        return (ItemBatchOneBinding)ViewDataBinding.<ItemBatchOneBinding>inflateInternal(inflater, R.layout.item_batch_one, null, false, component);
    }

    public static ItemBatchOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    public static ItemBatchOneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated; the view must come from item_batch_one, whose id
        // is passed along.
        return (ItemBatchOneBinding)bind(component, view, R.layout.item_batch_one);
    }
}
