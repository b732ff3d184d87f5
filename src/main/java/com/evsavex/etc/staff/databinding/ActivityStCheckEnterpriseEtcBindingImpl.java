/*
 * Fills the abstract binding's view fields for activity_st_check_enterprise_etc and keeps the
 * dirty-flag state ViewDataBinding expects. A static table links each view id to a slot in the
 * array that mapBindings fills. The private constructor casts those slots into the parent's
 * fields, then invalidateAll schedules a binding pass. Nothing is bound to any view here, so
 * executeBindings only clears the flags.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityStCheckEnterpriseEtcBindingImpl extends ActivityStCheckEnterpriseEtcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root view and the ids take slots 1 to 8, which is why mapBindings
     * is asked for 9 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.etLicensePlate, 2);
        sViewsWithIds.put(R.id.rgLicensePlateColor, 3);
        sViewsWithIds.put(R.id.rlEnterprise, 4);
        sViewsWithIds.put(R.id.etEnterprise, 5);
        sViewsWithIds.put(R.id.ivEnterpriseMore, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.keyboard_view, 8);
    }

    public ActivityStCheckEnterpriseEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view found in the table into its
        // slot; for example, the view with id btnNext lands in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStCheckEnterpriseEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which fits onFieldChange never reporting a change. Slot 0, the
        // root, becomes rlContent.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.evsavex.etc.staff.view.LicensePlateEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.inputmethodservice.KeyboardView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the root's plain tag. setRootTag then stores this binding on the root under its
        // own key, so DataBindingUtil.getBinding can find it.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on this call.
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
            // The id and value are not stored anywhere; every call returns true.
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
            // Reading and clearing under the same lock means a flag set from another thread cannot
            // slip in between the two steps. The copied value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
