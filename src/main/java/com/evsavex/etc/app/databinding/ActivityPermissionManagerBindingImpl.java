/*
 * Binds the permission manager layout. A static table gives each of the twelve id-bearing views a
 * slot from 1 to 12, and mapBindings fills an array of 13. The constructor passes those slots to
 * the parent in its grouped order and keeps the root LinearLayout from slot 0 in a private field.
 * With no variables or expressions in the layout, the rebind cycle only sets and clears one dirty
 * bit.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityPermissionManagerBindingImpl extends ActivityPermissionManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: camera, then storage, location and Ble, each as row, switch,
        // view. The parent expects Ble first.
        sViewsWithIds.put(R.id.layoutCamera, 1);
        sViewsWithIds.put(R.id.swCamera, 2);
        sViewsWithIds.put(R.id.viewClickCamera, 3);
        sViewsWithIds.put(R.id.layoutStorage, 4);
        sViewsWithIds.put(R.id.swStorage, 5);
        sViewsWithIds.put(R.id.viewClickStorage, 6);
        sViewsWithIds.put(R.id.layoutLocation, 7);
        sViewsWithIds.put(R.id.swLocation, 8);
        sViewsWithIds.put(R.id.viewClickLocation, 9);
        sViewsWithIds.put(R.id.layoutBle, 10);
        sViewsWithIds.put(R.id.swBle, 11);
        sViewsWithIds.put(R.id.viewClickBle, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPermissionManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's order. For the rows, Ble's slot 10 goes first, then
        // camera's 1, location's 7 and storage's 4; switches and views follow the same pattern.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (Switch) bindings[11]
            , (Switch) bindings[2]
            , (Switch) bindings[8]
            , (Switch) bindings[5]
            , (View) bindings[12]
            , (View) bindings[3]
            , (View) bindings[9]
            , (View) bindings[6]
            );

        // The root LinearLayout has no id entry in the table, so it is held here from slot 0
        // instead of in the parent.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; requestRebind schedules executeBindings, which clears
                // it.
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
        synchronized(this) {
            // No view needs updating, so resetting the flags to 0 is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
