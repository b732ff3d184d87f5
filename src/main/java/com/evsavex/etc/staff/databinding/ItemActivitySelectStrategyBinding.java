/*
 * Binds one strategy choice row: it holds two text views and the StrategyItem they present. Its
 * static factories inflate item_activity_select_strategy or attach to a view already inflated from
 * it. Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, which call inflateInternal or bind with the fixed layout id. A subclass
 * supplies the views and implements setItem, which must store mItem and schedule the update.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.StrategyItem;

public abstract class ItemActivitySelectStrategyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected StrategyItem mItem;

    /**
     * Both views are TextViews, so only this parameter order keeps tvHint and tvName from being
     * swapped.
     */
    protected ItemActivitySelectStrategyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvHint, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable StrategyItem item);

    @Nullable
    public StrategyItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivitySelectStrategyBinding>inflateInternal(inflater, R.layout.item_activity_select_strategy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row has no layout parameters until it is added to one.
     */
    @NonNull
    public static ItemActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivitySelectStrategyBinding>inflateInternal(inflater, R.layout.item_activity_select_strategy, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated item_activity_select_strategy layout, and
     * the result is cast to this type.
     */
    @NonNull
    public static ItemActivitySelectStrategyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivitySelectStrategyBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemActivitySelectStrategyBinding)bind(component, view, R.layout.item_activity_select_strategy);
    }
}
