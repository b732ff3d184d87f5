/*
 * Renders a BleGuideItem into one image and two texts. setItem and invalidateAll mark bits in a
 * dirty mask and request a rebind; executeBindings snapshots and clears the mask under the lock
 * and, when bit 0x1 or 0x2 is set, copies imageRes, hint and text into the views. The constructor
 * calls invalidateAll so the views are bound at least once.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDialogFragmentBleGuideBindingImpl extends ItemDialogFragmentBleGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDialogFragmentBleGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots found only by tag: 0 is the root LinearLayout, 1 is tvText, 2 is tvHint and 3
        // is ivImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDialogFragmentBleGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.ImageViewBase) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view has its tag cleared once it has been captured.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones mask with 0x2, so the next pass binds every view.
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
            // Id 1 matches the id passed to notifyPropertyChanged in setItem; any other id returns
            // false, and a value that is not a BleGuideItem throws ClassCastException.
            if (1 == variableId) {
                setItem((com.evsavex.etc.staff.item.BleGuideItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.staff.item.BleGuideItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: right after construction the mask is 0x2; setItem makes it 0x3, and one
            // binding pass clears it to 0.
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
            mDirtyFlags = 0;
        }
        // These are the values used when item is null: 0 for the image resource and null for both
        // strings.
        int itemImageRes = 0;
        java.lang.String itemHint = null;
        com.evsavex.etc.staff.item.BleGuideItem item = mItem;
        java.lang.String itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three reads share one null check, so a null item sends these defaults to all
                // three views in the same pass.
                if (item != null) {
                    // read item.imageRes
                    itemImageRes = item.imageRes;
                    // read item.hint
                    itemHint = item.hint;
                    // read item.text
                    itemText = item.text;
                }


                // read com.evsavex.etc.staff.binding.BindingAdapterUtils.setImg(ivImage, itemImageRes)
                com.evsavex.etc.staff.binding.BindingAdapterUtils.setImg(this.ivImage, itemImageRes);
                // read item.hint
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, itemHint);
                // read item.text
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
