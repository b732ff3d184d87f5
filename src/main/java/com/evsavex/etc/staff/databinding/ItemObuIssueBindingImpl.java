/*
 * Concrete item_obu_issue binding that fills orderNum, plateNumber and success from the OrderBean
 * held in the bound item's data field. It leaves type, order and goOpen untouched. State changes
 * follow one cycle: setItem or setVariable marks bit 0x1, invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings then swaps the flags to zero under the lock and writes all
 * three texts whenever either bit was set.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.item.OBUIssueItem;

public class ItemObuIssueBindingImpl extends ItemObuIssueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are found by id: type, order and go_open get slots 4, 5 and
   * 6. Slots 0 to 3 hold the card root, plateNumber, orderNum and success.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.type, 4);
    sViewsWithIds.put(R.id.order, 5);
    sViewsWithIds.put(R.id.go_open, 6);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  // dirty flags: 0x1 item changed, 0x2 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemObuIssueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indexes 0 to 6, matching the mapping above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemObuIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order (goOpen, order, orderNum, plateNumber,
    // success, type), not slot order. So slot 6 becomes goOpen and slot 4 becomes type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the three views that executeBindings writes carry marker tags to clear.
    this.orderNum.setTag(null);
    this.plateNumber.setTag(null);
    this.success.setTag(null);
    setRootTag(root);
    // Narrows the all-ones starting flags to 0x2, so the first pass writes the three texts even
    // with no item.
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
      // Id 1 is the item variable; other ids return false and leave state alone.
      if (1 == variableId) {
        setItem((com.evsavex.etc.staff.item.OBUIssueItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable OBUIssueItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Keeps any pending full-rebind bit. Rebinds requested before the posted pass runs collapse
      // into a single pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // Swapping under the lock means a later setItem sets new bits and triggers its own pass.
      mDirtyFlags = 0;
    }
    com.evsavex.etc.staff.item.OBUIssueItem item = mItem;
    com.evsavex.etc.staff.bean.OrderBean itemData = null;
    java.lang.String orderBeanPlateNumber = null;
    java.lang.String orderBeanStatusDesc = null;
    java.lang.String orderBeanId = null;

    // Enters for 0x1, 0x2 or 0x3, and skips only when nothing is pending.
    if ((dirtyFlags & 0x3L) != 0) {

        // Checking each level before reading the next keeps a null item, or an item whose data is
        // null, from throwing. Either case leaves all three strings null.
        if (item != null) {
          // read item.data
          itemData = item.data;
        }


        if (itemData != null) {
          // read item.data.plateNumber
          orderBeanPlateNumber = itemData.plateNumber;
          // read item.data.statusDesc
          orderBeanStatusDesc = itemData.statusDesc;
          // read item.data.id
          orderBeanId = itemData.id;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Null values clear text left by an earlier item in a reused row. orderNum shows the order
      // id and success shows the status description.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, orderBeanId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, orderBeanPlateNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.success, orderBeanStatusDesc);
    }
  }
}
