/*
 * Binds the bank-sign layout's eighteen identified views and its root LinearLayout, with no data
 * variables. A static table gives each id a slot from 1 to 18, and mapBindings fills a
 * nineteen-slot array in one pass over the view tree. The private constructor casts each slot to
 * its view type and passes the views in slot order to the parent class. After that, the only state
 * is a dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings only clears
 * it.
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
public class ActivityIcbcBankSignBindingImpl extends ActivityIcbcBankSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the alphabetical order of the ids, from ask first to step_view last.
        // Inserting an id in the middle shifts every later slot, so the constructor casts and the
        // count of 19 passed to mapBindings must change with it.
        sViewsWithIds.put(R.id.ask, 1);
        sViewsWithIds.put(R.id.bank_card, 2);
        sViewsWithIds.put(R.id.bank_owner, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
        sViewsWithIds.put(R.id.btn_sign, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.comm_bank, 7);
        sViewsWithIds.put(R.id.edit_code, 8);
        sViewsWithIds.put(R.id.etc_route, 9);
        sViewsWithIds.put(R.id.icbc, 10);
        sViewsWithIds.put(R.id.js_user_route, 11);
        sViewsWithIds.put(R.id.ll_bank_card, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.ll_select, 14);
        sViewsWithIds.put(R.id.not_icbc, 15);
        sViewsWithIds.put(R.id.phone, 16);
        sViewsWithIds.put(R.id.select, 17);
        sViewsWithIds.put(R.id.step_view, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIcbcBankSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIcbcBankSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts mix platform widgets with the library's ItemMenuView and SegmentedControlView
        // and the app's HorizontalStepView. For example, slots 2 and 8 must be EditText and slots
        // 3 and 16 must be ItemMenuView. If a view's type changes in the layout, the matching cast
        // here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.base.library.widget.ItemMenuView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.base.library.widget.ItemMenuView) bindings[16]
            , (com.base.library.widget.SegmentedControlView) bindings[17]
            , (com.evsavex.etc.staff.view.HorizontalStepView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the view can be mapped back to this instance
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every id falls through, and false is returned, so a change notification never triggers a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
