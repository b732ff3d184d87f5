/*
 * On each rebind, takes the image, text, video visibility and a video click handler from mItem and
 * applies them to ivImage, tvText and tvVideo. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, then writes every view if
 * either bit was set. Clicks on tvVideo pass through one cached OnClickListenerImpl that forwards
 * to the item bound at the last rebind.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemActivityObuActivationBindingImpl extends ItemActivityObuActivationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone, so the root and all three views are located through binding
     * tags into the 4 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mItemOnVideoClickListener;

    public ItemActivityObuActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivityObuActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ivImage, 2 tvText and 1 tvVideo. Zero tracked fields means changes inside an
        // item never trigger a rebind by themselves.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ImageViewBase) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone forces a full pass, because 0x2 & 0x3 is nonzero.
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
        // Variable id 1 is item, and other ids return false. A wrong value type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setItem((com.evsavex.etc.staff.item.OBUActivationProcessItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.staff.item.OBUActivationProcessItem Item) {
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
        // Taking and clearing the flags under the lock keeps a concurrent setItem from being lost;
        // it just schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImage = 0;
        java.lang.String itemText = null;
        int itemVideoVisibility = 0;
        com.evsavex.etc.staff.item.OBUActivationProcessItem item = mItem;
        android.view.View.OnClickListener itemOnVideoClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null the defaults stay: image 0, null text, visibility 0
                // (View.VISIBLE) and a null listener, which removes any earlier click handler from
                // tvVideo.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.text
                    itemText = item.text;
                    // read item.getVideoVisibility()
                    itemVideoVisibility = item.getVideoVisibility();
                    // read (item)::onVideoClick
                    itemOnVideoClickListener = (((mItemOnVideoClickListener == null) ? (mItemOnVideoClickListener = new OnClickListenerImpl()) : mItemOnVideoClickListener).setValue(item));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evsavex.etc.staff.binding.BindingAdapterUtils.setImg(this.ivImage, itemImage);
            this.tvText.setText(itemText);
            this.tvVideo.setVisibility(itemVideoVisibility);
            this.tvVideo.setOnClickListener(itemOnVideoClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evsavex.etc.staff.item.OBUActivationProcessItem value;
        /**
         * Returns null for a null item so that no listener gets installed. In executeBindings it
         * is only reached with a non-null item.
         */
        public OnClickListenerImpl setValue(com.evsavex.etc.staff.item.OBUActivationProcessItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the item stored by the last setValue. The value is set before the
            // listener reaches tvVideo.
            this.value.onVideoClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
