/*
 * Locates the OBU change row's views once and, on each rebind, fills the date, formatted license
 * plate and colored status text from mData. setData and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and writes the three bound views if
 * any bit is set. btnActivation, tvOriginalObuNo and tvNewObuNo are never written here, so they
 * keep what the layout or outside code gives them.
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

public class ItemActivityObuchangeListBindingImpl extends ItemActivityObuchangeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are mapped by id alone into slots 4 to 6. The root and the three bound
        // text views take slots 0 to 3 through binding tags.
        sViewsWithIds.put(R.id.tvOriginalObuNo, 4);
        sViewsWithIds.put(R.id.tvNewObuNo, 5);
        sViewsWithIds.put(R.id.btnActivation, 6);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ItemActivityObuchangeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivityObuchangeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes btnActivation, 3 tvDate, 2 tvLicensePlate, 5 tvNewObuNo, 4
        // tvOriginalObuNo and 1 tvStatus. Zero tracked fields means editing a record in place
        // never refreshes the row.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the views that were found through binding tags have their tag cleared. setRootTag
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvStatus.setTag(null);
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
        // Variable id 2 is data, and other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setData((com.evsavex.etc.staff.bean.ObuChangeRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.staff.bean.ObuChangeRecord Data) {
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
            // Snapshot and clear under the lock, so a setData during this pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetStatusText = null;
        int dataGetStatusTextColor = 0;
        com.evsavex.etc.staff.bean.ObuChangeRecord data = mData;
        java.lang.CharSequence tvLicensePlateAndroidStringCompanyN = null;
        java.lang.String tvDateDataCreateTime = null;
        java.lang.String dataPlateNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the text values stay null and the color stays 0, a fully
                // transparent ARGB value.
                if (data != null) {
                    // read data.statusText
                    dataGetStatusText = data.getStatusText();
                    // read data.statusTextColor
                    dataGetStatusTextColor = data.getStatusTextColor();
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read data.createTime
                    tvDateDataCreateTime = data.createTime;
                }


                // read com.evsavex.etc.staff.utils.TextHandleUtil.licensePlateTextHandle(data.plateNumber)
                tvLicensePlateAndroidStringCompanyN = com.evsavex.etc.staff.utils.TextHandleUtil.licensePlateTextHandle(dataPlateNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, tvLicensePlateAndroidStringCompanyN);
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
