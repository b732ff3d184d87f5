/*
 * Exposes three views of the truck upload-car-image layout as final fields: the next button, the
 * car-front image and the close image beside it. The protected constructor sets each field once.
 * The static inflate methods create the layout from R.layout.activity_zs_truck_upload_car_image,
 * and bind wraps a tree already inflated from it. Each returns the subclass instance that the data
 * binding library produces for that layout.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.staff.R;

public abstract class ActivityZsTruckUploadCarImageBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBase btnNext;

    @NonNull
    public final ImageView ivCarFront;

    @NonNull
    public final ImageView ivCloseCarFront;

    /**
     * Parameters come in the order button, car-front image, close image. The two ImageView
     * parameters share a type, so swapping them in a subclass would compile but wire the wrong
     * views.
     */
    protected ActivityZsTruckUploadCarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBase btnNext, ImageView ivCarFront, ImageView ivCloseCarFront) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivCarFront = ivCarFront;
        this.ivCloseCarFront = ivCloseCarFront;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new tree is added to
     * root, or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityZsTruckUploadCarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZsTruckUploadCarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityZsTruckUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_zs_truck_upload_car_image, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving placement of the root view to the
     * caller.
     */
    @NonNull
    public static ActivityZsTruckUploadCarImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZsTruckUploadCarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityZsTruckUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_zs_truck_upload_car_image, null, false, component);
    }

    /**
     * Delegates with the default component to the overload that casts the result of
     * ViewDataBinding.bind for this layout id.
     */
    public static ActivityZsTruckUploadCarImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZsTruckUploadCarImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityZsTruckUploadCarImageBinding)bind(component, view, R.layout.activity_zs_truck_upload_car_image);
    }
}
