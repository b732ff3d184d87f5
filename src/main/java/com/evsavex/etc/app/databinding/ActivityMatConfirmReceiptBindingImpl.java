/*
 * Binds a material order detail and its receipt activity onto a scroll layout of text rows, three
 * count inputs and five clickable views. Setters mark bit 0x1 or 0x2 and request a rebind.
 * executeBindings snapshots and clears the bits, then rewrites texts and field visibility when the
 * detail changed, and listeners on any change. The category decides which count fields show: a
 * package shows the OBU and card fields, ETC or OBU shows one of them, and any other category
 * shows only the all-in-one field.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows the order (material, shipped count, tracking number), fills and shows the count fields its
 * category takes with the saved counts, and sends the buttons to the activity with the detail.
 */
public class ActivityMatConfirmReceiptBindingImpl extends ActivityMatConfirmReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The remark field, picture row and picture list carry no expressions. They are found by
        // id at slots 10 to 12.
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.lin_pic, 11);
        sViewsWithIds.put(R.id.rv_pic, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.Button mboundView13;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMatConfirmReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13, the last being the button at bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMatConfirmReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base class order, etAioNum is bindings[7], etEtcNum [6], etObuNum [5] and
        // etRemark [10].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView13.setTag(null);
        // The three count fields lose their binding tags because they are bound. etRemark is not
        // tagged this way because it was found by id.
        this.etAioNum.setTag(null);
        this.etEtcNum.setTag(null);
        this.etObuNum.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. Both masks below include it, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        if (com.evsavex.etc.app.BR.activity == variableId) {
            setActivity((com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity) variable);
        }
        else if (com.evsavex.etc.app.BR.detail == variableId) {
            setDetail((com.evsavex.etc.app.bean.MatOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // A new activity only affects the listeners; the 0x6 text mask excludes this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evsavex.etc.app.BR.activity);
        super.requestRebind();
    }

    public void setDetail(@Nullable com.evsavex.etc.app.bean.MatOrderDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The detail bit is in both masks, so texts, visibility and listeners are all
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evsavex.etc.app.BR.detail);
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
            // Taking and zeroing the bits together means a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailMatName = null;
        java.lang.String detailTrackNo = null;
        java.lang.String detailObuNum = null;
        java.lang.String detailEtcNum = null;
        int obuVisibility = 0;
        int etcVisibility = 0;
        int aioVisibility = 0;
        final com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity activity = mActivity;
        final com.evsavex.etc.app.bean.MatOrderDetail detail = mDetail;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null detail all three visibilities stay 0, which is View.VISIBLE. Every
                // count field is shown and emptied, and the text rows are cleared.
                if (detail != null) {
                    // read (detail.getMatName() + "  发货数量：" + detail.getMovNum())
                    detailMatName = (detail.getMatName() + "  发货数量：" + detail.getMovNum());
                    // read ("物流单号：" + detail.getTrackNo())
                    detailTrackNo = ("物流单号：" + (detail.getTrackNo() == null ? "" : detail.getTrackNo()));
                    // read String.valueOf(detail.getObuNum()), String.valueOf(detail.getEtcNum())
                    detailObuNum = java.lang.String.valueOf(detail.getObuNum());
                    detailEtcNum = java.lang.String.valueOf(detail.getEtcNum());
                    // a package counts OBUs and cards, an ETC or OBU order one of them, anything else all-in-one devices
                    boolean isPackage = com.evsavex.etc.app.bean.MatCat.PACKAGE.getCatId().equals(detail.getCatId());
                    boolean isEtc = com.evsavex.etc.app.bean.MatCat.ETC.getCatId().equals(detail.getCatId());
                    boolean isObu = com.evsavex.etc.app.bean.MatCat.OBU.getCatId().equals(detail.getCatId());
                    // Worked example: an ETC category gives isEtc true. The OBU field is GONE, the
                    // card field VISIBLE and the all-in-one field GONE. A package makes the first
                    // two VISIBLE and the last GONE.
                    obuVisibility = (isPackage || isObu ? android.view.View.VISIBLE : android.view.View.GONE);
                    etcVisibility = (isPackage || isEtc ? android.view.View.VISIBLE : android.view.View.GONE);
                    aioVisibility = (isPackage || isEtc || isObu ? android.view.View.GONE : android.view.View.VISIBLE);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailMatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailTrackNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etObuNum, detailObuNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEtcNum, detailEtcNum);
            // The all-in-one field is filled from the same OBU count string as etObuNum, not from
            // a separate value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAioNum, detailObuNum);
            this.etObuNum.setVisibility(obuVisibility);
            this.etEtcNum.setVisibility(etcVisibility);
            this.etAioNum.setVisibility(aioVisibility);
        }
        // A null activity clears every click handler. Otherwise each lambda holds the detail of
        // this pass, so a new detail needs this block rerun.
        if ((dirtyFlags & 0x7L) != 0) {
            // android:onClick="@{() -> activity.xxx(detail)}"
            this.mboundView3.setOnClickListener(activity == null ? null : v -> activity.copyTrackNo(detail));
            this.mboundView4.setOnClickListener(activity == null ? null : v -> activity.skip2SegDetail(detail));
            this.mboundView8.setOnClickListener(activity == null ? null : v -> activity.saveMatNum(detail));
            this.mboundView9.setOnClickListener(activity == null ? null : v -> activity.querySignUrl(detail));
            this.mboundView13.setOnClickListener(activity == null ? null : v -> activity.confirmReceive(detail));
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
