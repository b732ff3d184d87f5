/*
 * Binds one enterprise list row: it holds the row's button, its three text views and the
 * EnterpriseInfo shown in them. Its static factories either inflate item_activity_enterprise_list
 * or attach to a view already inflated from that layout. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls inflateInternal
 * or bind with the fixed layout id. A subclass passes in the views through the constructor and
 * implements setData, which must store mData and schedule the view update. getData only reads that
 * field.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.EnterpriseInfo;

public abstract class ItemActivityEnterpriseListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReSubmit;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected EnterpriseInfo mData;

    /**
     * Views must arrive in this parameter order. A subclass that swaps two arguments of the same
     * type would quietly bind the wrong view.
     */
    protected ItemActivityEnterpriseListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnReSubmit, TextView tvDate, TextView tvName,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReSubmit = btnReSubmit;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    public abstract void setData(@Nullable EnterpriseInfo data);

    @Nullable
    public EnterpriseInfo getData() {
        return mData;
    }

    /**
     * With attachToRoot true the inflated row is added to root. With false, root only supplies
     * layout parameters, and null means the row gets none.
     */
    @NonNull
    public static ItemActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityEnterpriseListBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityEnterpriseListBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_list, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated item_activity_enterprise_list layout, and
     * the result is cast to this type.
     */
    @NonNull
    public static ItemActivityEnterpriseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityEnterpriseListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemActivityEnterpriseListBinding)bind(component, view, R.layout.item_activity_enterprise_list);
    }
}
