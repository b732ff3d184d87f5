/*
 * Binds one OBU change record row: it holds an activation button, five text views and the
 * ObuChangeRecord shown. Its static factories inflate item_activity_obuchange_list or attach to an
 * existing view from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * inflateInternal or bind with the fixed layout id. A subclass provides the views through the
 * constructor and implements setData to store mData and schedule the update.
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

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.ObuChangeRecord;

public abstract class ItemActivityObuchangeListBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBase btnActivation;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvNewObuNo;
    @NonNull
    public final TextView tvOriginalObuNo;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected ObuChangeRecord mData;

    /**
     * The five TextView parameters share one type, so their order is the only thing tying each
     * argument to its field. A subclass must pass them in exactly this order.
     */
    protected ItemActivityObuchangeListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ButtonBase btnActivation, TextView tvDate,
            TextView tvLicensePlate, TextView tvNewObuNo, TextView tvOriginalObuNo,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivation = btnActivation;
        this.tvDate = tvDate;
        this.tvLicensePlate = tvLicensePlate;
        this.tvNewObuNo = tvNewObuNo;
        this.tvOriginalObuNo = tvOriginalObuNo;
        this.tvStatus = tvStatus;
    }

    public abstract void setData(@Nullable ObuChangeRecord data);

    @Nullable
    public ObuChangeRecord getData() {
        return mData;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemActivityObuchangeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityObuchangeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityObuchangeListBinding>inflateInternal(inflater, R.layout.item_activity_obuchange_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityObuchangeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityObuchangeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityObuchangeListBinding>inflateInternal(inflater, R.layout.item_activity_obuchange_list, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated item_activity_obuchange_list layout, and
     * the result is cast to this type.
     */
    @NonNull
    public static ItemActivityObuchangeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityObuchangeListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemActivityObuchangeListBinding)bind(component, view, R.layout.item_activity_obuchange_list);
    }
}
