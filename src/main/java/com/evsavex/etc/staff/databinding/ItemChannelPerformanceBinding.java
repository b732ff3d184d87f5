/*
 * Base type for the item_channel_performance row binding. It holds the bindable
 * ChannelPerformanceItem and exposes no view fields, so callers work through setItem, getItem and
 * the root view. Every inflate overload ends in inflateInternal with
 * R.layout.item_channel_performance. Both bind overloads pass that same layout id to the
 * superclass bind. Forms without a component use DataBindingUtil.getDefaultComponent().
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
import com.evsavex.etc.staff.item.ChannelPerformanceItem;

public abstract class ItemChannelPerformanceBinding extends ViewDataBinding {

    /**
     * Only a subclass setItem writes this; getItem returns it as is, or null before any item is
     * set.
     */
    @Bindable
    protected ChannelPerformanceItem mItem;

    /**
     * The local field count is chosen by the subclass; there are no view arguments because nothing
     * is exposed.
     */
    protected ItemChannelPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the implementation can mark the item dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable ChannelPerformanceItem item);

    @Nullable
    public ChannelPerformanceItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChannelPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemChannelPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout's registered binding class extends this type.
        return (ItemChannelPerformanceBinding)ViewDataBinding.<ItemChannelPerformanceBinding>inflateInternal(inflater, R.layout.item_channel_performance, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChannelPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemChannelPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: null parent and false, so no parent layout params are applied.
        return (ItemChannelPerformanceBinding)ViewDataBinding.<ItemChannelPerformanceBinding>inflateInternal(inflater, R.layout.item_channel_performance, null, false, component);
    }

    public static ItemChannelPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    public static ItemChannelPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from item_channel_performance.
        return (ItemChannelPerformanceBinding)bind(component, view, R.layout.item_channel_performance);
    }
}
