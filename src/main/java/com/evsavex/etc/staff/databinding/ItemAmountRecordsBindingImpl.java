/*
 * Fills one amount-record row. An AmountRecordsItem passed to setItem or setVariable is stored,
 * marked dirty and scheduled. executeBindings later copies its data's dt, amount and statusDesc
 * strings into three TextViews. The private constructor takes the views collected by mapBindings,
 * keeps those it binds, hands the rest to the superclass, and forces a first pass with
 * invalidateAll. The state shared between these steps is mDirtyFlags, always touched inside
 * synchronized(this): setters only add bits, and the binding pass reads and clears them in one
 * step.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.evsavex.etc.staff.item.AmountRecordsItem;

public class ItemAmountRecordsBindingImpl extends ItemAmountRecordsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon's view id to slot 4 of the bindings array, so mapBindings fills that slot by
     * id, while slots 0 to 3 are found by their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsavex.etc.staff.R.id.icon, 4);
    }

    /**
     * Bindings slot 0. Kept privately because only its tag needs clearing.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.widget.TextView amountText;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemAmountRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the bindings array size: root at 0, the three TextViews at 1 to 3, and the icon
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAmountRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slots 1, 4 and 2 become the dt, icon and tips fields
        // of the superclass.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // mapBindings found these views by their tags, and once stored the tags are cleared.
        this.dt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the texts are written even if setItem is
        // never called; they are then set from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost,
                // because executeBindings tests both bits with mask 0x3.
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
        // Variable id 1 is the item. Any other id returns false so the caller knows this layout
        // lacks it. A value of another type throws ClassCastException from the cast.
        if (1 == variableId) {
            setItem((AmountRecordsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AmountRecordsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 1 are told first. requestRebind then only schedules
        // executeBindings rather than running it here.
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
            // The flags are copied and cleared in one locked step, so a setItem arriving during
            // the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDt = null;
        java.lang.String itemDataAmount = null;
        java.lang.String itemDataStatusDesc = null;
        com.evsavex.etc.staff.bean.AmountList itemData = null;
        com.evsavex.etc.staff.item.AmountRecordsItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                // Null-safe chain: if item or item.data is null, all three strings stay null and
                // each TextView is set from null, clearing it.
                if (itemData != null) {
                    // read item.data.dt
                    itemDataDt = itemData.dt;
                    // read item.data.amount
                    itemDataAmount = itemData.amount;
                    // read item.data.statusDesc
                    itemDataStatusDesc = itemData.statusDesc;
                }
        }
        // Either bit triggers the writes. After invalidateAll, flags are 0x2, and 0x2 & 0x3 = 2,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dt, itemDataDt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemDataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, itemDataStatusDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
