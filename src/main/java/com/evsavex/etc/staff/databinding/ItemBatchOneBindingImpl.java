/*
 * Binds a BatchOneItem to a three-line row. setItem stores the item, sets dirty bit 0x1 and
 * schedules a pass. executeBindings then writes item.data.name, item.getTips() and item.data.addr
 * into three private TextViews. No view is looked up by id; mapBindings finds all four views by
 * tag. The constructor ends with invalidateAll so the first pass always runs. mDirtyFlags is only
 * read or changed inside synchronized(this), and the binding pass clears it before reading the
 * item.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemBatchOneBindingImpl extends ItemBatchOneBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view here carries a binding tag, so no slot needs an id lookup.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    // views
    private final android.widget.TextView nameText;
    /**
     * Slot 2, written from item.getTips() rather than from item.data.
     */
    private final android.widget.TextView tipsText;
    private final android.widget.TextView addrText;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true from construction.
     */
    private long mDirtyFlags = -1;

    public ItemBatchOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root LinearLayout at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBatchOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[2];
        this.tipsText.setTag(null);
        this.addrText = (android.widget.TextView) bindings[3];
        this.addrText.setTag(null);
        setRootTag(root);
        // Replaces the flags with 0x2 and schedules the first pass, so views are written even when
        // no item is ever set.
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
        // Only variable id 1 is accepted. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.BatchOneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.item.BatchOneItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 observers hear of the change before the rebind is scheduled; the pass itself
        // runs later.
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
            // The copy and the reset happen under one lock, so bits set by a concurrent setItem
            // after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        java.lang.String itemDataAddr = null;
        java.lang.String itemTips = null;
        com.evsavex.etc.staff.bean.Batch itemData = null;
        com.evsavex.etc.staff.item.BatchOneItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.getTips()
                    itemTips = item.getTips();
                }


                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.name;
                    // read item.data.addr
                    itemDataAddr = itemData.addr;
                }
        }
        // Mask 0x3 covers both bits. For example, setItem alone leaves 0x1, and 0x1 & 0x3 = 1, so
        // all three views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, itemTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addrText, itemDataAddr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
