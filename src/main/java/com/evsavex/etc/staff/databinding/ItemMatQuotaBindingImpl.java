/*
 * Binds a MatQuotaItem to a row holding a LinearLayout root and three TextViews, putting the name,
 * num and usable strings of the item's QuotaBean into the name view, etcCount and obuCount. The
 * constructor finds the four tagged views, clears their tags and calls invalidateAll, so the first
 * pass writes every view. setItem and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits and writes the text
 * only when a relevant bit is set.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMatQuotaBindingImpl extends ItemMatQuotaBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    /**
     * Bit 0x1 means a new item was set and bit 0x2 means a full invalidate. The starting value of
     * -1 has every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMatQuotaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root layout at index 0, the name view at 1, and the two views at
        // indices 2 and 3 that go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMatQuotaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.etcCount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.obuCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped. That does no
                // harm, because 0x2 on its own already passes the 0x3 mask in executeBindings.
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
        // Only id 1 is handled. A non-MatQuotaItem passed under that id fails the cast, and any
        // other id returns false without changing state.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.MatQuotaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.staff.item.MatQuotaItem Item) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock. A setItem that arrives
            // during this pass therefore sets a fresh bit and schedules another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String usableDataUsable = null;
        java.lang.String nameDataName = null;
        com.evsavex.etc.staff.item.MatQuotaItem item = mItem;
        java.lang.String numDataNum = null;
        com.evsavex.etc.staff.bean.QuotaBean data = null;

        // When the item or its data bean is null, all three strings stay null and the views get
        // null text; for example, setItem(null) blanks the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    data = item.data;
                }

            if (data != null) {
                // read item.data.num
                numDataNum = data.num;
                // read item.data.usable
                usableDataUsable = data.usable;
                // read item.data.name
                nameDataName = data.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcCount, numDataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.obuCount, usableDataUsable);
        }
    }
}
