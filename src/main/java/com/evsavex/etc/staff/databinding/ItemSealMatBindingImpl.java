/*
 * Binds one boxed-order row: the plate number, a status text in the item's colour, and a shared
 * click listener on the car-info, activate and remove views. setItem stores the item and marks
 * flag 0x1; invalidateAll marks flag 0x2. Both then request a rebind. executeBindings takes and
 * clears the flags under the lock, reads the item's data once, and pushes every value to the
 * views. A null item or null data clears the texts rather than failing.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows the boxed order: plate and status in its colour; car info, activate and remove go to the item listener.
 */
public class ItemSealMatBindingImpl extends ItemSealMatBinding  {

    /**
     * No included layouts and no id-only views: the root and all five TextViews are found through
     * their layout tags, so both tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSealMatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: bindings[0] is the root LinearLayout and slots 1 to 5 are the TextViews
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSealMatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding watches no observable fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their layout tags; clearing the tags leaves them free
        // for other use.
        this.mboundView0.setTag(null);
        this.active.setTag(null);
        this.carInfo.setTag(null);
        this.num.setTag(null);
        this.remove.setTag(null);
        this.status.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later look it up from the row
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind flag; executeBindings tests the mask 0x3, so the views
                // are drawn even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set flag means a rebind is still owed; the initial all-ones value also counts.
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
        // Only variable id 1 (item) is accepted; a value of another type there fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.SealMatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x1 under the lock and asks for a rebind. The views change on the next
     * executeBindings, not here.
     */
    public void setItem(@Nullable com.evsavex.etc.staff.item.SealMatItem Item) {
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
        // Copies and zeroes the flags under the lock, so a setItem made during this pass sets a
        // fresh flag and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.staff.bean.BoxOrder itemData = null;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemDataPlateNumber = null;
        java.lang.String itemStatus = null;
        int itemColor = 0;
        int itemActiveVisibility = 0;
        com.evsavex.etc.staff.item.SealMatItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: texts null, listener null,
                // colour 0.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.getOnClickListener()
                    itemOnClickListener = item.getOnClickListener();
                }
                // Item present but data null: the listener is still read, but status, colour and
                // visibility stay at 0. Visibility 0 equals View.VISIBLE, so the activate view is
                // shown.
                if (itemData != null) {
                    // read itemData.plateNumber
                    itemDataPlateNumber = itemData.plateNumber;
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                    // read item.getColor()
                    itemColor = item.getColor();
                    // read (itemData.status == 1 ? android.view.View.VISIBLE : android.view.View.GONE)
                    itemActiveVisibility = (itemData.status == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.active.setOnClickListener(itemOnClickListener);
            // data.status 1 gives VISIBLE; any other value, for example 2, gives GONE.
            this.active.setVisibility(itemActiveVisibility);
            // The same listener serves activate, car info and remove, so it must tell them apart
            // by the clicked view.
            this.carInfo.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, itemDataPlateNumber);
            this.remove.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, itemStatus);
            this.status.setTextColor(itemColor);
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
