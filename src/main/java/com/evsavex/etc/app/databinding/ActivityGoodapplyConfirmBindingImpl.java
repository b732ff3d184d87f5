/*
 * Binds a goods-application detail and its confirm activity onto a scroll layout of text rows, two
 * count inputs and five clickable views. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, then rewrites only the views those bits affect. A detail change rewrites texts, the
 * hint and the card field's visibility. Any change rebuilds the click listeners, which capture the
 * activity and detail current at that bind.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Shows the application (material, applied count, tracking number), fills the count fields with
 * the saved counts (a package, type 0, has an OBU and a card field, anything else one field) and
 * sends the buttons to the activity with the detail.
 */
public class ActivityGoodapplyConfirmBindingImpl extends ActivityGoodapplyConfirmBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no expression are found by id and placed at slots 9 to 11 of the
        // bindings array, after the slots for bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_remark, 9);
        sViewsWithIds.put(R.id.lin_pic, 10);
        sViewsWithIds.put(R.id.rv_pic, 11);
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
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGoodapplyConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12; the highest slot holds the button at
        // bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGoodapplyConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which is why onFieldChange has no cases.
        // The views follow the base class constructor's parameter order, so reordering either side
        // swaps fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView12 = (android.widget.Button) bindings[12];
        // Once mapBindings has located each bound view, clearing its tag removes the binding
        // marker the layout placed on it.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView12.setTag(null);
        this.etEtcNum.setTag(null);
        this.etObuNum.setTag(null);
        // Ties this binding to the root view; the final invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and every mask in executeBindings includes it. So
                // this one bit rewrites all views, while the setters only set 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran after the last
            // executeBindings. The field starts as all ones, so this is true until the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.evsavex.etc.app.BR.activity == variableId) {
            setActivity((com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity) variable);
        }
        else if (com.evsavex.etc.app.BR.detail == variableId) {
            setDetail((com.evsavex.etc.app.bean.GoodApplyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x1 is set, so a new activity passes the 0x7 listener mask but not the 0x6
            // text mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evsavex.etc.app.BR.activity);
        super.requestRebind();
    }

    public void setDetail(@Nullable com.evsavex.etc.app.bean.GoodApplyDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new detail rewrites texts and listeners.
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
            // The bits are read and cleared in one locked step. A setter that runs during the bind
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailMatName = null;
        java.lang.String detailTrackNo = null;
        java.lang.String detailObuNum = null;
        java.lang.String detailEtcNum = null;
        java.lang.String obuHint = null;
        int etcVisibility = 0;
        // The fields are copied to finals so the lambdas below capture the values of this pass.
        final com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity activity = mActivity;
        final com.evsavex.etc.app.bean.GoodApplyDetail detail = mDetail;

        // Worked example: after only setActivity, dirtyFlags is 0x1, and 0x1 & 0x6 is 0. This
        // block and the next are skipped, and only the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null detail the strings stay null and etcVisibility stays 0, which is
                // View.VISIBLE. The fields are emptied and the card field is shown. A null
                // tracking number becomes an empty string, so the label never reads "null".
                if (detail != null) {
                    // read (detail.getMatName() + "  申请数量：" + detail.getNumber())
                    detailMatName = (detail.getMatName() + "  申请数量：" + detail.getNumber());
                    // read ("物流单号：" + detail.getTrackNo())
                    detailTrackNo = ("物流单号：" + (detail.getTrackNo() == null ? "" : detail.getTrackNo()));
                    detailObuNum = java.lang.String.valueOf(detail.getObuNum());
                    detailEtcNum = java.lang.String.valueOf(detail.getEtcNum());
                    // read (detail.getEquipmentType() == 0 ? "OBU数量" : "收货数量")
                    obuHint = (detail.getEquipmentType() == 0 ? "OBU数量" : "收货数量");
                    // Type 0 shows the card field. Any other type uses GONE, so the field takes no
                    // space.
                    etcVisibility = (detail.getEquipmentType() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailMatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailTrackNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etObuNum, detailObuNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEtcNum, detailEtcNum);
            // The hint is set directly on the view; it switches between the two labels chosen
            // above.
            this.etObuNum.setHint(obuHint);
            this.etEtcNum.setVisibility(etcVisibility);
        }
        // A null activity sets null listeners, which removes click handling. Otherwise each lambda
        // captures the detail of this pass, so a later setDetail (0x2) must rerun this block to
        // keep the clicks current.
        if ((dirtyFlags & 0x7L) != 0) {
            // android:onClick="@{() -> activity.xxx(detail)}"
            this.mboundView3.setOnClickListener(activity == null ? null : v -> activity.copyTrackNo(detail));
            this.mboundView4.setOnClickListener(activity == null ? null : v -> activity.skip2SegDetail(detail));
            this.mboundView7.setOnClickListener(activity == null ? null : v -> activity.saveMatNum(detail));
            this.mboundView8.setOnClickListener(activity == null ? null : v -> activity.querySignUrl(detail));
            this.mboundView12.setOnClickListener(activity == null ? null : v -> activity.confirmReceive(detail));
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
