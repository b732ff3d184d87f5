/*
 * Binds a post-info list row: the item's TrackBean supplies a scan date and a content string for
 * two text views, while the dot, dash and latest views are found by id and only handed to the base
 * class. The pending work is a bit mask. setItem sets bit 0x1 and invalidateAll sets 0x2, and both
 * request a rebind. executeBindings then takes and clears the mask under the object's lock and
 * writes the views. Views are written in that later pass, not inside the setter.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.PostInfoItem;

public class ItemPostInfoBindingImpl extends ItemPostInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id. The values are their slots in the binding
     * array: dot is 3, dash 4 and latest 5, after the root and the two text views in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.dash, 4);
        sViewsWithIds.put(R.id.latest, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits are set at construction, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPostInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemPostInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.base.library.widget.ShapeTextView) bindings[3]
            , (com.base.library.widget.ShapeTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row with no item yet shows null text in both text views.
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the item alone,
        // and an object that is not a PostInfoItem fails the cast.
        if (1 == variableId) {
            setItem((PostInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PostInfoItem Item) {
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
            // Copying and zeroing the mask inside the lock means a setItem that arrives while the
            // views are being written raises a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataScanDate = null;
        com.evsavex.etc.staff.bean.TrackBean itemData = null;
        com.evsavex.etc.staff.item.PostInfoItem item = mItem;
        java.lang.String itemDataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null data object leaves both strings null, so both text views
                // get null text.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                if (itemData != null) {
                    // read item.data.scanDate
                    itemDataScanDate = itemData.scanDate;
                    // read item.data.content
                    itemDataContent = itemData.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataScanDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataContent);
        }
    }
}
