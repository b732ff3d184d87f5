/*
 * Concrete fragment_user binding that resolves thirteen views by id and carries no data.
 * mapBindings fills a 14-slot array. The private constructor casts slots 1 to 13 into the parent's
 * fields in id order and keeps slot 0 as the top LinearLayout. A dirty flag raised at construction
 * is only read and cleared by executeBindings, which writes nothing to the views.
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
public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 13 in alphabetical id order. For example, R.id.qrcode maps to slot
        // 10, which the constructor casts to ImageView for the qrcode field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.company_name, 2);
        sViewsWithIds.put(R.id.dept_name, 3);
        sViewsWithIds.put(R.id.download_app, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.oneself_performance, 7);
        sViewsWithIds.put(R.id.payment_record, 8);
        sViewsWithIds.put(R.id.people_manager, 9);
        sViewsWithIds.put(R.id.qrcode, 10);
        sViewsWithIds.put(R.id.seal_manager, 11);
        sViewsWithIds.put(R.id.setting, 12);
        sViewsWithIds.put(R.id.team_performance, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the thirteen mapped ids plus slot 0 for the top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares at that id. A mismatch throws
        // ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.base.library.widget.HeadInfoView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the top LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on root for later lookup from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit 0x1 and requests a
                // rebind, so the binding reports pending work until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as 0x1 after invalidateAll, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists, yet every id returns true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The parent got a field count of 0, so nothing is observed and false is returned for any
        // id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear share the lock used by invalidateAll, so a concurrent invalidation is
            // either consumed here or left pending, never lost in between.
            dirtyFlags = mDirtyFlags;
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
