/*
 * Base type for the item_batch_two row binding. It keeps the bindable BatchTwoItem and exposes two
 * views, check and name, as final fields set once by the constructor. All inflate overloads
 * resolve to inflateInternal with R.layout.item_batch_two. Both bind overloads wrap an existing
 * view from that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.evsavex.etc.staff.item.BatchTwoItem;

public abstract class ItemBatchTwoBinding extends ViewDataBinding {

    /**
     * Set only through the subclass setItem; null until then.
     */
    @Bindable
    protected BatchTwoItem mItem;

    /**
     * Subclasses pass the view instances they pulled from their bindings array; these become the
     * public check and name fields.
     */
    protected ItemBatchTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView check, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.name = name;
    }

    /**
     * Abstract so the implementation can flag the change and schedule a rebind.
     */
    public abstract void setItem(@Nullable BatchTwoItem item);

    @Nullable
    public BatchTwoItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBatchTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemBatchTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_batch_two's registered binding class extends this type.
        return (ItemBatchTwoBinding)ViewDataBinding.<ItemBatchTwoBinding>inflateInternal(inflater, R.layout.item_batch_two, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBatchTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemBatchTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so parent layout params are not applied.
        return (ItemBatchTwoBinding)ViewDataBinding.<ItemBatchTwoBinding>inflateInternal(inflater, R.layout.item_batch_two, null, false, component);
    }

    public static ItemBatchTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    public static ItemBatchTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must already be inflated from item_batch_two.
        return (ItemBatchTwoBinding)bind(component, view, R.layout.item_batch_two);
    }

    /**
     * The ImageView is exposed for callers; ItemBatchTwoBindingImpl writes no data to it.
     */
    public final ImageView check;
    /**
     * ItemBatchTwoBindingImpl fills this view from item.getAddress().
     */
    public final TextView name;
}
