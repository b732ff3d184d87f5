/*
 * Wires activity_upload_info to its typed binding. The public constructor maps the inflated tree
 * into a seventeen-slot array. The private constructor casts slots 1 to 16 into the parent's
 * fields, keeps slot 0 as the root LinearLayout, records the binding on the root and calls
 * invalidateAll. mDirtyFlags, guarded by the instance lock, is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reports whether it is non-zero, and executeBindings
 * clears it. Because no variable or observed field exists, rebinding writes nothing to any view.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Binding with no variables. It resolves its views by id.
 */
public class ActivityUploadInfoBindingImpl extends ActivityUploadInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the alphabetical order of the parent's constructor parameters, from
        // brand at 1 to vin at 16. For example, slot 9 (plate_back) is cast to plain View and slot
        // 13 (step_view) to HorizontalStepView, so a slot number and its cast must change
        // together.
        sViewsWithIds.put(R.id.brand, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.color, 3);
        sViewsWithIds.put(R.id.engine_no, 4);
        sViewsWithIds.put(R.id.img_plate_back, 5);
        sViewsWithIds.put(R.id.img_plate_front, 6);
        sViewsWithIds.put(R.id.maintenance_mass, 7);
        sViewsWithIds.put(R.id.owner, 8);
        sViewsWithIds.put(R.id.plate_back, 9);
        sViewsWithIds.put(R.id.plate_front, 10);
        sViewsWithIds.put(R.id.plate_number, 11);
        sViewsWithIds.put(R.id.seat, 12);
        sViewsWithIds.put(R.id.step_view, 13);
        sViewsWithIds.put(R.id.total_mass, 14);
        sViewsWithIds.put(R.id.use_type, 15);
        sViewsWithIds.put(R.id.vin, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUploadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is the root plus the sixteen id-bearing views. A smaller size would leave the
        // higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUploadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.base.library.widget.ItemMenuView) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[11]
            , (com.base.library.widget.ItemInputView) bindings[12]
            , (com.evsavex.etc.staff.view.HorizontalStepView) bindings[13]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.base.library.widget.ItemInputView) bindings[16]
            );
        // Slot 0 is the layout's root, which has no id entry and is reached only through this
        // private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag of this binding; setting it makes hasPendingBindings
                // return true until executeBindings resets it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
