/*
 * Builds the concrete binding for fragment_home_v2: at construction it walks the inflated tree,
 * puts each view with a listed id into an array at a fixed index, and hands those views to the
 * parent constructor. The layout has no variables or observed fields, so the rebinding hooks have
 * nothing to compute, and executeBindings only clears the dirty flag. invalidateAll and
 * executeBindings share mDirtyFlags under the object's own lock, and hasPendingBindings reads it
 * under the same lock.
 */
package com.evsavex.etc.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.staff.R;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot where mapBindings stores that view; slot 0 is kept
        // for the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 1);
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rlMessage, 5);
        sViewsWithIds.put(R.id.ivMessage, 6);
        sViewsWithIds.put(R.id.viewMessageDot, 7);
        sViewsWithIds.put(R.id.ivCustomerService, 8);
        sViewsWithIds.put(R.id.mRefreshLayout, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.viewTransactBg, 11);
        sViewsWithIds.put(R.id.rvTransact, 12);
        sViewsWithIds.put(R.id.viewTodoList, 13);
        sViewsWithIds.put(R.id.tvTodoListTitle, 14);
        sViewsWithIds.put(R.id.tvTodoListMore, 15);
        sViewsWithIds.put(R.id.tabTodoList, 16);
        sViewsWithIds.put(R.id.rvToDoList, 17);
        sViewsWithIds.put(R.id.cardBanner, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.tvTrainTitle, 20);
        sViewsWithIds.put(R.id.ivProductIntroduction, 21);
        sViewsWithIds.put(R.id.ivTrain, 22);
        sViewsWithIds.put(R.id.tvAfterSalesTitle, 23);
        sViewsWithIds.put(R.id.ivWorkOrder, 24);
        sViewsWithIds.put(R.id.ivObuChange, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; each argument reads the slot the static
        // map gave that id, so renumbering the map without changing these indexes would pair a
        // field with the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.evsavex.etc.app.view.TopBanner) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[11]
            );
        // Slot 0 holds the layout's root; its plain tag is cleared, and setRootTag then links root
        // to this binding so later bind calls can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, since there are no variables needing bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is never
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; with no expressions to evaluate, the
            // flags are not even read first.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
