/*
 * Binds a BatchTwoItem to a row with two texts and a check image. setItem stores the item, sets
 * dirty bit 0x1 and schedules a pass. executeBindings later calls item.getTips() and
 * item.getAddress() and writes them into tipsText and the name TextView. The check ImageView is
 * located by id and handed to the base class but is never written here. Dirty bits are shared
 * between setters and the pass and are only touched while holding this object's lock.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemBatchTwoBindingImpl extends ItemBatchTwoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // check has an id but no binding tag, so mapBindings places it in slot 3 by that id.
        sViewsWithIds.put(com.evsavex.etc.staff.R.id.check, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.widget.TextView tipsText;

    /**
     * Initial -1 sets every bit, so a binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ItemBatchTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: root at 0, name at 1, tipsText at 2, and check at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBatchTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 3 becomes check and slot 1 becomes name in the base class; the root and tipsText
        // stay private.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[2];
        this.tipsText.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Writes 0x2 and schedules the first pass, so both texts are set even before an item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to the item; other ids return false. The cast throws if the value is not
        // a BatchTwoItem.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.BatchTwoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.item.BatchTwoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under one lock, so a concurrent setItem is never cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        java.lang.String itemTips = null;
        com.evsavex.etc.staff.item.BatchTwoItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both getters run only when item is non-null; with a null item both TextViews are
                // set from null.
                if (item != null) {
                    // read item.getAddress()
                    itemAddress = item.getAddress();
                    // read item.getTips()
                    itemTips = item.getTips();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, itemTips);
            // The name view receives the address string, not a name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
