/*
 * Concrete binding for activity_create_qilu_performance that locates the layout's views once and
 * tracks rebinding in a dirty-flag word. mapBindings fills a 9-slot array, and the private
 * constructor passes the slots up as typed fields. Unlike a layout with a private root field, slot
 * 0 here becomes the public root field. No variables or observables exist, so executeBindings only
 * clears the flags set by invalidateAll.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityCreateQiluPerformanceBindingImpl extends ActivityCreateQiluPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 8 ids take slots 1 to 8; for example, R.id.keyboard_view goes
        // to slot 8 and becomes keyboardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.ll_plateNumber, 2);
        sViewsWithIds.put(R.id.plateNumber, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
        sViewsWithIds.put(R.id.keyboard_view, 8);
    }

    public ActivityCreateQiluPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateQiluPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.inputmethodservice.KeyboardView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the superclass field filled from slot 0, while setRootTag below receives
        // the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding stale. requestRebind then schedules executeBindings, which
                // zeroes the word.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id as set without storing the value, since no variable exists.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
