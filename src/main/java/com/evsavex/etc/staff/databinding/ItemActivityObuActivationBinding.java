/*
 * Binds one OBU activation step row: it holds an ImageViewBase, two text views and the
 * OBUActivationProcessItem they display. Its static factories inflate item_activity_obu_activation
 * or attach to a view already built from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call inflateInternal or
 * bind with the fixed layout id. A subclass supplies the views through the constructor and
 * implements setItem, which must store mItem and schedule the update.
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

import com.base.library.widget.ImageViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.OBUActivationProcessItem;

public abstract class ItemActivityObuActivationBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewBase ivImage;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvVideo;
    @Bindable
    protected OBUActivationProcessItem mItem;

    /**
     * Views must be supplied in this order. Swapping the two TextView arguments would bind text
     * and video to each other's views.
     */
    protected ItemActivityObuActivationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageViewBase ivImage, TextView tvText, TextView tvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvText = tvText;
        this.tvVideo = tvVideo;
    }

    public abstract void setItem(@Nullable OBUActivationProcessItem item);

    @Nullable
    public OBUActivationProcessItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityObuActivationBinding>inflateInternal(inflater, R.layout.item_activity_obu_activation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row gets no layout parameters until it is added to a parent.
     */
    @NonNull
    public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityObuActivationBinding>inflateInternal(inflater, R.layout.item_activity_obu_activation, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated item_activity_obu_activation layout, and
     * the result is cast to this type.
     */
    @NonNull
    public static ItemActivityObuActivationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityObuActivationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemActivityObuActivationBinding)bind(component, view, R.layout.item_activity_obu_activation);
    }
}
