/*
 * Fills a pre-order card from a PreOrderItem: the plate number and order id go to text views, the
 * item's status string goes to the goOpen label, and the call view gets the item's click listener.
 * The call view is hidden when the user's mobile number is empty. Bit 0x1 marks a new item and bit
 * 0x2 a full invalidate; setItem and invalidateAll set them and request a rebind. executeBindings
 * then consumes the mask under the object's lock before reading the item and writing the views.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.PreOrderItem;

public class ItemPreOrderBindingImpl extends ItemPreOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // order is the only view found by id rather than by tag. It lands in slot 5 of the
        // six-slot array, which is why it gets no setTag(null) below.
        sViewsWithIds.put(R.id.order, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * All bits are set at construction, so hasPendingBindings is true from the start. The
     * constructor's invalidateAll then replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPreOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemPreOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: call is 2, goOpen 4, order 5, orderNum
        // 3 and plateNumber 1, with the root card in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.base.library.widget.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.call.setTag(null);
        this.goOpen.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNum.setTag(null);
        this.plateNumber.setTag(null);
        setRootTag(root);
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
        // Only id 1 maps to the item. Other ids return false without touching the binding.
        if (1 == variableId) {
            setItem((PreOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PreOrderItem Item) {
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
            // Taking a snapshot and then clearing it under the lock means a setItem that lands
            // during the view writes leaves a new bit instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatus = null;
        java.lang.String itemDataPlateNumber = null;
        int callVISIBLECallInvisible = 0;
        com.evsavex.etc.staff.bean.PreOrder itemData = null;
        boolean itemDataUserMobileEmpty = false;
        java.lang.String itemDataUserMobile = null;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemDataId = null;
        com.evsavex.etc.staff.item.PreOrderItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null texts, a null click
                // listener, and the mobile check then runs on null.
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.data
                    itemData = item.data;
                    // read item.onClickListener
                    itemOnClickListener = item.getOnClickListener();
                }


                if (itemData != null) {
                    // read item.data.userMobile
                    itemDataUserMobile = itemData.userMobile;
                    // read item.data.id
                    itemDataId = itemData.id;
                    // read item.data.plateNumber
                    itemDataPlateNumber = itemData.plateNumber;
                }


                // read StringUtils.isEmpty(item.data.userMobile)
                itemDataUserMobileEmpty = StringUtils.isEmpty(itemDataUserMobile);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataUserMobileEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.isEmpty(item.data.userMobile) ? View.GONE : View.VISIBLE
                callVISIBLECallInvisible = ((itemDataUserMobileEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.call.setOnClickListener(itemOnClickListener);
            this.call.setVisibility(callVISIBLECallInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goOpen, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, itemDataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumber);
        }
    }
}
