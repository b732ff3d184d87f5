/*
 * Writes a SelectContactItem's user name and mobile number into the contact and phone views of a
 * ConstraintLayout row. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the flags to zero under the lock. If either known bit was set, it reads
 * item.data and sets both texts.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.SelectContactItem;

public class ItemSelectContactBindingImpl extends ItemSelectContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The icon is located by R.id.icon rather than by a binding tag, and mapBindings stores it in
    // slot 3. Slots 0 to 2 hold the root, contact and phone.
    sViewsWithIds.put(R.id.icon, 3);
  }
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation. The initial -1 has every bit set.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSelectContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    // The icon is not cleared here, since it was located by id.
    this.contact.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.phone.setTag(null);
    setRootTag(root);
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
    // 1 is the only variable id this binding knows. Any other id returns false and changes
    // nothing.
    if (1 == variableId) {
      setItem((SelectContactItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SelectContactItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectContactItem item = mItem;
    String itemDataName = null;
    String itemDataMobileNumber = null;
    UserInfo itemData = null;

    // Example: with an item set, the flags are 0x1, and 0x1 & 0x3 = 1, so data is read. If the
    // item or item.data is null, both strings stay null and both views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.name;
                    // read item.data.mobileNumber
                    itemDataMobileNumber = itemData.mobileNumber;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.contact, itemDataName);
      TextViewBindingAdapter.setText(this.phone, itemDataMobileNumber);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
