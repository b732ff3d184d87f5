/*
 * Creates the binding for activity_st_check_obu_change. A static id table lets one tree walk place
 * each view in a slot, and the constructor casts those slots into the parent's typed fields. The
 * constructor then keeps the root privately, tags the root with this binding and requests a first
 * binding pass. Pending work is one dirty-flag long guarded by this object's lock. executeBindings
 * only clears the flags, since nothing is bound to any view.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityStCheckObuChangeBindingImpl extends ActivityStCheckObuChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids use slots 1 to 8 and slot 0 is the root, so 9 slots are requested.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etLicensePlate, 1);
        sViewsWithIds.put(R.id.rgLicensePlateColor, 2);
        sViewsWithIds.put(R.id.btnGetCode, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.tvOldObu, 5);
        sViewsWithIds.put(R.id.ivOldObu, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.keyboard_view, 8);
    }
    /**
     * Holds the root RelativeLayout from slot 0, which the parent class has no field for.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStCheckObuChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array; for example, the view with id etCode goes into slot
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStCheckObuChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 3 becomes btnGetCode as a ButtonBase and
        // slot 7 becomes btnNext as a Button.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.evsavex.etc.staff.view.LicensePlateEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.inputmethodservice.KeyboardView) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it under its own
        // key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass so hasPendingBindings is true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only non-zero matters to hasPendingBindings, so setting one bit is enough.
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
            // Nothing is stored; every call returns true whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrently set flag from
            // being lost. The local copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
