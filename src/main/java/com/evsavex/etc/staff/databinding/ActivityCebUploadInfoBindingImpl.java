/*
 * Connects the views of one screen layout to the typed fields of ActivityCebUploadInfoBinding. A
 * static table gives each view id a slot. The public constructor has mapBindings walk the inflated
 * tree into a 24-slot array, and the private constructor casts each slot into a superclass field.
 * It then tags the root and asks for a first rebind. The only mutable state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears under the object lock.
 * With no variables and no observed fields, a rebind writes to no view.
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
public class ActivityCebUploadInfoBindingImpl extends ActivityCebUploadInfoBinding  {

    /**
     * Set to null in the static block because no sub-layout is included, so mapBindings has
     * nothing to splice in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the 23 ids take slots 1 to 23. For example, R.id.address
        // lands in slot 1 and becomes the first view argument of the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.brand, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.color, 4);
        sViewsWithIds.put(R.id.engine_no, 5);
        sViewsWithIds.put(R.id.id_card, 6);
        sViewsWithIds.put(R.id.id_card_back, 7);
        sViewsWithIds.put(R.id.id_card_front, 8);
        sViewsWithIds.put(R.id.img_id_card_back, 9);
        sViewsWithIds.put(R.id.img_id_card_front, 10);
        sViewsWithIds.put(R.id.img_plate_back, 11);
        sViewsWithIds.put(R.id.img_plate_front, 12);
        sViewsWithIds.put(R.id.maintenance_mass, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.owner, 15);
        sViewsWithIds.put(R.id.plate_back, 16);
        sViewsWithIds.put(R.id.plate_front, 17);
        sViewsWithIds.put(R.id.plate_number, 18);
        sViewsWithIds.put(R.id.seat, 19);
        sViewsWithIds.put(R.id.step_view, 20);
        sViewsWithIds.put(R.id.total_mass, 21);
        sViewsWithIds.put(R.id.use_type, 22);
        sViewsWithIds.put(R.id.vin, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCebUploadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root plus the 23 mapped ids. A new id in the table needs a
        // larger count and a matching cast below, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast must match the view class in the layout, or
     * construction throws ClassCastException. The 0 passed on is the count of observed local
     * fields.
     */
    private ActivityCebUploadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[1]
            , (com.base.library.widget.ItemInputView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.base.library.widget.ItemMenuView) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[5]
            , (com.base.library.widget.ItemInputView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.base.library.widget.ItemInputView) bindings[19]
            , (com.evsavex.etc.staff.view.HorizontalStepView) bindings[20]
            , (com.base.library.widget.ItemInputView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.base.library.widget.ItemInputView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to find the root, so setRootTag can store
        // this binding on the view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Flag 0 is the sole dirty bit. Setting it and calling requestRebind schedules executeBindings
     * instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones (-1L), so this returns true from construction until the first
     * executeBindings zeroes it.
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
     * No variable is kept, and the method returns true for every variableId passed in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass was told there are 0 local fields, so the empty switch falls through to
     * false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll that races with this
        // call sets them again and is not lost.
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
