/*
 * Binds the vehicle details layout by walking the inflated tree once, placing each view whose id
 * appears in sViewsWithIds into a slot of an array, then passing those slots to the parent
 * constructor in the parent's parameter order. Slot 0 holds the root ScrollView. No variables or
 * observed fields are wired here, so the dirty-flag state only records that a first binding pass
 * is pending, and executeBindings clears it. The constructor fills the parent fields, tags the
 * root and then calls invalidateAll, in that order.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityZsCheckCarBindingImpl extends ActivityZsCheckCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.etHeight to slot 22,
     * which the private constructor casts to EditText. Slots 1 to 28 are listed here, and the root
     * is read from slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIDText, 1);
        sViewsWithIds.put(R.id.tvIDHint, 2);
        sViewsWithIds.put(R.id.ivDrivingPositive, 3);
        sViewsWithIds.put(R.id.ivDrivingSide, 4);
        sViewsWithIds.put(R.id.tvText, 5);
        sViewsWithIds.put(R.id.etLicensePlate, 6);
        sViewsWithIds.put(R.id.etOwner, 7);
        sViewsWithIds.put(R.id.etCarType, 8);
        sViewsWithIds.put(R.id.rlUseType, 9);
        sViewsWithIds.put(R.id.tvUseTypeText, 10);
        sViewsWithIds.put(R.id.tvUseType, 11);
        sViewsWithIds.put(R.id.tvText1, 12);
        sViewsWithIds.put(R.id.etPeopleNum, 13);
        sViewsWithIds.put(R.id.etCarID, 14);
        sViewsWithIds.put(R.id.etEngineID, 15);
        sViewsWithIds.put(R.id.etBrand, 16);
        sViewsWithIds.put(R.id.etAddress, 17);
        sViewsWithIds.put(R.id.etTotalMass, 18);
        sViewsWithIds.put(R.id.etMaintenanceMass, 19);
        sViewsWithIds.put(R.id.tvCarSize, 20);
        sViewsWithIds.put(R.id.llHiehgt, 21);
        sViewsWithIds.put(R.id.etHeight, 22);
        sViewsWithIds.put(R.id.llWidth, 23);
        sViewsWithIds.put(R.id.etWidth, 24);
        sViewsWithIds.put(R.id.etLength, 25);
        sViewsWithIds.put(R.id.etRegisterDate, 26);
        sViewsWithIds.put(R.id.etIssueDate, 27);
        sViewsWithIds.put(R.id.btnNext, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * -1L has every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings. invalidateAll narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityZsCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: the root at slot 0 plus the 28 ids mapped above. An id added to
        // the map with slot 29 would need this count raised to fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityZsCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; btnNext is
        // passed first but comes from slot 28. Each cast throws ClassCastException if the layout
        // puts a different widget type at that id.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[28]
            , (com.base.library.widget.ItemInputView) bindings[17]
            , (com.base.library.widget.ItemInputView) bindings[16]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (android.widget.EditText) bindings[22]
            , (com.base.library.widget.ItemInputView) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (com.base.library.widget.ItemInputView) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[19]
            , (com.base.library.widget.ItemInputView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (com.base.library.widget.ItemInputView) bindings[26]
            , (com.base.library.widget.ItemInputView) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled binding pass sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so setting and clearing
        // the flags cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered for observation, so no field change
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock is what makes hasPendingBindings return false
            // after a pass. An invalidateAll that arrives afterwards sets the bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
