/*
 * Maps the home row's three views and copies a FunctionBean's image and name into them. setItem
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the bean once and writes every view. Bit 0x1
 * means the item changed and 0x2 means a full refresh, so a freshly built binding draws once even
 * before any item is given.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows one home entry: its image and name (HomeFragmentV2 passes the FunctionBean as variable 11).
 */
public class ItemFragmentHomeEtcBindingImpl extends ItemFragmentHomeEtcBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFragmentHomeEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root layout at 0, the image at 1 and the text at 2. No
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that bind() on the same view can return it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing, so any pending item bit is dropped. 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        // Only id 11 is accepted; any other id returns false, so a caller can see the variable
        // does not belong to this layout. A non-null value that is not a FunctionBean makes the
        // cast throw ClassCastException.
        if (11 == variableId) {
            setItem((com.evsavex.etc.staff.bean.FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.staff.bean.FunctionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Done under the same lock that executeBindings holds while it reads and zeroes the
            // flags, so the bit is not lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call registers zero, so no field
        // change triggers a rebind. Only setItem and invalidateAll do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags to zero in one locked step. A setItem arriving
            // during the pass sets a new bit and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImage = 0;
        java.lang.String itemName = null;
        com.evsavex.etc.staff.bean.FunctionBean item = mItem;

        // For example, after the constructor the flags are 0x2 and after setItem they are 0x3.
        // Either way the AND with 0x3 is non-zero and the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the locals keep their defaults, 0 and null.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            if (item != null) {
                this.mboundView1.setImageResource(itemImage);
            } else {
                // A null item clears the image instead of passing resource id 0.
                this.mboundView1.setImageDrawable(null);
            }

            // A null name leaves the view showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
