/*
 * Finds the four text views of dialog_car_info and its root LinearLayout, and passes them to
 * DialogCarInfoBinding. sViewsWithIds assigns slots 1 to 4, and mapBindings fills a five-slot
 * array with the root in slot 0. The private constructor casts each slot into its field and calls
 * invalidateAll. The only state is mDirtyFlags, guarded by this object's lock.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class DialogCarInfoBindingImpl extends DialogCarInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow this table, not the constructor's parameter order: plateNumber is slot 1, while
    // address, the first parameter, is slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plateNumber, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.phone, 3);
    sViewsWithIds.put(R.id.address, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced through the table, bindings[4] becomes address, [2] becomes name, [3] becomes phone
    // and [1] becomes plateNumber.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // No observable fields are watched, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing under the lock makes hasPendingBindings return false once this pass has taken
        // the flags.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
