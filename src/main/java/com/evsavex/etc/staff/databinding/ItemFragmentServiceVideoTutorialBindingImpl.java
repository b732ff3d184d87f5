/*
 * Copies a VideoTutorialBean's image, name and hint into a row, and also stores isTop and
 * isBottom. Each setter and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the object lock, then writes the views from
 * the bean only. Bits 0x1, 0x2 and 0x4 track data, isTop and isBottom, and 0x8 is the full refresh
 * set by the constructor.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows a video tutorial: image, name and hint. DefaultAdapter passes the bean as variable 1; a ETCVideoTutorialItem row passes the item under the same id, which is left to the item (it sets the image).
 */
public class ItemFragmentServiceVideoTutorialBindingImpl extends ItemFragmentServiceVideoTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so it is found by its id and put in slot 3.
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFragmentServiceVideoTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the name at 1, the hint at 2 and the image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentServiceVideoTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit 0x8, which passes the 0xf test.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            // For id 1, a null or a VideoTutorialBean is stored. Any other object is not stored
            // and false is returned, leaving the views as they were.
            if (variable == null || variable instanceof com.evsavex.etc.staff.bean.VideoTutorialBean) {
                setData((com.evsavex.etc.staff.bean.VideoTutorialBean) variable);
            }
            else {
                variableSet = false;
            }
        }
        else if (3 == variableId) {
            // Ids 3 and 4 cast without checking, so a non-null value that is not a Boolean throws
            // ClassCastException.
            setIsTop((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setIsBottom((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evsavex.etc.staff.bean.VideoTutorialBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Each setter sets its own bit and reports under the id that setVariable maps to it:
            // data 1, isTop 3, isBottom 4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setIsTop(@Nullable java.lang.Boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            // Bit 0x2 alone still passes the 0xf mask, so setting isTop re-runs the writes from
            // data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setIsBottom(@Nullable java.lang.Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags in one locked step; a setter called during the
            // pass leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataResImage = 0;
        java.lang.String dataName = null;
        java.lang.String dataHint = null;
        com.evsavex.etc.staff.bean.VideoTutorialBean data = mData;

        // The 0xf mask covers all four bits, so any setter or a full refresh reloads the name,
        // hint and image from data. For example, flags 0x8 | 0x2 = 0xa give a non-zero AND.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null bean leaves the locals at 0 and null.
                if (data != null) {
                    // read data.resImage
                    dataResImage = data.resImage;
                    // read data.name
                    dataName = data.name;
                    // read data.hint
                    dataHint = data.hint;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1
            if (data != null) {
                // With a null bean the image is left unchanged and keeps whatever picture it
                // already had. The two texts are still cleared.
                this.ivImage.setImageResource(dataResImage);
            }

            // A null name or hint leaves that view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHint);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isTop
        flag 2 (0x4L): isBottom
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
