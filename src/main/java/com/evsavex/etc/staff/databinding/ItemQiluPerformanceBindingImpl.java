/*
 * Binds a QiLuPerformanceItem to a card row showing the plate, the owner phone, the order id, the
 * type and the status. It also tints the card with the item's solid colour and attaches the item's
 * listener to look. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads every value from the item and
 * its data, and then writes all views in one pass.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows the QiLu order: plate, owner phone, order number, type, status on its check colour; look opens the express info.
 */
public class ItemQiluPerformanceBindingImpl extends ItemQiluPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by tag, so no id table is needed for the seven slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemQiluPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQiluPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the parent in its parameter order, while the root card in slot 0 and
        // the status text in slot 6 stay private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView0.setTag(null);
        this.look.setTag(null);
        this.order.setTag(null);
        this.orderNum.setTag(null);
        this.plateNumber.setTag(null);
        this.type.setTag(null);
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only bit 0x2, which forces a full pass under the 0x3 mask.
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
        if (1 == variableId) {
            // Id 1 is the only variable; any other id returns false.
            setItem((com.evsavex.etc.staff.item.QiLuPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.item.QiLuPerformanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a setItem made during the view writes from
            // being lost.
            mDirtyFlags = 0;
        }
        com.evsavex.etc.staff.bean.QiLuOrder itemData = null;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemDataPlateNum = null;
        java.lang.String itemDataId = null;
        java.lang.String itemDataOwnerPhone = null;
        java.lang.String itemType = null;
        java.lang.String itemStatus = null;
        // This stays 0 whenever the data is null, which matters for the card background below.
        int itemSolidColor = 0;
        com.evsavex.etc.staff.item.QiLuPerformanceItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.getOnClickListener()
                    itemOnClickListener = item.getOnClickListener();
                }
                // The type, status and colour come from the item, but they are read only when its
                // data is non-null; the listener does not depend on the data.
                if (itemData != null) {
                    // read itemData.plateNum
                    itemDataPlateNum = itemData.plateNum;
                    // read itemData.id
                    itemDataId = itemData.id;
                    // read itemData.ownerPhone
                    itemDataOwnerPhone = itemData.ownerPhone;
                    // read item.getType()
                    itemType = item.getType();
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                    // read item.getSolidColor()
                    itemSolidColor = item.getSolidColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.look.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, itemDataId);
            // The view named order receives the owner phone, while orderNum receives the id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, itemDataOwnerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemStatus);
            // Example: with null data the colour stays 0, a fully transparent ARGB value, so the
            // card shows no background colour rather than keeping that of an earlier item.
            this.mboundView0.setCardBackgroundColor(itemSolidColor);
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
