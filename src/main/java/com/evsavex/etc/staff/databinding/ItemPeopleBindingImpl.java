/*
 * Binds a PeopleItem onto a row: the data's name goes into tvName, isManager shows or hides an
 * unnamed text view, and isUpdate shows or hides imgMore. setItem and invalidateAll set dirty bits
 * under a lock on this object and request a rebind. executeBindings then snapshots and clears the
 * bits, derives the three values from the item's data and writes them in one block.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.ChildInfo;
import com.evsavex.etc.staff.item.PeopleItem;

public class ItemPeopleBindingImpl extends ItemPeopleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the address-type icon has an id and no binding expression, so it is found by id into
     * slot 4 of the five-slot array, and its tag is never cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks an item change and 0x2 a full rebind. Starting at -1 sets both, so the first
     * pass binds every view.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_address_type_icon, 4);
    }

    public ItemPeopleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemPeopleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // Slot 3 is imgMore, slot 4 is the icon, slot 1 is tvName, slot 2 is an unnamed text view
        // and slot 0 is the root LinearLayout.
        super(bindingComponent, view, 0, (ImageView) objArray[3], (ImageView) objArray[4], (TextView) objArray[1]);

        // Clears the lookup tag on each view that was found by tag.
        imgMore.setTag(null);

        mboundView0 = (LinearLayout) objArray[0];
        mboundView0.setTag(null);

        mboundView2 = (TextView) objArray[2];
        mboundView2.setTag(null);

        tvName.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    private final LinearLayout mboundView0;

    /**
     * A text view with no id, kept privately because its visibility depends on isManager.
     */
    private final TextView mboundView2;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which is handled exactly like an item change.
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
        // Id 1 is the only variable. Other ids return false, and a value that is not a PeopleItem
        // makes the cast throw.
        if (1 == variableId) {
            setItem((PeopleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PeopleItem Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 1, then asks for the rebind that runs
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setItem during this pass triggers a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PeopleItem Item = mItem;
        java.lang.String dataName = null;

        int TextViewViewAndroidVisibility = 0;
        int ViewAndroidVisibility = 0;
        boolean TextViewViewisManager = false;
        ChildInfo data0 = null;
        boolean isUpdate = false;

        if ((dirtyFlags & 0x3L) != 0) {



            if (Item != null) {
                // read Item.data
                data0 = Item.data;
            }


            // If either the item or its data is null, both flags stay false and the name stays
            // null, so both optional views are GONE and tvName is bound with null text.
            if (data0 != null) {
                // read Item.data.isManager
                TextViewViewisManager = data0.isManager;
                // read Item.data.name
                dataName = data0.name;
                // read Item.data.isUpdate
                isUpdate = data0.isUpdate;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TextViewViewisManager) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isUpdate) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (Item.data.isManager) ? (View.VISIBLE) : (View.GONE)
                TextViewViewAndroidVisibility = ((TextViewViewisManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (Item.data.isUpdate) ? (View.VISIBLE) : (View.GONE)
                ViewAndroidVisibility = ((isUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgMore.setVisibility(ViewAndroidVisibility);
            this.mboundView2.setVisibility(TextViewViewAndroidVisibility);
            TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to the superclass is 0, so nothing is observed and no field change
        // is ever handled.
        return false;
    }
}
