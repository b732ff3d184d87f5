/*
 * Shows one MatInOrderItem in its row layout. The constructor collects the row's views into an
 * array, hands them to the parent binding and calls invalidateAll, so the first frame is drawn
 * from the item. setItem and invalidateAll record pending work in mDirtyFlags under the object's
 * lock and then call requestRebind. executeBindings later takes and clears those flags, reads the
 * item and its MatOrderBean data, works out texts, colours and visibilities, and writes all of
 * them to the views. An order status of 2 shows the refuse and sure views and hides the status
 * label; any other status does the reverse.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ItemMatInOrderBindingImpl extends ItemMatInOrderBinding {

    /**
     * No other layouts are included in this row, so there is nothing to bind through an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are listed here with fixed slots 17 to 19,
        // after the slots used by bound views, so that mapBindings also places them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id rlName lands in bindings[17], and the constructor passes that
        // slot to the parent as its RelativeLayout argument.
        sViewsWithIds.put(R.id.rlName, 17);
        sViewsWithIds.put(R.id.ll_mid, 18);
        sViewsWithIds.put(R.id.ll_status, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 is the block whose visibility follows the refuse reason, and mboundView11 holds
     * the reason text; mboundView12 is visible only when the receive type is 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // pending rebind flags: 0x1 item changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 20 slots, which must be large
     * enough for the highest slot index, 19.
     */
    public ItemMatInOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view at that slot, or construction fails with a
     * ClassCastException.
     */
    private ItemMatInOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must be passed in the parent constructor's parameter order; the 0 means no
        // observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.base.library.widget.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // This clears the tag each bound view carried in the inflated layout, now that mapBindings
        // has used it to place the view in the array.
        this.address.setTag(null);
        this.catName.setTag(null);
        this.createTime.setTag(null);
        this.look.setTag(null);
        this.matName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.movNum.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.receiveType.setTag(null);
        this.refuse.setTag(null);
        this.reqEmpName.setTag(null);
        this.sure.setTag(null);
        this.tvStatus.setTag(null);
        // This links the binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // A rebind is scheduled even if setItem is never called, so the views start out in their
        // no-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than OR-ed, so a pending 0x1 is replaced; both bits
                // fall inside the 0x3 mask, so the next pass refreshes everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any flag is set, including the initial -1 that stays until the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            // A null variable passes the cast; an object of any other type throws a
            // ClassCastException.
            setItem((com.evsavex.etc.staff.item.MatInOrderItem) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.staff.item.MatInOrderItem Item) {
        // The field is written before the flag is set, so any pass that sees the flag also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the item property, so observers of this binding hear that the item changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so there are no observed objects whose changes
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared inside the lock, so a setItem that arrives during
            // this pass sets a fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReqEmpName = null;
        java.lang.String itemTime = null;
        java.lang.String itemReceiveAddress = null;
        java.lang.String itemMovNum = null;
        int itemStatusColor = 0;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemStatus = null;
        java.lang.String itemReceiveType = null;
        com.evsavex.etc.staff.bean.MatOrderBean data = null;
        java.lang.String dataRefuseReason = null;
        java.lang.String dataCatName = null;
        java.lang.String dataMatName = null;
        java.lang.String dataContact = null;
        int dataStatus = 0;
        int dataReceiveType = 0;
        java.lang.String dataPhone = null;
        boolean dataRefuseReasonEmpty = false;
        boolean dataStatus2 = false;
        boolean dataStatusNot2 = false;
        boolean dataReceiveType2 = false;
        int refuseReasonVisibility = 0;
        int actionVisibility = 0;
        int statusVisibility = 0;
        int receiveTypeColor = 0;
        int receiveTypeVisibility = 0;
        // mItem is read once, so every value in this pass comes from the same item even if setItem
        // replaces it in the meantime.
        com.evsavex.etc.staff.item.MatInOrderItem item = mItem;

        // Both known flags lie in the 0x3 mask, so any pending work recomputes every value; there
        // is no per-view tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null texts, a colour of 0 and a
                // null click listener.
                if (item != null) {
                    // read item.reqEmpName()
                    itemReqEmpName = item.reqEmpName();
                    // read item.data
                    data = item.data;
                    // read item.time
                    itemTime = item.getTime();
                    // read item.receiveAddress()
                    itemReceiveAddress = item.receiveAddress();
                    // read item.movNum()
                    itemMovNum = item.movNum();
                    // read item.getStatusColor()
                    itemStatusColor = item.getStatusColor();
                    // read item.OnClickListener
                    itemOnClickListener = item.getOnClickListener();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.receiveType()
                    itemReceiveType = item.receiveType();
                }


                // If data is null, status and receive type stay 0. Status 0 is not 2, so the
                // refuse and sure views are hidden and tvStatus shows; receive type 0 hides
                // mboundView12.
                if (data != null) {
                    // read data.refuseReason
                    dataRefuseReason = data.refuseReason;
                    // read data.catName
                    dataCatName = data.catName;
                    // read data.matName
                    dataMatName = data.matName;
                    // read data.contact
                    dataContact = data.contact;
                    // read data.status
                    dataStatus = data.status;
                    // read data.receiveType
                    dataReceiveType = data.receiveType;
                    // read data.phone
                    dataPhone = data.phone;
                }
            // read StringUtils.isEmpty(data.refuseReason)
            dataRefuseReasonEmpty = com.base.library.utils.StringUtils.isEmpty(dataRefuseReason);
            // read data.status == 2
            dataStatus2 = (dataStatus) == (2);
            // read data.status != 2
            dataStatusNot2 = (dataStatus) != (2);
            // read data.receiveType == 2
            dataReceiveType2 = (dataReceiveType) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataRefuseReasonEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataStatus2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataStatusNot2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataReceiveType2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read StringUtils.isEmpty(data.refuseReason) ? View.GONE : View.VISIBLE
            refuseReasonVisibility = ((dataRefuseReasonEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.status == 2 ? View.VISIBLE : View.GONE
            actionVisibility = ((dataStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.status != 2 ? View.VISIBLE : View.GONE
            statusVisibility = ((dataStatusNot2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The colour is looked up through the receiveType view's resources. For example,
            // receive type 2 gives mainColor and a visible mboundView12, while receive type 1
            // gives stone_green and hides the block.
            if(dataReceiveType2) {
                // read @color/mainColor
                receiveTypeColor = getColorFromResource(this.receiveType, R.color.mainColor);
            }
            else {
                // read @color/stone_green
                receiveTypeColor = getColorFromResource(this.receiveType, R.color.stone_green);
            }
            // read data.receiveType == 2 ? View.VISIBLE : View.GONE
            receiveTypeVisibility = ((dataReceiveType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every view is rewritten on each pass, whether or not its own value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemReceiveAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catName, dataCatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, itemTime);
            // The same listener instance is set on look, refuse and sure, so any difference
            // between them has to come from the View passed to onClick.
            this.look.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matName, dataMatName);
            this.mboundView10.setVisibility(refuseReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataRefuseReason);
            this.mboundView12.setVisibility(receiveTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movNum, itemMovNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveType, itemReceiveType);
            this.receiveType.setTextColor(receiveTypeColor);
            this.refuse.setOnClickListener(itemOnClickListener);
            // refuse and sure share actionVisibility, which is VISIBLE only when the status is 2;
            // tvStatus gets the opposite value through statusVisibility.
            this.refuse.setVisibility(actionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reqEmpName, itemReqEmpName);
            this.sure.setOnClickListener(itemOnClickListener);
            this.sure.setVisibility(actionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            // The status text and colour come from the item's own getters, not from the raw data
            // status.
            this.tvStatus.setTextColor(itemStatusColor);
            this.tvStatus.setVisibility(statusVisibility);
        }
    }
}
