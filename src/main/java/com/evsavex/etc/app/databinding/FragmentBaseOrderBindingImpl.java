/*
 * Concrete binding for the fragment_base_order layout. mapBindings walks the view tree once,
 * placing the root RelativeLayout in slot 0 and nine views with ids in slots 1 to 9. The
 * constructor casts each slot to its widget type and passes them to FragmentBaseOrderBinding. The
 * layout declares no variables. The dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. No view is
 * updated in that cycle.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public class FragmentBaseOrderBindingImpl extends FragmentBaseOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. Slot 0 belongs to the root, so numbering begins at
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearchLayout, 1);
        sViewsWithIds.put(R.id.btnSearch, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.etLicensePlate, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        // The recycler_view and keyboard_view ids feed the recyclerView and keyboardView fields
        // through slots 6 and 9.
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rlData, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.keyboard_view, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentBaseOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed, one for the root and nine for the ids. The count must exceed the
        // highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBaseOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, btnSearch comes from slot 2
        // and etLicensePlate from slot 4, so the slot numbers in this list are not sequential.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (KeyboardView) bindings[9]
            , (RecyclerViewBase) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // The root of this layout is a RelativeLayout, so this cast would fail if the layout's
        // root element were a different type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested but has not yet run.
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
        synchronized(this) {
            // Clearing the flag completes the rebind, because no view property depends on bound
            // data.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1 and the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
