/*
 * Copies four strings from the ETCDiscountBean held in an ETCDiscountItem into the row's text
 * views. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits under the lock, walks from item to item.data, and writes all
 * four texts. The fields tvCarModel, tvCity, tvDiscount and tvHint belong to the base class and
 * are filled from the mapped array in the private constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows one ETCDiscountBean: city, discount, where it applies and the car model.
 */
public class ItemFragmentServiceDiscountBindingImpl extends ItemFragmentServiceDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_data has no binding expression, so it is found by its id and placed in the last slot,
        // 5, of the mapped array.
        sViewsWithIds.put(R.id.ll_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFragmentServiceDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four text views at 1 to 4 and ll_data at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentServiceDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable fields. The remaining arguments hand slot 5 and slots 1 to 4
        // to the base class in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCarModel.setTag(null);
        this.tvCity.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit 0x2, which still passes the
                // 0x3 test.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted here; other ids return false. A non-null value of another type
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.ETCDiscountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.item.ETCDiscountItem Item) {
        this.mItem = Item;
        // Locked to match executeBindings, which reads and zeroes the flags under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, changes inside the item or its bean never reach
        // this binding. The row updates only after setItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags in one locked step, so a setItem arriving
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.staff.bean.ETCDiscountBean itemData = null;
        java.lang.String itemDataCarModel = null;
        java.lang.String itemDataCity = null;
        java.lang.String itemDataDiscount = null;
        java.lang.String itemDataHint = null;
        com.evsavex.etc.staff.item.ETCDiscountItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemData null, which in turn leaves all four strings null.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }
                // For example, an item whose data is null still passes the flag test, and the four
                // views then get null and show no text.
                if (itemData != null) {
                    // read itemData.carModel
                    itemDataCarModel = itemData.carModel;
                    // read itemData.city
                    itemDataCity = itemData.city;
                    // read itemData.discount
                    itemDataDiscount = itemData.discount;
                    // read itemData.hint
                    itemDataHint = itemData.hint;
                }
        }
        // Both tests use the same mask, so an item bit (0x1) or a full refresh (0x2) rewrites all
        // four views together. There is no per-field check.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, itemDataCarModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, itemDataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, itemDataDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, itemDataHint);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
