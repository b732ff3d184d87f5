/*
 * Binds the OBU change layout by mapping the seven ids in sViewsWithIds to array slots 1 to 7,
 * with the root RelativeLayout in slot 0. It then hands those slots to the parent constructor,
 * tags the root and schedules a first binding pass. With no variables or observed fields, the
 * dirty flags only track whether that pass has run.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityZsCheckObuChangeBindingImpl extends ActivityZsCheckObuChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * keyboard_view takes the last slot, 7, so the array must hold 8 entries once the root at slot
     * 0 is counted.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etLicensePlate, 1);
        sViewsWithIds.put(R.id.btnGetCode, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.tvOldObu, 4);
        sViewsWithIds.put(R.id.ivOldObu, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.keyboard_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1L sets every bit, so a pass is pending from construction until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityZsCheckObuChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: root slot 0 plus the 7 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityZsCheckObuChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, btnNext comes from slot 6
        // and is cast to Button, not ButtonBase.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.evsavex.etc.staff.view.LicensePlateEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.inputmethodservice.KeyboardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, rather than binding right away.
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
        // No fields are observed, so no change here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
