/*
 * Fills FragmentCreatePeopleBinding's five views from a six-slot array and keeps one dirty bit for
 * a layout with no data expressions. mapBindings places the root in slot 0 and the views with ids
 * in slots 1 to 5. The private constructor then casts the slots into the parent's fields and calls
 * invalidateAll, so a rebind is requested before construction ends. executeBindings only takes and
 * clears the bit.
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
public class FragmentCreatePeopleBindingImpl extends FragmentCreatePeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to btn_sure, dept, idcard, name and phone in table order.
        sViewsWithIds.put(R.id.btn_sure, 1);
        sViewsWithIds.put(R.id.dept, 2);
        sViewsWithIds.put(R.id.idcard, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCreatePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus five ids. There is no parent_dept slot in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be an ItemMenuView and slots 3 to 5 ItemInputView. Three views share the
        // ItemInputView type, so only the id table keeps idcard, name and phone apart.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.base.library.widget.ItemMenuView) bindings[2]
            , (com.base.library.widget.ItemInputView) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[5]
            );
        // Slot 0 is the root, and it must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup by bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the value to 0x1 and drops any other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed, from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success, whatever the id, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, because the layout observes no fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is captured and zeroed under one lock, so a concurrent invalidation is
            // never lost.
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
