/*
 * Builds the binding for activity_st_check_identity by locating its views in one tree walk and
 * passing them up as typed fields. A static table gives each view id a slot; the constructor casts
 * the slots, keeps the root privately, and tags the root with this binding. A first binding pass
 * is then requested. Dirty flags live in one long guarded by this object's lock. executeBindings
 * clears them without setting any view property, and no variables or observed fields are kept.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityStCheckIdentityBindingImpl extends ActivityStCheckIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 14 and slot 0 is kept for the root, hence the 15 slots requested from
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etLicensePlate, 1);
        sViewsWithIds.put(R.id.rgLicensePlateColor, 2);
        sViewsWithIds.put(R.id.tvIDText, 3);
        sViewsWithIds.put(R.id.tvIDHint, 4);
        sViewsWithIds.put(R.id.ivIDPositive, 5);
        sViewsWithIds.put(R.id.ivIDSide, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.etIDCode, 8);
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.btnGetCode, 10);
        sViewsWithIds.put(R.id.etCode, 11);
        sViewsWithIds.put(R.id.etAddress, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.keyboard_view, 14);
    }
    /**
     * The root RelativeLayout has no field in the parent, so it is held here from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStCheckIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 15-entry array; for example, the view with id keyboard_view is
        // placed in slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStCheckIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slot 10 becomes btnGetCode and slot 13
        // becomes btnNext. A wrong slot here would give a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[10]
            , (com.base.library.widget.ButtonBase) bindings[13]
            , (com.base.library.widget.ItemInputView) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[11]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.evsavex.etc.staff.view.LicensePlateEditText) bindings[1]
            , (com.base.library.widget.ItemInputView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.inputmethodservice.KeyboardView) bindings[14]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's plain tag before setRootTag stores this binding under its own key on
        // the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only zero versus non-zero is checked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a flag written from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is not kept; every id is answered with true.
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
            // The swap happens under the lock so no flag set in between is lost. The local copy is
            // not read again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
