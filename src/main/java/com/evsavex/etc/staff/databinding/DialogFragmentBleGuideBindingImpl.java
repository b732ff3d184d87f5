/*
 * Finds the five id-bearing views of dialog_fragment_ble_guide and its root FrameLayout, then
 * hands them to DialogFragmentBleGuideBinding. sViewsWithIds assigns slots 1 to 5 in layout-id
 * order, and mapBindings fills a six-slot array with the root in slot 0. The private constructor
 * casts each slot into its field and calls invalidateAll. mDirtyFlags, guarded by this object's
 * lock, is the only state.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class DialogFragmentBleGuideBindingImpl extends DialogFragmentBleGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // viewBackground takes slot 1 and rvData slot 5, so the array needs six entries including the
    // root's slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewBackground, 1);
    sViewsWithIds.put(R.id.rlContent, 2);
    sViewsWithIds.put(R.id.tvText, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.rvData, 5);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogFragmentBleGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogFragmentBleGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, ivClose maps to 4, so bindings[4] becomes ivClose, and bindings[1] becomes
    // viewBackground.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.base.library.widget.RecyclerViewBase) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Once the root's tag is cleared, setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x1 marks the binding dirty, and requestRebind then schedules
        // executeBindings.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are taken and cleared under one lock, so a flag set afterwards stays pending.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
