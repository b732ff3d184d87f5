/*
 * Fills an item_mini_posted card from a MiniPostedItem. The EmUserOrder in item.data supplies
 * etcTypeName to order, plateNumber to plateNumber, and trackStatusDesc to success. The type and
 * orderNum views are reached only through sViewsWithIds and are never written here. setItem and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings then consumes the bits and sets the three texts.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ItemMiniPostedBindingImpl extends ItemMiniPostedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are given fixed slots after the tagged ones:
        // type at index 4 and order_num at 5. That is why mapBindings allocates 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.order_num, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidate. The starting value of -1 sets every
     * bit until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMiniPostedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMiniPostedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to field mapping: 2 is order, 5 orderNum, 1 plateNumber, 3 success, 4 type. Index
        // 0 is the CardView root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // held in fields.
        this.cardView.setTag(null);
        this.order.setTag(null);
        this.plateNumber.setTag(null);
        this.success.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit. 0x2 alone still passes the 0x3 mask,
                // so the next pass rebinds everything.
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
        // Only id 1 is handled. A value under that id that is not a MiniPostedItem throws on the
        // cast, and other ids return false with state untouched.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.MiniPostedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.staff.item.MiniPostedItem Item) {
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
            // The flags are taken and cleared together under the lock. An item set during this
            // pass therefore raises a fresh bit and triggers another pass instead of being
            // dropped.
            mDirtyFlags = 0;
        }
        java.lang.String dataTrackStatusDesc = null;
        java.lang.String dataPlateNumber = null;
        java.lang.String dataEtcTypeName = null;
        com.evsavex.etc.staff.bean.EmUserOrder data = null;
        com.evsavex.etc.staff.item.MiniPostedItem item = mItem;

        // With a null item or null data, all three strings remain null; for example, setItem(null)
        // blanks order, plateNumber and success.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    data = item.data;
                }


                if (data != null) {
                    // read item.data.trackStatusDesc
                    dataTrackStatusDesc = data.trackStatusDesc;
                    // read item.data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read item.data.etcTypeName
                    dataEtcTypeName = data.etcTypeName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, dataEtcTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, dataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.success, dataTrackStatusDesc);
        }
    }
}
