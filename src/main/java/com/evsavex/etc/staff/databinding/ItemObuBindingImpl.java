/*
 * Concrete item_obu binding that tracks pending work in a dirty-flag word and copies the bound
 * OBUItem's name into tvName. setItem, or setVariable with id 1, stores the item, sets bit 0x1 and
 * requests a rebind; invalidateAll replaces the flags with 0x2 to force a full refresh.
 * executeBindings takes and clears the flags under the instance lock, then reads mItem outside it,
 * so a setItem that races a pass sets bits again and causes another pass.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.OBUItem;

public class ItemObuBindingImpl extends ItemObuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the icon, which has no binding expression, slot 2 in the bindings array; slot 0 is the
   * root LinearLayout and slot 1 is tvName.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_search_address_type_icon, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flags: 0x1 item changed, 0x2 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemObuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, indexes 0 to 2, filled by walking the inflated view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemObuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tags on the bound views now that they have been resolved into fields.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Every bit starts set, and this call narrows the flags to 0x2. The first pass therefore
    // writes tvName even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Id 1 is the item variable, the same id reported in setItem. Any other id returns false and
      // changes nothing, while a value of the wrong type fails the cast.
      if (1 == variableId) {
        setItem((com.evsavex.etc.staff.item.OBUItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable OBUItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2 full rebind. Several setItem calls before the posted rebind runs
      // collapse into one pass, which uses the last item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and this never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means changes made after this point set fresh bits instead of
      // being lost.
      mDirtyFlags = 0;
    }
    com.evsavex.etc.staff.item.OBUItem item = mItem;
    java.lang.String itemName = null;

    // Mask 0x3 covers both the item bit and the full-rebind bit. For example, 0x1 after setItem or
    // 0x2 after invalidateAll both enter, while 0 skips all work.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves itemName null, and writing null clears the name shown for an earlier
        // item in a reused view.
        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
    }
  }
}
