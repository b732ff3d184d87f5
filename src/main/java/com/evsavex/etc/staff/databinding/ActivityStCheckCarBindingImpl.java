/*
 * Connects the car check layout to the fields declared in ActivityStCheckCarBinding. A static
 * table gives each view id a slot number. The public constructor has mapBindings walk the root
 * view into a 45-slot array, and the private constructor casts each slot to its view type and
 * passes the views on in the parent's field order. Slot 0 is the root ScrollView, which has no
 * entry in the table. No variables or observed fields are handled, so the rebind cycle only sets,
 * tests and clears the mDirtyFlags word under this object's lock.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityStCheckCarBindingImpl extends ActivityStCheckCarBinding  {

    /**
     * Null because no included layouts need mapping into the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index into the bindings array. Indices must be unique and run from
        // 1 up to one less than the size passed to mapBindings, because slot 0 is reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIDText, 1);
        sViewsWithIds.put(R.id.tvIDHint, 2);
        sViewsWithIds.put(R.id.ivDrivingPositive, 3);
        sViewsWithIds.put(R.id.ivDrivingSide, 4);
        sViewsWithIds.put(R.id.tvText, 5);
        sViewsWithIds.put(R.id.etLicensePlate, 6);
        sViewsWithIds.put(R.id.etCarType, 7);
        sViewsWithIds.put(R.id.rlUseType, 8);
        sViewsWithIds.put(R.id.tvUseTypeText, 9);
        sViewsWithIds.put(R.id.tvUseType, 10);
        sViewsWithIds.put(R.id.rlCardUserType, 11);
        sViewsWithIds.put(R.id.tvCardUserText, 12);
        sViewsWithIds.put(R.id.tvCardUserType, 13);
        sViewsWithIds.put(R.id.rlIsTractor, 14);
        sViewsWithIds.put(R.id.rlIsTractorText, 15);
        sViewsWithIds.put(R.id.rlIsTractorHint, 16);
        sViewsWithIds.put(R.id.rgTractor, 17);
        sViewsWithIds.put(R.id.rbtnTractorTrue, 18);
        sViewsWithIds.put(R.id.rbtnTractorFalse, 19);
        sViewsWithIds.put(R.id.rlTransport, 20);
        sViewsWithIds.put(R.id.tvTransportText, 21);
        sViewsWithIds.put(R.id.ivTransport, 22);
        sViewsWithIds.put(R.id.tvText1, 23);
        sViewsWithIds.put(R.id.rlAxlesNum, 24);
        sViewsWithIds.put(R.id.rlAxlesNumText, 25);
        sViewsWithIds.put(R.id.rlAxlesNumHint, 26);
        sViewsWithIds.put(R.id.tvAxlesNum, 27);
        sViewsWithIds.put(R.id.etCarID, 28);
        sViewsWithIds.put(R.id.etEngineID, 29);
        sViewsWithIds.put(R.id.etBrand, 30);
        sViewsWithIds.put(R.id.etAddress, 31);
        sViewsWithIds.put(R.id.etTotalMass, 32);
        sViewsWithIds.put(R.id.etMaintenanceMass, 33);
        sViewsWithIds.put(R.id.etWeightLimits, 34);
        sViewsWithIds.put(R.id.etPermittedTowTeight, 35);
        sViewsWithIds.put(R.id.tvCarSize, 36);
        sViewsWithIds.put(R.id.llHiehgt, 37);
        sViewsWithIds.put(R.id.etHeight, 38);
        sViewsWithIds.put(R.id.llWidth, 39);
        sViewsWithIds.put(R.id.etWidth, 40);
        sViewsWithIds.put(R.id.etLength, 41);
        sViewsWithIds.put(R.id.etRegisterDate, 42);
        sViewsWithIds.put(R.id.etIssueDate, 43);
        // btnNext takes the highest slot, 44, which is why the array size is 45.
        sViewsWithIds.put(R.id.btnNext, 44);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityStCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the 44 views with ids plus the root view in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityStCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Each cast index
        // must equal the slot given to that view in sViewsWithIds. For example, btnNext is slot
        // 44, so bindings[44] is cast to ButtonBase. A wrong index throws ClassCastException if
        // the types differ, or silently binds the wrong view if they match.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[44]
            , (com.base.library.widget.ItemInputView) bindings[31]
            , (com.base.library.widget.ItemInputView) bindings[30]
            , (com.base.library.widget.ItemInputView) bindings[28]
            , (com.base.library.widget.ItemInputView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[29]
            , (android.widget.EditText) bindings[38]
            , (com.base.library.widget.ItemInputView) bindings[43]
            , (android.widget.EditText) bindings[41]
            , (com.base.library.widget.ItemInputView) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[33]
            , (com.base.library.widget.ItemInputView) bindings[35]
            , (com.base.library.widget.ItemInputView) bindings[42]
            , (com.base.library.widget.ItemInputView) bindings[32]
            , (com.base.library.widget.ItemInputView) bindings[34]
            , (android.widget.EditText) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to root so a later
        // bind(view) on it can find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. It is written under the same lock that
                // hasPendingBindings and executeBindings take, which keeps the three consistent
                // across threads.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because mDirtyFlags starts with
            // all bits set and invalidateAll sets it again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so hasPendingBindings reports false once
        // this has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
