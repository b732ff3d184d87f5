/*
 * Binds a FilterCondition to a single TextView: its value becomes the text, and its select state
 * picks the colour. The constructor maps tv_condition into slot 1 of a two-slot array. setVariable
 * and setCondition route a new value into mCondition and raise flag 0x1, while invalidateAll
 * raises 0x2. executeBindings applies the text and colour whenever either flag is set.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.bean.FilterCondition;
import com.evsavex.etc.staff.R;

/**
 * Shows a filter choice; the chosen one in the main colour. DefaultAdapter also sets its first/last-row flags (ids 3 and 4, Booleans); 4 is also condition's id, so only a FilterCondition is taken for it.
 */
public class ItemLayoutConditionBindingImpl extends ItemLayoutConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id'd view. It takes slot 1 after the root in slot 0.
        sViewsWithIds.put(R.id.tv_condition, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and tv_condition.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all, and 0x1 is kept for condition changes.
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
        // Takes the value only when it is null or a FilterCondition. Any other object under this
        // id returns false and leaves mCondition unchanged.
        if (BR.condition == variableId && (variable == null || variable instanceof FilterCondition)) {
            setCondition((FilterCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCondition(@Nullable FilterCondition Condition) {
        // Stores first, then raises 0x1 under the lock, so the next pass reads the new value.
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change, then queues a rebind.
        notifyPropertyChanged(BR.condition);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterCondition condition = mCondition;
        // Mask 0x3 matches both a new condition (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null condition sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, condition == null ? null : condition.getValue());
            // Uses mainColor only when a condition is present and isSelect() is true, otherwise
            // black1. For example, a null condition gives black1.
            this.tvCondition.setTextColor(getRoot().getResources().getColor(condition != null && condition.isSelect() ? R.color.mainColor : R.color.black1));
        }
    }

    /**
     * Initialized with every bit set, so the first pass always runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
