/*
 * Concrete binding for activity_bank_sign: it locates the layout's views once, hands them to the
 * parent class, and then runs a rebind cycle that has nothing to bind. The constructor calls
 * mapBindings, which walks the view tree from the root and fills a 23-slot array using
 * sViewsWithIds, with slot 0 holding the root ScrollView. The slots are passed to
 * ActivityBankSignBinding, then the root is tagged and the binding is marked dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's own lock:
 * invalidating sets the flag and requests a rebind, and executing clears it.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityBankSignBindingImpl extends ActivityBankSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_view, 1);
        sViewsWithIds.put(R.id.bankName, 2);
        sViewsWithIds.put(R.id.bankAddress, 3);
        sViewsWithIds.put(R.id.bankType, 4);
        sViewsWithIds.put(R.id.bankCard, 5);
        sViewsWithIds.put(R.id.id_card_front, 6);
        sViewsWithIds.put(R.id.img_id_card_front, 7);
        sViewsWithIds.put(R.id.id_card_back, 8);
        sViewsWithIds.put(R.id.img_id_card_back, 9);
        sViewsWithIds.put(R.id.bankOwner, 10);
        sViewsWithIds.put(R.id.idCard, 11);
        sViewsWithIds.put(R.id.III, 12);
        sViewsWithIds.put(R.id.sex, 13);
        sViewsWithIds.put(R.id.address, 14);
        sViewsWithIds.put(R.id.expiration, 15);
        sViewsWithIds.put(R.id.expiration_start, 16);
        sViewsWithIds.put(R.id.expiration_end, 17);
        sViewsWithIds.put(R.id.occupation, 18);
        sViewsWithIds.put(R.id.phone, 19);
        sViewsWithIds.put(R.id.edit_code, 20);
        sViewsWithIds.put(R.id.btn_send, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityBankSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 is the root plus 22 mapped ids. It must be at least one more than the
        // largest slot in sViewsWithIds, or slot 22 has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBankSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the index in each cast
        // is what links a field to its view: bindings[12] comes first because contentLayout is the
        // first parameter. The 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemMenuView) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[5]
            , (com.base.library.widget.ItemMenuView) bindings[2]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemMenuView) bindings[4]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (com.base.library.widget.ItemMenuView) bindings[15]
            , (com.base.library.widget.ItemMenuView) bindings[17]
            , (com.base.library.widget.ItemMenuView) bindings[16]
            , (com.base.library.widget.ItemInputView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.base.library.widget.ItemMenuView) bindings[18]
            , (com.base.library.widget.ItemInputView) bindings[19]
            , (com.base.library.widget.ItemMenuView) bindings[13]
            , (com.evsavex.etc.staff.view.HorizontalStepView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view so
        // that later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, as the flag mapping below records. Writing it under the
                // lock keeps it consistent with executeBindings, which clears it under the same
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A long write is not guaranteed atomic in Java, so reading under the shared lock also
        // avoids seeing a half-written mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any variableId is answered with true and the value
        // is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only snapshots and clears the mask; with no expressions in the layout, no view is
        // touched. Once this runs, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
