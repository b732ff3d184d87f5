/*
 * Base type for the item_channel_team_mat row binding. It keeps the bindable ChannelTeamMatItem
 * and exposes one LinearLayout, llContent, as a final field set by the constructor. All inflate
 * overloads reach inflateInternal with R.layout.item_channel_team_mat. The bind overloads wrap an
 * existing view from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). How the item reaches the views is left to the subclass's
 * setItem.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.ChannelTeamMatItem;

public abstract class ItemChannelTeamMatBinding extends ViewDataBinding {

    /**
     * Written only through the subclass setItem, and null until then.
     */
    @Bindable
    protected ChannelTeamMatItem mItem;

    /**
     * The subclass passes the LinearLayout it pulled from its bindings array; it becomes
     * llContent.
     */
    protected ItemChannelTeamMatBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

    /**
     * Abstract so the implementation can flag the change and schedule a rebind.
     */
    public abstract void setItem(@Nullable ChannelTeamMatItem item);

    @Nullable
    public ChannelTeamMatItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChannelTeamMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemChannelTeamMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if item_channel_team_mat's registered binding class extends this
        // type.
        return (ItemChannelTeamMatBinding)ViewDataBinding.<ItemChannelTeamMatBinding>inflateInternal(inflater, R.layout.item_channel_team_mat, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChannelTeamMatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    @NonNull
    public static ItemChannelTeamMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the view is created detached without parent layout
        // params.
        return (ItemChannelTeamMatBinding)ViewDataBinding.<ItemChannelTeamMatBinding>inflateInternal(inflater, R.layout.item_channel_team_mat, null, false, component);
    }

    public static ItemChannelTeamMatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is deprecated, the other one is recommended
     */
    @Deprecated
    public static ItemChannelTeamMatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from item_channel_team_mat.
        return (ItemChannelTeamMatBinding)bind(component, view, R.layout.item_channel_team_mat);
    }

    /**
     * Exposed so callers can reach this container directly; it is assigned once in the
     * constructor.
     */
    public final LinearLayout llContent;
}
