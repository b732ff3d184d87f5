/*
 * Binds a DeptPerformanceItem to a row with an ImageView and three TextViews, in the same way as
 * the channel performance row. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, reads the icon from the item and the name,
 * head count and total from its TeamCount, and writes all four views together. Nothing inside the
 * item is observed, so its changes show only after another setItem or invalidateAll.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows the TeamCount of the row: its icon (dept or channel), name, head count and total.
 */
public class ItemDeptPerformanceBindingImpl extends ItemDeptPerformanceBinding  {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because views are reached through their slot index, not through an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDeptPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the ImageView at 1 and the TextViews at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeptPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the tags that were used to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that binding the root again returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the 0x3 mask in executeBindings rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false, and a value that is not a
        // DeptPerformanceItem throws ClassCastException.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.DeptPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.item.DeptPerformanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so both requests share one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means an update made during the pass sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when item or data is null, so setImageResource(0) shows no drawable.
        int itemIcon = 0;
        com.evsavex.etc.staff.bean.TeamCount itemData = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataPersonCount = null;
        java.lang.String itemDataTotal = null;
        com.evsavex.etc.staff.item.DeptPerformanceItem item = mItem;

        // Reached for either 0x1 from setItem or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: no icon and null texts.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }
                // The icon comes from the item, but only when its data is not null.
                if (itemData != null) {
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }
                // The total text is the fixed prefix plus itemData.total, so a total of 30 shows
                // as the prefix then "30".
                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.name;
                    // read itemData.personCount (the list already wrote it as "团队N人")
                    itemDataPersonCount = itemData.personCount;
                    // read ("合计：" + itemData.total)
                    itemDataTotal = ("合计：" + itemData.total);
                }
        }
        // Same mask as above, so the icon and the three texts always change together.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataPersonCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataTotal);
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
