/*
 * Binds an OBUActivateItem to a row by filling the plate, status and strategy texts and passing
 * the item's click listener to the call button. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, and if
 * the item bit or the full-refresh bit is set it reads the item and writes all four views in one
 * pass. No nested observables are watched, so a change inside the item shows only after another
 * setItem or invalidateAll.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows the order of the row: plate, status and strategy; the call button goes to the item listener.
 */
public class ItemObuActivateBindingImpl extends ItemObuActivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get the slots after the bound ones, here indexes
        // 5 and 6 of the seven-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_activation, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemObuActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemObuActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 to 4 are the bound views; the order of these arguments
        // must match the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[5]
            , (com.base.library.widget.ButtonBase) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read these tags to fill the array, so they are cleared here.
        this.mboundView0.setTag(null);
        this.call.setTag(null);
        this.plateNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStrategy.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment keeps only the full-refresh bit 0x2, which the 0x3 mask in
                // executeBindings still counts as dirty.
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
        // Only id 1 routes to setItem; any other id returns false so the caller knows that nothing
        // was bound.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.OBUActivateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.item.OBUActivateItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed inside the lock, a setItem that arrives
            // during the view writes sets a bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.staff.bean.OrderBean itemData = null;
        java.lang.String itemStatus = null;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemDataPlateNumber = null;
        java.lang.String itemDataStrategyName = null;
        com.evsavex.etc.staff.item.OBUActivateItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }
                // The status is read only when data is non-null, so an item without data shows
                // empty texts while its listener is still attached.
                if (itemData != null) {
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                }
                if (item != null) {
                    // read item.getOnClickListener()
                    itemOnClickListener = item.getOnClickListener();
                }
                if (itemData != null) {
                    // read itemData.plateNumber
                    itemDataPlateNumber = itemData.plateNumber;
                    // read itemData.strategyName
                    itemDataStrategyName = itemData.strategyName;
                }
        }
        // Example: a null item leaves every local null, so all three texts are cleared and the
        // button loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.call.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrategy, itemDataStrategyName);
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
