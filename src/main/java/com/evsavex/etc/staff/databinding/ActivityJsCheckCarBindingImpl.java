/*
 * Implements the car-check binding for a layout with no variables and no observed fields. A static
 * table maps twenty-three view ids to slots 1 to 23 of the array that mapBindings fills, and slot
 * 0 is the root ScrollView. The private constructor casts every slot into the abstract
 * constructor's alphabetical parameter order, then tags the root and calls invalidateAll. The
 * remaining overrides keep one dirty bit and perform no binding.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class ActivityJsCheckCarBindingImpl extends ActivityJsCheckCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the bindings[] index the private constructor reads for that view.
        // For example, R.id.address at 15 feeds the first, address, parameter and
        // R.id.keyboard_view at 23 feeds keyboardView. Renumbering one side without the other puts
        // views in the wrong fields or fails a cast.
        sViewsWithIds.put(R.id.ll_step, 1);
        sViewsWithIds.put(R.id.step_view, 2);
        sViewsWithIds.put(R.id.ll_tips, 3);
        sViewsWithIds.put(R.id.ll_plateNumber, 4);
        sViewsWithIds.put(R.id.plateNumber, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.id_card_front, 7);
        sViewsWithIds.put(R.id.img_id_card_front, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.id_card_back, 10);
        sViewsWithIds.put(R.id.img_id_card_back, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.bankOwner, 13);
        sViewsWithIds.put(R.id.idCard, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.phone, 16);
        sViewsWithIds.put(R.id.color, 17);
        sViewsWithIds.put(R.id.ll_code, 18);
        sViewsWithIds.put(R.id.edit_code, 19);
        sViewsWithIds.put(R.id.btn_send, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
        sViewsWithIds.put(R.id.keyboard_view, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityJsCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the root slot 0 plus the twenty-three ids mapped above, the highest being 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityJsCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (com.base.library.widget.ItemMenuView) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.inputmethodservice.KeyboardView) bindings[23]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (com.evsavex.etc.staff.view.HorizontalStepView) bindings[2]
            );
        // The root is a ScrollView. Its tag is cleared after mapping, and setRootTag then links
        // the root to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true from invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one synchronized block so hasPendingBindings sees a
        // consistent value; the copy goes unused because the layout binds no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
