/*
 * Has the same shape as the truck upload-car-image binding but targets
 * R.layout.activity_zs_upload_car_image. It exposes the next button, the car-front image and its
 * close image as final fields, each set once by the protected constructor. inflate creates that
 * layout and bind wraps a tree already inflated from it. Each returns the subclass instance that
 * the data binding library produces for this layout.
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

public abstract class ActivityZsUploadCarImageBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBase btnNext;

    @NonNull
    public final ImageView ivCarFront;

    @NonNull
    public final ImageView ivCloseCarFront;

    /**
     * The fields take the views in parameter order. Both images are ImageView, so a subclass that
     * swaps them would compile but bind each field to the other view.
     */
    protected ActivityZsUploadCarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBase btnNext, ImageView ivCarFront, ImageView ivCloseCarFront) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivCarFront = ivCarFront;
        this.ivCloseCarFront = ivCloseCarFront;
    }

    /**
     * Uses the default binding component. attachToRoot chooses between adding the tree to root and
     * using root only for layout parameters.
     */
    @NonNull
    public static ActivityZsUploadCarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZsUploadCarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityZsUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_zs_upload_car_image, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result anywhere.
     */
    @NonNull
    public static ActivityZsUploadCarImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZsUploadCarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityZsUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_zs_upload_car_image, null, false, component);
    }

    /**
     * Uses the default component and casts the result of ViewDataBinding.bind for this layout id.
     */
    public static ActivityZsUploadCarImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZsUploadCarImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityZsUploadCarImageBinding)bind(component, view, R.layout.activity_zs_upload_car_image);
    }
}
