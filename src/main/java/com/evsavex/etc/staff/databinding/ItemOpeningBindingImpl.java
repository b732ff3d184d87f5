/*
 * Binds an OpeningCardItem onto a card. The data's name, type name, plate number and status
 * description fill four text views, and the item's own status string fills open. The call view
 * gets the item's click listener and is shown only when the mobile number is non-empty. The
 * numeric data.status decides which of open and goOpen is shown. Setting the item or invalidating
 * sets dirty bits under a lock on this object, and executeBindings snapshots and clears them, then
 * derives every value before writing any view.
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

import com.base.library.utils.StringUtils;
import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.item.OpeningCardItem;

public class ItemOpeningBindingImpl extends ItemOpeningBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No map of views by id is needed: every view used here is located by its layout tag into the
     * eight-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks an item change and 0x2 a full rebind. The initial -1 has both bits set, so the
     * first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public ItemOpeningBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemOpeningBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // Slot order follows the layout tags: 2 is call, 6 is goOpen, 7 is open, 3 is order, 4 is
        // orderNum, 1 is plateNumber, 5 is success, and 0 is the card root.
        super(bindingComponent, view, 0, (TextView) objArray[2], (ShapeTextView) objArray[6],
                (ShapeTextView) objArray[7], (TextView) objArray[3], (TextView) objArray[4], (TextView) objArray[1],
                (TextView) objArray[5]);

        // Clears the lookup tag on each bound view once it has been found.
        call.setTag(null);

        goOpen.setTag(null);

        mboundView0 = (CardView) objArray[0];
        mboundView0.setTag(null);

        open.setTag(null);
        order.setTag(null);
        orderNum.setTag(null);
        plateNumber.setTag(null);
        success.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    private final CardView mboundView0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit, which executeBindings handles the same
            // way as an item change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, and a value that is not an
        // OpeningCardItem makes the cast throw.
        if (1 == variableId) {
            setItem((OpeningCardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OpeningCardItem Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed together so a setItem during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpeningCardItem Item = mItem;
        OrderBean data0 = null;
        int statusValue = 0;
        android.view.View.OnClickListener itemOnClickListener = null;
        boolean statusIsSpecial = false;
        java.lang.String statusItemStatus = null;
        java.lang.String dataTypeName = null;
        boolean TextViewAndroidVisibility = false;
        java.lang.Integer dataStatus = null;
        java.lang.String dataMobileNumber = null;
        java.lang.String dataPlateNumber = null;
        java.lang.String dataStatusDesc = null;
        boolean statusIsNone = false;
        java.lang.String dataName = null;
        int TextViewCallAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, the click listener and status string stay null, so call loses its
            // listener and open is bound with null text.
            if (Item != null) {
                // read Item.data
                data0 = Item.data;
                // read Item.getOnClickListener()
                itemOnClickListener = Item.getOnClickListener();
                // read Item.status
                statusItemStatus = Item.getStatus();
            }


            // A null data leaves every field null. status then unboxes to 0, which takes the
            // not-special branch below.
            if (data0 != null) {
                // read Item.data.status
                dataStatus = data0.status;
                // read Item.data.typeName
                dataTypeName = data0.typeName;
                // read Item.data.mobileNumber
                dataMobileNumber = data0.mobileNumber;
                // read Item.data.plateNumber
                dataPlateNumber = data0.plateNumber;
                // read Item.data.statusDesc
                dataStatusDesc = data0.statusDesc;
                // read Item.data.name
                dataName = data0.name;
            }



            // read ViewDataBinding.safeUnbox(Item.data.status)
            statusValue = ViewDataBinding.safeUnbox(dataStatus);
            // read !StringUtils.isEmpty(Item.data.mobileNumber)
            TextViewAndroidVisibility = !StringUtils.isEmpty(dataMobileNumber);
            if((dirtyFlags & 0x3L) != 0) {
                // Only StringUtils.isEmpty decides whether call is shown. The mobile number text
                // itself is never bound.
                if(TextViewAndroidVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (ViewDataBinding.safeUnbox(Item.data.status)) == (-1)
                statusIsNone = (statusValue) == (-1);
            // Bit 0x4 records that status is not -1. The -2 check below runs only when that bit is
            // set, so it behaves like a short-circuit OR.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsNone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (!StringUtils.isEmpty(Item.data.mobileNumber)) ? (View.VISIBLE) : (View.GONE)
                TextViewCallAndroidVisibility = ((TextViewAndroidVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        boolean statusIsInAndstatusIsNone = false;
        int goOpenAndroidVisibility = 0;
        int OpenNumberStatusAndroidVisibility = 0;

        // Example: status -2 sets 0x4, and this makes statusIsSpecial true. Status -1 never sets
        // 0x4, so statusIsSpecial stays false and statusIsNone carries the result.
        if ((dirtyFlags & 0x4L) != 0) {
            // read (ViewDataBinding.safeUnbox(Item.data.status)) == (-2)
            statusIsSpecial = (statusValue) == (-2);
        }

        // open and goOpen always get opposite visibilities. For status -1 or -2, open shows
        // Item.getStatus() and goOpen is GONE. For any other value, including a null status that
        // unboxes to 0, open is GONE and goOpen is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (status == -1) || (status == -2)
            statusIsInAndstatusIsNone = (statusIsNone) || (statusIsSpecial);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsInAndstatusIsNone) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }

                OpenNumberStatusAndroidVisibility = ((statusIsInAndstatusIsNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                goOpenAndroidVisibility = ((statusIsInAndstatusIsNone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written in one block only after every value has been derived, so a pass
        // never leaves some views showing the old item.
        if ((dirtyFlags & 0x3L) != 0) {
            this.call.setOnClickListener(itemOnClickListener);
            this.call.setVisibility(TextViewCallAndroidVisibility);
            this.goOpen.setVisibility(goOpenAndroidVisibility);
            // open shows the item's string status, but its visibility comes from the numeric
            // data.status.
            TextViewBindingAdapter.setText(this.open, statusItemStatus);
            this.open.setVisibility(OpenNumberStatusAndroidVisibility);
            TextViewBindingAdapter.setText(this.order, dataName);
            TextViewBindingAdapter.setText(this.orderNum, dataTypeName);
            TextViewBindingAdapter.setText(this.plateNumber, dataPlateNumber);
            TextViewBindingAdapter.setText(this.success, dataStatusDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
