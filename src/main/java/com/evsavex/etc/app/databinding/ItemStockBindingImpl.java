/*
 * Concrete binding for item_stock that turns a StockItem into view text and color. setItem stores
 * the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2; either bit triggers a rebind.
 * executeBindings reads and clears the flags under the lock and, when either bit is set, pulls
 * category and material names from item.data, the count from norStock() and the color from
 * getColor(). It writes them into catName, matName and num. The tips and now views are only held,
 * never written here.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemStockBindingImpl extends ItemStockBinding  {

    /**
     * No included layouts. The tips and now views have ids in the layout and are mapped to binding
     * slots 4 and 5; the other slots are resolved by mapBindings from the layout's own tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.now, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView root, 1 matName, 2 catName, 3 num, 4 tips, 5 now.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.base.library.widget.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.catName.setTag(null);
        this.matName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.num.setTag(null);
        setRootTag(root);
        // Forces one full binding pass right after construction, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flags are replaced by 0x2. The 0x3 mask
                // in executeBindings still treats this as a full rebind.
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
        // Only BR.item is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.StockItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.StockItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The lock matches the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags atomically, so a setItem that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNorStock = null;
        java.lang.String itemDataCatName = null;
        int itemColor = 0;
        java.lang.String itemDataMatName = null;
        com.evsavex.etc.app.item.StockItem item = mItem;
        com.evsavex.etc.app.bean.StockBean itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, or a null item.data, the strings stay null and the color stays
                // 0. The views get empty text and a fully transparent text color.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.norStock()
                    itemNorStock = item.norStock();
                    // read item.getColor()
                    itemColor = item.getColor();
                }


                if (itemData != null) {
                    // read item.data.catName
                    itemDataCatName = itemData.catName;
                    // read item.data.matName
                    itemDataMatName = itemData.matName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only catName is recolored. matName and num keep the color from the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catName, itemDataCatName);
            this.catName.setTextColor(itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matName, itemDataMatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, itemNorStock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
