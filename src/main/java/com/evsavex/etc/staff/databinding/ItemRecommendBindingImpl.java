/*
 * Binds a RecommendItem to a row by showing the plate joined with the pick type, the status text
 * and its colour, the time, and the open hint. It also attaches the item's listener to the call
 * button. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, derives every value from the item and its data, and
 * writes all views in one pass.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows the recommended order: plate with pick type, status in its colour, the date and, where the order may still open, the open hint.
 */
public class ItemRecommendBindingImpl extends ItemRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_activation and ll_btn have no expressions and are found by id, taking slots 6 and 7
        // of the eight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_activation, 6);
        sViewsWithIds.put(R.id.ll_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.base.library.widget.ShapeTextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 to 3 and 6 to 7 go to the parent in its parameter order, and
        // slots 4 and 5 stay private here.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[6]
            , (com.base.library.widget.ButtonBase) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (com.base.library.widget.ShapeTextView) bindings[5];
        this.mboundView0.setTag(null);
        this.call.setTag(null);
        this.plateNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit remains, and the 0x3 mask still treats it as dirty.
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
        // Only id 1 maps to setItem; any other id returns false.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.item.RecommendItem Item) {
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
            // The flags are zeroed under the lock so that a concurrent setItem marks the next
            // pass.
            mDirtyFlags = 0;
        }
        com.evsavex.etc.staff.bean.RecommendBean itemData = null;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemStatus = null;
        java.lang.String itemPlateNumber = null;
        java.lang.String itemTime = null;
        int itemColor = 0;
        // 0 equals View.VISIBLE, so with a null item or null data the open hint stays visible.
        int itemShowOpen = 0;
        com.evsavex.etc.staff.item.RecommendItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.getOnClickListener()
                    itemOnClickListener = item.getOnClickListener();
                }
                // Every value except the listener is read only when data is non-null; otherwise
                // the texts are cleared and the colour stays 0.
                if (itemData != null) {
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                    // read itemData.plateNumber + item.getPickType()
                    itemPlateNumber = itemData.plateNumber + item.getPickType();
                    // read item.getTime()
                    itemTime = item.getTime();
                    // read item.getColor()
                    itemColor = itemData.status == null ? 0xFFFA6400 : item.getColor();
                    // read (itemData.status == null ? android.view.View.GONE : item.showOpen())
                    itemShowOpen = (itemData.status == null ? android.view.View.GONE : item.showOpen());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.call.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            // With null data the colour is 0, which is fully transparent, so the cleared status
            // text also has no visible colour.
            this.tvStatus.setTextColor(itemColor);
            this.mboundView5.setVisibility(itemShowOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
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
