/*
 * Binds a ChannelItem to a row whose one text shows item.data.name. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the name through a null-safe
 * chain and writes it into tvName. The two ImageViews are located by id and passed to the base
 * class but get no data here. mDirtyFlags is shared between setters and the pass, and is only read
 * or changed under synchronized(this).
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemChannelBindingImpl extends ItemChannelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two ImageViews lack binding tags, so their ids place them in slots 2 and 3; the root
        // and tvName are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsavex.etc.staff.R.id.iv_search_address_type_icon, 2);
        sViewsWithIds.put(com.evsavex.etc.staff.R.id.img_more, 3);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets all bits, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1;

    public ItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: root at 0, tvName at 1, the type icon at 2, and the more image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Order matches the base constructor: slot 3 becomes imgMore, slot 2 becomes
        // ivSearchAddressTypeIcon, and slot 1 becomes tvName.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a first pass that clears tvName when no item is set yet.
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
        // Id 1 is the item; other ids return false. A value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.ChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.item.ChannelItem Item) {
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
            // Read and cleared under the lock, so a setItem landing mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        com.evsavex.etc.staff.item.ChannelItem item = mItem;
        com.evsavex.etc.staff.bean.ChildInfo itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                // If item or item.data is null, itemDataName stays null and tvName is set from
                // null.
                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.name;
                }
        }
        // Runs for either bit: 0x1 from setItem or 0x2 from invalidateAll, both inside mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
