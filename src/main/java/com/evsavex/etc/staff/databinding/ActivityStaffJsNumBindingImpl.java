/*
 * Builds the binding for activity_staff_js_num. A three-entry id table lets one tree walk put the
 * name, in_num and btn_submit views into slots 1 to 3. The constructor casts these into the
 * parent's fields, keeps the root LinearLayout from slot 0, tags the root and requests a first
 * pass. Dirty flags are one long under this object's lock. executeBindings only clears them.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityStaffJsNumBindingImpl extends ActivityStaffJsNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.in_num, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }
    /**
     * Holds the root LinearLayout from slot 0, which has no field in the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStaffJsNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, the root plus three ids; for example, btn_submit is placed in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStaffJsNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot 3 becomes btnSubmit, slot 2 inNum and
        // slot 1 name.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[2]
            , (com.base.library.widget.ItemInputView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root under its
        // own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // The value is not kept; every call returns true.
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
            // Swapping under the lock keeps a flag set by another thread from being lost between
            // read and clear. The copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
