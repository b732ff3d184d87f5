/*
 * Binds the identity layout by collecting, in one pass over the inflated tree, the 14 views whose
 * ids appear in sViewsWithIds into an array, with the root RelativeLayout in slot 0. The
 * constructor then passes the slots to the parent in its parameter order, tags the root and
 * schedules a first binding pass. The layout carries no variables or observed fields here, so
 * mDirtyFlags only records whether that pass is still pending.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityZsCheckIdentityBindingImpl extends ActivityZsCheckIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * keyboard_view takes slot 14, the highest, which is why mapBindings below is asked for an
     * array of 15: slots 1 to 14 plus the root at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityZsCheckIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for sIncludes means no included sub-layouts are searched for views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityZsCheckIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order; for example, btnGetCode
        // comes from slot 10 and btnNext from slot 13. The 0 means no observable fields are
        // tracked.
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
        // The root is cast to RelativeLayout; a layout whose root is another type would fail at
        // this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups from the view return this instance
        // rather than creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so an invalidation cannot be lost between reading
        // and clearing the flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the only work a pass does here, and it is what turns
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
}
