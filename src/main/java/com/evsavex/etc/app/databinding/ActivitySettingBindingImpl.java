/*
 * Concrete binding for the activity_setting layout. It gathers the root LinearLayout and nine
 * views with ids (one Button and eight ItemMenuView rows) into an array with mapBindings. It then
 * passes them to the ActivitySettingBinding parent and marks itself for a rebind. The layout has
 * no variables, so the dirty-flag cycle only records whether a rebind is outstanding.
 * invalidateAll sets the flag to 1, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it without touching any view.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root. The largest slot, 9, is the
        // btn_logout button.
        sViewsWithIds.put(R.id.qrcode, 1);
        sViewsWithIds.put(R.id.update, 2);
        sViewsWithIds.put(R.id.changePhone, 3);
        sViewsWithIds.put(R.id.service, 4);
        sViewsWithIds.put(R.id.userAgreement, 5);
        sViewsWithIds.put(R.id.privacySetting, 6);
        sViewsWithIds.put(R.id.uploadLog, 7);
        sViewsWithIds.put(R.id.obu_manager, 8);
        sViewsWithIds.put(R.id.btn_logout, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: the root plus nine views with ids. The count has to exceed the
        // highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first argument comes
        // from slot 9 (btn_logout) and the second from slot 3 (changePhone).
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ItemMenuView) bindings[3]
            , (ItemMenuView) bindings[8]
            , (ItemMenuView) bindings[6]
            , (ItemMenuView) bindings[1]
            , (ItemMenuView) bindings[4]
            , (ItemMenuView) bindings[2]
            , (ItemMenuView) bindings[7]
            , (ItemMenuView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the root layout carried while its views were being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means invalidateAll has run since the last executeBindings.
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
            // Resetting the flag is the entire update, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
