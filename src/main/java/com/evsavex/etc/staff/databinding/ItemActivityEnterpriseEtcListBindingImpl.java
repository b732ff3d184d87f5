/*
 * Fills an enterprise ETC order row. setData stores the order and sets dirty bit 0x1, and
 * executeBindings copies the plate number, getStatusText(), the strategy name and the creation
 * time into four text views. Bit 0x2 is the full-refresh flag from invalidateAll, and both bits
 * cause the same update of all four texts. A null order blanks all four. The activation button is
 * passed to the superclass and receives no data here.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows the enterprise ETC order: plate, status in its colour, strategy and time.
 */
public class ItemActivityEnterpriseEtcListBindingImpl extends ItemActivityEnterpriseEtcListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id btn_activation lands in slot 5 of the six-slot array. Slots 0 to 4 hold
        // the root layout and the four text views, and slot 1 becomes tvStrategy in the
        // superclass.
        sViewsWithIds.put(R.id.btn_activation, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemActivityEnterpriseEtcListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot index plus one; a smaller count would leave no room for
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemActivityEnterpriseEtcListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the mapping tags on the root and the four text views; the button's tag is not
        // touched. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvStrategy.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with the full-refresh bit. Nothing is lost, since
                // either bit selects the same work in executeBindings.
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
        // Only id 2 binds an order. Other ids return false, and an object of another type passed
        // for id 2 fails the cast with ClassCastException.
        if (2 == variableId) {
            setData((com.evsavex.etc.staff.bean.EnterpriseETCOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evsavex.etc.staff.bean.EnterpriseETCOrder Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 2, the same id setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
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
            // Takes a snapshot of the flags and clears them under the lock, so a setData arriving
            // mid-bind marks a new pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlateNumber = null;
        java.lang.String dataStatusText = null;
        java.lang.String dataStrategyName = null;
        java.lang.String dataCreateTime = null;
        com.evsavex.etc.staff.bean.EnterpriseETCOrder data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every local stays null, and all four text views are set to
                // null, which clears the row.
                if (data != null) {
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read data.getStatusText()
                    dataStatusText = data.getStatusText();
                    // read data.strategyName
                    dataStrategyName = data.strategyName;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrategy, dataStrategyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCreateTime);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
