/*
 * Finds the enterprise row's views once and records which inputs changed as bits in mDirtyFlags.
 * On each rebind it copies status text, status color, creation time and company name from mData
 * into the views. setData and invalidateAll set bits and schedule a rebind, and executeBindings
 * later takes and clears them. onFieldChange watches nothing, so editing fields of an
 * EnterpriseInfo that is already set does not refresh the row until setData or invalidateAll runs
 * again.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ItemActivityEnterpriseListBindingImpl extends ItemActivityEnterpriseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnReSubmit, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ItemActivityEnterpriseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivityEnterpriseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order: slot 4 becomes btnReSubmit, 3 tvDate, 2 tvName
        // and 1 tvStatus. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tags that were used to locate these views. setRootTag then records this
        // binding on the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 1. Since 0x2 & 0x3 is 2, the next pass writes all
                // views even if mData never changed.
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
        // Variable id 2 is data, and any other id is refused with false. A value of another type
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setData((com.evsavex.etc.staff.bean.EnterpriseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.staff.bean.EnterpriseInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking and clearing the flags under the lock means a setData that arrives during
            // this pass sets a fresh bit and causes another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetStatusText = null;
        int dataGetStatusTextColor = 0;
        com.evsavex.etc.staff.bean.EnterpriseInfo data = mData;
        java.lang.String dataCreateTime = null;
        java.lang.String dataCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: null texts and color 0, which as
                // an ARGB value is fully transparent.
                if (data != null) {
                    // read data.statusText
                    dataGetStatusText = data.getStatusText();
                    // read data.statusTextColor
                    dataGetStatusTextColor = data.getStatusTextColor();
                    // read data.createTime
                    dataCreateTime = data.createTime;
                    // read data.companyName
                    dataCompanyName = data.companyName;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCompanyName);
            this.tvStatus.setTextColor(dataGetStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataGetStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
