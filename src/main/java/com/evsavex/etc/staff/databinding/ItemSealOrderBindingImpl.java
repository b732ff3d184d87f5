/*
 * Renders a seal-order row from a SealOrderItem. Date, status, code, box total and active text
 * come from the item's getters, and the status and total texts share the item's colour. One text
 * view without a field name is shown only when the item's Box data has status 1. Bits 0x1 and 0x2
 * in mDirtyFlags mark a new item and a full invalidate; setItem and invalidateAll set them and
 * request a rebind. executeBindings takes and clears the mask under the object's lock, then writes
 * every view.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.item.SealOrderItem;

public class ItemSealOrderBindingImpl extends ItemSealOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id here: all seven slots are filled from binding tags, so each bound
     * view gets setTag(null) below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits are set at construction, so the binding is pending from the start. The
     * constructor's invalidateAll then sets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSealOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemSealOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: root 0, num 1, the text whose visibility is toggled 2, active 3, total 4,
        // status 5 and tvDatetime 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.active.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.num.setTag(null);
        this.status.setTag(null);
        this.total.setTag(null);
        this.tvDatetime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes every view even before an item is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false, and an object that is not a
        // SealOrderItem fails the cast.
        if (1 == variableId) {
            setItem((SealOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SealOrderItem Item) {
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
            // Snapshot and clear happen under the lock, so a setItem that arrives while the views
            // are being written leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataStatus1 = false;
        java.lang.String itemStatus = null;
        int mboundView2VISIBLEMboundView2Invisible = 0;
        java.lang.String itemCode = null;
        com.evsavex.etc.staff.bean.Box itemData = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemColor = 0;
        int itemDataStatus = 0;
        java.lang.String itemBoxTotal = null;
        java.lang.String itemActive = null;
        com.evsavex.etc.staff.item.SealOrderItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and the colour stays 0. All texts are
                // cleared, and status and total get colour int 0, which is fully transparent.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.data
                    itemData = item.data;
                    // read item.active
                    itemActive = item.getActive();
                    // read item.boxTotal
                    itemBoxTotal = item.getBoxTotal();
                    // read item.color
                    androidxDatabindingViewDataBindingSafeUnboxItemColor = item.getColor();
                }


                // A null Box leaves the status at 0, which fails the == 1 test below.
                if (itemData != null) {
                    // read item.data.status
                    itemDataStatus = itemData.status;
                }


                // read item.data.status == 1
                androidxDatabindingViewDataBindingSafeUnboxItemDataStatus1 = (itemDataStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDataStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.data.status == 1 ? View.VISIBLE : View.GONE
                mboundView2VISIBLEMboundView2Invisible = ((androidxDatabindingViewDataBindingSafeUnboxItemDataStatus1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.active, itemActive);
            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2Invisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, itemStatus);
            // status and total always receive the same colour value within one pass.
            this.status.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, itemBoxTotal);
            this.total.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatetime, itemDate);
        }
    }
}
