/*
 * Fills the truck check-car binding's view fields by walking the inflated tree once and casting
 * each id-bearing view into place. The static sViewsWithIds table maps each view id to a slot in
 * the array that mapBindings returns. The private constructor then passes those slots to the
 * parent in the parent's field order. A single long, mDirtyFlags, guarded by this object's lock,
 * records whether a rebind is pending. Because nothing is bound, executeBindings only clears it.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityZsTruckCheckCarBindingImpl extends ActivityZsTruckCheckCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so there is no included-layout table.
        sIncludes = null;
        // Slots run from 1 to 45 with no gaps, and slot 0 belongs to the root, so mapBindings
        // needs an array of 46 entries. Adding a view means adding a slot here, raising that
        // count, and passing the new slot to the parent constructor in field order.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.rlCardUserType, 12);
        sViewsWithIds.put(R.id.tvCardUserText, 13);
        sViewsWithIds.put(R.id.tvCardUserType, 14);
        sViewsWithIds.put(R.id.rlIsTractor, 15);
        sViewsWithIds.put(R.id.rlIsTractorText, 16);
        sViewsWithIds.put(R.id.rlIsTractorHint, 17);
        sViewsWithIds.put(R.id.rgTractor, 18);
        sViewsWithIds.put(R.id.rbtnTractorTrue, 19);
        sViewsWithIds.put(R.id.rbtnTractorFalse, 20);
        sViewsWithIds.put(R.id.rlTransport, 21);
        sViewsWithIds.put(R.id.tvTransportText, 22);
        sViewsWithIds.put(R.id.ivTransport, 23);
        sViewsWithIds.put(R.id.tvText1, 24);
        sViewsWithIds.put(R.id.rlAxlesNum, 25);
        sViewsWithIds.put(R.id.rlAxlesNumText, 26);
        sViewsWithIds.put(R.id.rlAxlesNumHint, 27);
        sViewsWithIds.put(R.id.tvAxlesNum, 28);
        sViewsWithIds.put(R.id.etCarID, 29);
        sViewsWithIds.put(R.id.etEngineID, 30);
        sViewsWithIds.put(R.id.etBrand, 31);
        sViewsWithIds.put(R.id.etAddress, 32);
        sViewsWithIds.put(R.id.etTotalMass, 33);
        sViewsWithIds.put(R.id.etMaintenanceMass, 34);
        sViewsWithIds.put(R.id.etWeightLimits, 35);
        sViewsWithIds.put(R.id.etPermittedTowTeight, 36);
        sViewsWithIds.put(R.id.tvCarSize, 37);
        sViewsWithIds.put(R.id.llHiehgt, 38);
        sViewsWithIds.put(R.id.etHeight, 39);
        sViewsWithIds.put(R.id.llWidth, 40);
        sViewsWithIds.put(R.id.etWidth, 41);
        sViewsWithIds.put(R.id.etLength, 42);
        sViewsWithIds.put(R.id.etRegisterDate, 43);
        sViewsWithIds.put(R.id.etIssueDate, 44);
        sViewsWithIds.put(R.id.btnNext, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityZsTruckCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 46 views filled from sViewsWithIds. For example, btnNext
        // is registered at slot 45, so it lands in bindings[45], which the private constructor
        // passes as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityZsTruckCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is consistent with onFieldChange
        // ignoring every change. Each cast must match the parent's parameter type at that
        // position, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[45]
            , (com.base.library.widget.ItemInputView) bindings[32]
            , (com.base.library.widget.ItemInputView) bindings[31]
            , (com.base.library.widget.ItemInputView) bindings[29]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[30]
            , (android.widget.EditText) bindings[39]
            , (com.base.library.widget.ItemInputView) bindings[44]
            , (android.widget.EditText) bindings[42]
            , (com.base.library.widget.ItemInputView) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[34]
            , (com.base.library.widget.ItemInputView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[36]
            , (com.base.library.widget.ItemInputView) bindings[43]
            , (com.base.library.widget.ItemInputView) bindings[33]
            , (com.base.library.widget.ItemInputView) bindings[35]
            , (android.widget.EditText) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 always holds the root of the layout, here a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked the root for mapping, now that its slot is filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Runs after every field is set, because it marks a rebind as pending and asks for one to
        // be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, since any non-zero value makes hasPendingBindings return true.
                // This replaces the all-ones value from the field initializer, which runs after
                // super returns and before this constructor's body.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the parent schedules executeBindings for later instead of
        // running it here.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
     * either the set value or the cleared one, never a half-written long.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing: no variable id is handled, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields, no field listener is set up, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. No view is updated afterwards, so a rebind only
     * resets mDirtyFlags to 0, and hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
