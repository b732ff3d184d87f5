/*
 * Fills a CardView stock row from a StockItem. The category and material names come from
 * item.data, a stock string from norStock() goes into the num view, and getColor() becomes the
 * category text colour. As in the other rows, setItem and invalidateAll raise bits in mDirtyFlags
 * and request a rebind. executeBindings consumes those bits under the lock before writing the
 * views.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.StockBean;
import com.evsavex.etc.staff.item.StockItem;

public class ItemStockBindingImpl extends ItemStockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tips and now carry ids, so mapBindings places them by id at slots 4 and 5. Slots 0 to 3 hold
    // the root, matName, catName and num, found through their tags.
    sViewsWithIds.put(R.id.tips, 4);
    sViewsWithIds.put(R.id.now, 5);
  }
  @NonNull
  private final CardView root;

  private long mDirtyFlags = -1L;

  public ItemStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root plus the five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: catName is slot 2, matName 1, now 5, num 3 and tips 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (ShapeTextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.catName.setTag(null);
    this.matName.setTag(null);
    this.root = (CardView) bindings[0];
    this.root.setTag(null);
    this.num.setTag(null);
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
      setItem((StockItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable StockItem Item) {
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
    StockItem item = mItem;
    String itemDataCatName = null;
    // Stays 0 when the item is null. As a colour int, 0 is fully transparent, so catName's text is
    // then invisible.
    int itemColor = 0;
    String itemNorStock = null;
    String itemDataMatName = null;
    StockBean itemData = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // norStock() and getColor() are method calls, so their results are recomputed on
                // every pass where the item bit or the invalidation bit is set.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.norStock()
                    itemNorStock = item.norStock();
                    // read item.color
                    itemColor = item.getColor();
                }
                if (itemData != null) {
                    // read item.data.catName
                    itemDataCatName = itemData.catName;
                    // read item.data.matName
                    itemDataMatName = itemData.matName;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.catName, itemDataCatName);
      // setTextColor is called directly rather than through an adapter, so it runs on every pass
      // that reaches this block.
      this.catName.setTextColor(itemColor);
      TextViewBindingAdapter.setText(this.matName, itemDataMatName);
      TextViewBindingAdapter.setText(this.num, itemNorStock);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
