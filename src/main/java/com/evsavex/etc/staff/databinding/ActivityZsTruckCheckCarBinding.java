/*
 * Gives calling code typed, final references to every id-bearing view of the truck check-car
 * layout, so it can reach them without findViewById. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal. The bind methods wrap a view tree already inflated from
 * the same layout. Each returns a subclass instance whose constructor fills these fields through
 * the protected constructor. No variables are bound here, so callers read and write the views
 * directly.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.R;

/**
 * Abstract, so the data binding library can supply the subclass that locates the views; callers
 * only use the public view fields and the static factory methods.
 */
public abstract class ActivityZsTruckCheckCarBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, and it holds the
     * view that carries the matching id in the layout.
     */
    @NonNull
    public final ButtonBase btnNext;

    @NonNull
    public final ItemInputView etAddress;

    @NonNull
    public final ItemInputView etBrand;

    @NonNull
    public final ItemInputView etCarID;

    @NonNull
    public final ItemInputView etCarType;

    @NonNull
    public final ItemInputView etEngineID;

    /**
     * Height, length and width are plain EditText views, unlike most other inputs here, which are
     * the library's ItemInputView, so their text is read through the standard EditText API.
     */
    @NonNull
    public final EditText etHeight;

    @NonNull
    public final ItemInputView etIssueDate;

    @NonNull
    public final EditText etLength;

    @NonNull
    public final ItemInputView etLicensePlate;

    @NonNull
    public final ItemInputView etMaintenanceMass;

    @NonNull
    public final ItemInputView etOwner;

    @NonNull
    public final ItemInputView etPermittedTowTeight;

    @NonNull
    public final ItemInputView etRegisterDate;

    @NonNull
    public final ItemInputView etTotalMass;

    @NonNull
    public final ItemInputView etWeightLimits;

    @NonNull
    public final EditText etWidth;

    @NonNull
    public final ImageView ivDrivingPositive;

    @NonNull
    public final ImageView ivDrivingSide;

    @NonNull
    public final ImageView ivTransport;

    @NonNull
    public final LinearLayout llHiehgt;

    @NonNull
    public final LinearLayout llWidth;

    /**
     * Both tractor choices are exposed alongside their RadioGroup rgTractor, so a caller can check
     * either button directly or ask the group for its checked id.
     */
    @NonNull
    public final RadioButton rbtnTractorFalse;

    @NonNull
    public final RadioButton rbtnTractorTrue;

    @NonNull
    public final RadioGroup rgTractor;

    @NonNull
    public final RelativeLayout rlAxlesNum;

    @NonNull
    public final TextView rlAxlesNumHint;

    @NonNull
    public final TextView rlAxlesNumText;

    @NonNull
    public final RelativeLayout rlCardUserType;

    @NonNull
    public final RelativeLayout rlIsTractor;

    @NonNull
    public final TextView rlIsTractorHint;

    @NonNull
    public final TextView rlIsTractorText;

    @NonNull
    public final RelativeLayout rlTransport;

    @NonNull
    public final RelativeLayout rlUseType;

    @NonNull
    public final TextView tvAxlesNum;

    @NonNull
    public final TextView tvCarSize;

    @NonNull
    public final TextView tvCardUserText;

    @NonNull
    public final TextView tvCardUserType;

    @NonNull
    public final TextView tvIDHint;

    @NonNull
    public final TextView tvIDText;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvTransportText;

    @NonNull
    public final TextView tvUseType;

    @NonNull
    public final TextView tvUseTypeText;

    /**
     * Parameter order must match the order in which the subclass passes its cast views. Swapping
     * two parameters of the same type, such as two ItemInputView or two TextView ones, would still
     * compile but would wire fields to the wrong views.
     */
    protected ActivityZsTruckCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
            ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight, ItemInputView etIssueDate,
            EditText etLength, ItemInputView etLicensePlate, ItemInputView etMaintenanceMass,
            ItemInputView etOwner, ItemInputView etPermittedTowTeight, ItemInputView etRegisterDate,
            ItemInputView etTotalMass, ItemInputView etWeightLimits, EditText etWidth,
            ImageView ivDrivingPositive, ImageView ivDrivingSide, ImageView ivTransport,
            LinearLayout llHiehgt, LinearLayout llWidth, RadioButton rbtnTractorFalse,
            RadioButton rbtnTractorTrue, RadioGroup rgTractor, RelativeLayout rlAxlesNum,
            TextView rlAxlesNumHint, TextView rlAxlesNumText, RelativeLayout rlCardUserType,
            RelativeLayout rlIsTractor, TextView rlIsTractorHint, TextView rlIsTractorText,
            RelativeLayout rlTransport, RelativeLayout rlUseType, TextView tvAxlesNum,
            TextView tvCarSize, TextView tvCardUserText, TextView tvCardUserType,
            TextView tvIDHint, TextView tvIDText, TextView tvText, TextView tvText1,
            TextView tvTransportText, TextView tvUseType, TextView tvUseTypeText) {
        // Hands the binding component, the root view and the count of observable fields to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etAddress = etAddress;
        this.etBrand = etBrand;
        this.etCarID = etCarID;
        this.etCarType = etCarType;
        this.etEngineID = etEngineID;
        this.etHeight = etHeight;
        this.etIssueDate = etIssueDate;
        this.etLength = etLength;
        this.etLicensePlate = etLicensePlate;
        this.etMaintenanceMass = etMaintenanceMass;
        this.etOwner = etOwner;
        this.etPermittedTowTeight = etPermittedTowTeight;
        this.etRegisterDate = etRegisterDate;
        this.etTotalMass = etTotalMass;
        this.etWeightLimits = etWeightLimits;
        this.etWidth = etWidth;
        this.ivDrivingPositive = ivDrivingPositive;
        this.ivDrivingSide = ivDrivingSide;
        this.ivTransport = ivTransport;
        this.llHiehgt = llHiehgt;
        this.llWidth = llWidth;
        this.rbtnTractorFalse = rbtnTractorFalse;
        this.rbtnTractorTrue = rbtnTractorTrue;
        this.rgTractor = rgTractor;
        this.rlAxlesNum = rlAxlesNum;
        this.rlAxlesNumHint = rlAxlesNumHint;
        this.rlAxlesNumText = rlAxlesNumText;
        this.rlCardUserType = rlCardUserType;
        this.rlIsTractor = rlIsTractor;
        this.rlIsTractorHint = rlIsTractorHint;
        this.rlIsTractorText = rlIsTractorText;
        this.rlTransport = rlTransport;
        this.rlUseType = rlUseType;
        this.tvAxlesNum = tvAxlesNum;
        this.tvCarSize = tvCarSize;
        this.tvCardUserText = tvCardUserText;
        this.tvCardUserType = tvCardUserType;
        this.tvIDHint = tvIDHint;
        this.tvIDText = tvIDText;
        this.tvText = tvText;
        this.tvText1 = tvText1;
        this.tvTransportText = tvTransportText;
        this.tvUseType = tvUseType;
        this.tvUseTypeText = tvUseTypeText;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout parameters. A null root means no parent at all.
     */
    @NonNull
    public static ActivityZsTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_zs_truck_check_car and returns the binding created for the new
     * tree; component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityZsTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityZsTruckCheckCarBinding>inflateInternal(inflater, R.layout.activity_zs_truck_check_car, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ActivityZsTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false to inflateInternal, so the returned root still
     * has to be placed by the caller, for example through setContentView.
     */
    @NonNull
    @Deprecated
    public static ActivityZsTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityZsTruckCheckCarBinding>inflateInternal(inflater, R.layout.activity_zs_truck_check_car, null, false, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one; the view is expected
     * to be the root inflated from activity_zs_truck_check_car.
     */
    public static ActivityZsTruckCheckCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's resource id and casts the result to
     * this type.
     */
    @Deprecated
    public static ActivityZsTruckCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityZsTruckCheckCarBinding)bind(component, view, R.layout.activity_zs_truck_check_car);
    }
}
