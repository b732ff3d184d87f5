/*
 * Moves a SecAccountListItem's name, phone and num into three TextViews of a LinearLayout row.
 * setItem and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock. If either of the two known bits is set, it
 * rereads the item and writes all three texts.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.staff.bean.AccountData;
import com.evsavex.etc.staff.item.SecAccountListItem;

public class ItemSecAccountListBindingImpl extends ItemSecAccountListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout root;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView phoneText;
  @NonNull
  private final TextView numText;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full invalidation. Starting at -1 sets every
   * bit, so hasPendingBindings is already true before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemSecAccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: the root at index 0 and the three text views at 1 to 3.
    // They are found through their binding tags, since no view is listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSecAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.root = (LinearLayout) bindings[0];
    // Each lookup tag is cleared once the view is held. setRootTag then stores this binding on the
    // root, so a later bind of the same view can return it.
    this.root.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.phoneText = (TextView) bindings[2];
    this.phoneText.setTag(null);
    this.numText = (TextView) bindings[3];
    this.numText.setTag(null);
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
    if (1 == variableId) {
      setItem((SecAccountListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SecAccountListItem Item) {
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
    SecAccountListItem item = mItem;
    String itemDataName = null;
    String itemPhone = null;
    AccountData itemData = null;
    String itemNum = null;

    // Worked case: after construction the flags are 0x2 and setItem makes them 0x3. Since 0x3 &
    // 0x3 is nonzero, the values are read. A null item or null data leaves the strings null, which
    // clears the matching text.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.num
                    itemNum = item.getNum();
                }
                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.name;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.nameText, itemDataName);
      TextViewBindingAdapter.setText(this.phoneText, itemPhone);
      TextViewBindingAdapter.setText(this.numText, itemNum);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is no field
    // change to react to.
    return false;
  }
}
