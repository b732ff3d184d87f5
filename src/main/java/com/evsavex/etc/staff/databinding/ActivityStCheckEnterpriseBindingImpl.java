/*
 * Connects the enterprise check layout to the fields of ActivityStCheckEnterpriseBinding.
 * mapBindings fills a 26-slot array using the static id-to-slot table, with the root ScrollView in
 * slot 0. The private constructor then casts the slots to their view types in the parent's
 * parameter order. Nothing is bound from variables or observed fields, so the rebind cycle only
 * sets, tests and clears mDirtyFlags under this object's lock.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityStCheckEnterpriseBindingImpl extends ActivityStCheckEnterpriseBinding  {

    /**
     * Null because there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below 26, since slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.tvBusinessLicenseText, 2);
        sViewsWithIds.put(R.id.ivBusinessLicense, 3);
        sViewsWithIds.put(R.id.etEnterpriseName, 4);
        sViewsWithIds.put(R.id.rlEnterpriseType, 5);
        sViewsWithIds.put(R.id.tvEnterpriseTypeText, 6);
        sViewsWithIds.put(R.id.tvEnterpriseType, 7);
        sViewsWithIds.put(R.id.etCreditCode, 8);
        sViewsWithIds.put(R.id.etTaxNum, 9);
        sViewsWithIds.put(R.id.etDepartment, 10);
        sViewsWithIds.put(R.id.tvAddressText, 11);
        sViewsWithIds.put(R.id.etAddress, 12);
        sViewsWithIds.put(R.id.etBankAccount, 13);
        sViewsWithIds.put(R.id.etBank, 14);
        sViewsWithIds.put(R.id.tvBankAddressText, 15);
        sViewsWithIds.put(R.id.etBankAddress, 16);
        sViewsWithIds.put(R.id.tvIDText, 17);
        sViewsWithIds.put(R.id.ivIDPositive, 18);
        sViewsWithIds.put(R.id.ivIDSide, 19);
        sViewsWithIds.put(R.id.etHandlerName, 20);
        sViewsWithIds.put(R.id.etHandlerID, 21);
        sViewsWithIds.put(R.id.etHandlerPhone, 22);
        sViewsWithIds.put(R.id.btnGetCode, 23);
        sViewsWithIds.put(R.id.etCode, 24);
        // btnNext holds slot 25, the highest, so 26 slots are needed.
        sViewsWithIds.put(R.id.btnNext, 25);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityStCheckEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityStCheckEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Cast indices must follow sViewsWithIds: btnGetCode is slot
        // 23 and btnNext is slot 25, both ButtonBase, so mixing them up would not fail but would
        // swap the two buttons.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[23]
            , (com.base.library.widget.ButtonBase) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (com.base.library.widget.ItemInputView) bindings[24]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[21]
            , (com.base.library.widget.ItemInputView) bindings[20]
            , (com.base.library.widget.ItemInputView) bindings[22]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this stays true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
