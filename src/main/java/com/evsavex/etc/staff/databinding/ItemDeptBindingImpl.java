/*
 * Renders item.data.name into tvName, guarding each step of the chain against null. setItem and
 * invalidateAll set bits in a dirty mask and request a rebind; executeBindings snapshots and
 * clears the mask under the lock and binds when bit 0x1 or 0x2 is set. The two image views are
 * located by id and never written here.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ItemDeptBindingImpl extends ItemDeptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without an expression are found by id: the icon goes to slot 2 and the more image
        // to slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_address_type_icon, 2);
        sViewsWithIds.put(R.id.img_more, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is tvName, and 2 and 3 are the image views
        // placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by tag, the root and tvName, have their tags cleared.
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first pass: the flags go from all ones to 0x2, and the rebind then sets
        // tvName even if setItem is never called.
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
            if (1 == variableId) {
                setItem((com.evsavex.etc.staff.item.DeptItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.staff.item.DeptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: 0x2 | 0x1 = 0x3, and both bits still fall
            // inside the 0x3 test.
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
            mDirtyFlags = 0;
        }
        com.evsavex.etc.staff.item.DeptItem item = mItem;
        java.lang.String itemDataName = null;
        com.evsavex.etc.staff.bean.ChildInfo itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                // Either an absent item or an item with null data leaves itemDataName null, so
                // tvName receives null instead of a NullPointerException being thrown.
                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.name;
                }


                // read item.data.name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
