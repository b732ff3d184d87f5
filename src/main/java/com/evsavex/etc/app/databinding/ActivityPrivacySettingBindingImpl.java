/*
 * Concrete binding for the activity_privacy_setting layout. mapBindings walks the inflated tree
 * once and places the root and each listed view id into a fixed array slot. The constructor then
 * passes the six typed views to the abstract parent. The layout has no variables or expressions.
 * The dirty-flag cycle therefore updates no views: invalidateAll sets the flag, hasPendingBindings
 * reads it, and executeBindings clears it. The flag only records whether a rebind is outstanding.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyAgreement, 1);
        sViewsWithIds.put(R.id.accountCancellation, 2);
        sViewsWithIds.put(R.id.permissionManager, 3);
        sViewsWithIds.put(R.id.flAds, 4);
        sViewsWithIds.put(R.id.swAds, 5);
        sViewsWithIds.put(R.id.tvAds, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus six views with ids. The count must exceed the
        // highest slot number, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // accountCancellation comes from slot 2 and privacyAgreement from slot 1. Zero observed
        // fields are declared.
        super(bindingComponent, root, 0
            , (ItemMenuView) bindings[2]
            , (FrameLayout) bindings[4]
            , (ItemMenuView) bindings[3]
            , (ItemMenuView) bindings[1]
            , (Switch) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the root layout carried during view mapping.
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist. The value 0x1 marks the whole
                // binding as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. The read happens under the same lock
            // that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set. Nothing is stored.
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
            // Clearing the flags is the entire update, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
