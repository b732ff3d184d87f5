/*
 * Fills the dispute-performance binding's view fields from the inflated view tree and tracks
 * whether a binding pass is pending. The static table maps each view id to a slot in the array
 * that mapBindings fills. The private constructor casts those slots into the parent's fields, then
 * invalidateAll marks the binding dirty and requests a rebind. No values are bound into views:
 * executeBindings only clears mDirtyFlags, which hasPendingBindings reads, both under the object's
 * lock.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class FragmentDisputePerformanceBindingImpl extends FragmentDisputePerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor; for example
        // R.id.rl_type goes to slot 1, which is cast to LinearLayout and passed as rlType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_type, 1);
        sViewsWithIds.put(R.id.lin_product, 2);
        sViewsWithIds.put(R.id.tv_product_type, 3);
        sViewsWithIds.put(R.id.iv_productType, 4);
        sViewsWithIds.put(R.id.lin_dispute, 5);
        sViewsWithIds.put(R.id.tv_dispute_type, 6);
        sViewsWithIds.put(R.id.iv_dispute, 7);
        sViewsWithIds.put(R.id.tvDisputeExplanation, 8);
        sViewsWithIds.put(R.id.rvData, 9);
        sViewsWithIds.put(R.id.lin_condition, 10);
        sViewsWithIds.put(R.id.con_bg, 11);
        sViewsWithIds.put(R.id.rv_condition, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDisputePerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size: slot 0 for the root view plus slots 1 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDisputePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.base.library.widget.RecyclerViewBase) bindings[9]
            , (com.base.library.widget.TintTexView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the rebind it requests sees a complete
        // binding; it also replaces the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Nothing is stored, and any variableId is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super as local field count means no observable fields are registered, so
        // false tells the base no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
