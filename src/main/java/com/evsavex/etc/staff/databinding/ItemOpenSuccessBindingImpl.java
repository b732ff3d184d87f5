/*
 * Shows an OpenCardSuccessItem on a card by copying its order id, plate number and status
 * description into three text views. Setting the item or calling invalidateAll marks the binding
 * dirty and asks for a rebind. executeBindings later takes the flags, clears them and writes the
 * texts. Every read and write of the flags happens under a lock on this object, so a change made
 * while a pass is running is kept for the next pass.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.item.OpenCardSuccessItem;

public class ItemOpenSuccessBindingImpl extends ItemOpenSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.type and R.id.order have no binding expressions, so mapBindings finds them by id and
     * puts them in slots 4 and 5 of the six-slot view array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the item changed and 0x2 means everything must be rebound. Starting at -1,
     * with every bit set, makes the first pass write all views.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.order, 5);
    }

    public ItemOpenSuccessBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemOpenSuccessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        super(bindingComponent, view, 0, (TextView) objArray[5], (TextView) objArray[2], (TextView) objArray[1],
                (TextView) objArray[3], (TextView) objArray[4]);

        // Clears the tag the layout used to mark each bound view for lookup, so the view tags are
        // free again.
        mboundView0 = (CardView) objArray[0];
        mboundView0.setTag(null);

        orderNum.setTag(null);
        plateNumber.setTag(null);
        success.setTag(null);

        // Links this binding to its root view so it can be found again from that view.
        setRootTag(view);
        invalidateAll();
    }

    private final CardView mboundView0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 2 alone already forces a full rebind:
            // executeBindings treats 0x2 exactly like an item change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes. Other ids return false so the caller knows
        // nothing was set, and a value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setItem((OpenCardSuccessItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OpenCardSuccessItem Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of bindable property 1 that it changed, then schedules the rebind that
        // will call executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means an item set during this pass
            // sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenCardSuccessItem Item = mItem;
        java.lang.String statusDesc = null;
        java.lang.String id = null;
        java.lang.String plateNumber0 = null;

        // Either bit in 0x3 starts a full read. A null item or null data leaves all three strings
        // null, and the views are then bound with null text.
        if ((dirtyFlags & 0x3L) != 0) {
            OrderBean data;

            if (Item != null) {
                // read Item.data
                data = Item.data;
            } else {
                data = null;
            }


            if (data != null) {
                // read Item.data.plateNumber
                plateNumber0 = data.plateNumber;
                // read Item.data.statusDesc
                statusDesc = data.statusDesc;
                // read Item.data.id
                id = data.id;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderNum, id);
            TextViewBindingAdapter.setText(this.plateNumber, plateNumber0);
            TextViewBindingAdapter.setText(this.success, statusDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the superclass is 0, so no observable fields are registered
        // and there is never a change to handle here.
        return false;
    }
}
