/*
 * Base type for the item_channel row binding. It stores the bindable ChannelItem and exposes three
 * views as final fields: two ImageViews and a TextView. Every inflate overload resolves to
 * inflateInternal with R.layout.item_channel. The bind overloads wrap an existing view of that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). Writing data
 * into the views is left to a subclass through the abstract setItem.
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
import com.evsavex.etc.staff.item.ChannelItem;

public abstract class ItemChannelBinding extends ViewDataBinding {

    /**
     * Written by the subclass setItem and read by getItem; null until an item is set.
     */
    @Bindable
    protected ChannelItem mItem;

    /**
     * Subclasses pass these three views in this order from their bindings array.
     */
    protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imgMore, ImageView ivSearchAddressTypeIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMore = imgMore;
        this.ivSearchAddressTypeIcon = ivSearchAddressTypeIcon;
        this.tvName = tvName;
    }

    /**
     * Abstract so the implementation can mark the item dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable ChannelItem item);

    @Nullable
    public ChannelItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if item_channel's registered binding class extends this type.
        return (ItemChannelBinding)ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the row is created detached without parent layout
        // params.
        return (ItemChannelBinding)ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
    }

    public static ItemChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from item_channel.
        return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
    }

    /**
     * ItemChannelBindingImpl assigns no data to this ImageView or the next one; callers set them
     * directly.
     */
    public final ImageView imgMore;
    public final ImageView ivSearchAddressTypeIcon;
    /**
     * Filled from item.data.name by ItemChannelBindingImpl.
     */
    public final TextView tvName;
}
