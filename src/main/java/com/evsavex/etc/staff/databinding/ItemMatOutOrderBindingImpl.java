/*
 * Shows one MatOutOrderItem in the item_mat_out_order row. The constructor gathers the row's views
 * through mapBindings, passes them to the parent and schedules a first bind. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and call requestRebind;
 * executeBindings takes and clears those bits, then reads the item and its MatOrderBean to fill
 * texts, colours, click listeners and visibilities. Unlike the inbound order row, the refuse and
 * sure views appear when the order status is 1, and the status label appears for any other status.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.library.utils.StringUtils;
import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.staff.R;

public class ItemMatOutOrderBindingImpl extends ItemMatOutOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The row includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 17 to 19 hold views that are reached by id only; for example, ll_mid goes to
    // bindings[18], which becomes the parent's llMid field.
    sViewsWithIds.put(R.id.rlName, 17);
    sViewsWithIds.put(R.id.ll_mid, 18);
    sViewsWithIds.put(R.id.ll_status, 19);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * These row views have no field in the parent: mboundView10 and mboundView11 show the refuse
   * reason, and mboundView12 is shown only for receive type 2.
   */
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final ConstraintLayout mboundView12;
  // pending rebind flags: 0x1 item changed, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public ItemMatOutOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 20 slots, one for each index from 0 to 19 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemMatOutOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must match ItemMatOutOrderBinding's constructor: bindings[13] becomes address,
    // bindings[4] becomes catName, and so on; the 0 means no observed fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (ShapeTextView) bindings[16]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // This clears the tag the layout gave each bound view, once mapBindings has used that tag to
    // find the view.
    this.address.setTag(null);
    this.catName.setTag(null);
    this.createTime.setTag(null);
    this.look.setTag(null);
    this.matName.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (ConstraintLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.movNum.setTag(null);
    this.name.setTag(null);
    this.phone.setTag(null);
    this.receiveType.setTag(null);
    this.refuse.setTag(null);
    this.reqEmpName.setTag(null);
    this.sure.setTag(null);
    this.tvStatus.setTag(null);
    // This ties the binding to the root view so it can be found from that view later.
    setRootTag(root);
    // Until this call mDirtyFlags is -1, so hasPendingBindings already reports true during
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns 2 instead of OR-ing, which drops a pending 0x1; both bits lie in the 0x3
      // mask, so the next pass does the same full refresh either way.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it came from setItem or from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the id of the "item" variable
    if (1 == variableId) {
      // Null is accepted; any object that is not a MatOutOrderItem throws a ClassCastException
      // here.
      setItem((com.evsavex.etc.staff.item.MatOutOrderItem) variable);
    }
    else {
      // An unknown id leaves this binding unchanged and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evsavex.etc.staff.item.MatOutOrderItem Item) {
    // The item is stored before the flag is raised, so the pass that the flag triggers reads the
    // new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 identifies the item property to registered observers.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are copied and zeroed in one locked step; a setItem during the pass raises a new
      // bit and schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemReqEmpName = null;
    com.evsavex.etc.staff.bean.MatOrderBean itemData = null;
    java.lang.String itemTime = null;
    java.lang.String itemReceiveAddress = null;
    java.lang.String itemMovNum = null;
    int itemStatusColor = 0;
    android.view.View.OnClickListener itemOnClickListener = null;
    java.lang.String itemStatus = null;
    java.lang.String itemReceiveType = null;
    java.lang.String dataRefuseReason = null;
    java.lang.String dataCatName = null;
    java.lang.String dataMatName = null;
    java.lang.String dataContact = null;
    int dataStatus = 0;
    int dataReceiveType = 0;
    java.lang.String dataPhone = null;
    boolean dataRefuseReasonEmpty = false;
    boolean dataStatus1 = false;
    boolean dataStatusNot1 = false;
    boolean dataReceiveType2 = false;
    int refuseReasonVisibility = 0;
    int actionVisibility = 0;
    int statusVisibility = 0;
    int receiveTypeColor = 0;
    int receiveTypeVisibility = 0;

    // mItem is read once, so the whole pass uses one item even if it is replaced while the pass
    // runs.
    com.evsavex.etc.staff.item.MatOutOrderItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves itemData null and every text, the colour and the listener at their
      // defaults.
      if (item != null) {
        // read item.reqEmpName()
        itemReqEmpName = item.reqEmpName();
        // read item.data
        itemData = item.data;
        // read item.time
        itemTime = item.getTime();
        // read item.receiveAddress()
        itemReceiveAddress = item.receiveAddress();
        // read item.movNum()
        itemMovNum = item.movNum();
        // read item.getStatusColor()
        itemStatusColor = item.getStatusColor();
        // read item.OnClickListener
        itemOnClickListener = item.getOnClickListener();
        // read item.status
        itemStatus = item.getStatus();
        // read item.receiveType()
        itemReceiveType = item.receiveType();
      }


      // Example: status 1 shows refuse and sure and hides tvStatus; status 3, or the 0 left by
      // null data, hides both buttons and shows tvStatus.
      if (itemData != null) {
        // read item.data.refuseReason
        dataRefuseReason = itemData.refuseReason;
        // read item.data.catName
        dataCatName = itemData.catName;
        // read item.data.matName
        dataMatName = itemData.matName;
        // read item.data.contact
        dataContact = itemData.contact;
        // read item.data.status
        dataStatus = itemData.status;
        // read item.data.receiveType
        dataReceiveType = itemData.receiveType;
        // read item.data.phone
        dataPhone = itemData.phone;
      }


      // read StringUtils.isEmpty(item.data.refuseReason)
      dataRefuseReasonEmpty = StringUtils.isEmpty(dataRefuseReason);
      // read item.data.status == 1
      dataStatus1 = (dataStatus) == (1);
      // read item.data.status != 1
      dataStatusNot1 = (dataStatus) != (1);
      // read item.data.receiveType == 2
      dataReceiveType2 = (dataReceiveType) == (2);
      if ((dirtyFlags & 0x3L) != 0) {
        if(dataRefuseReasonEmpty) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dataStatus1) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dataStatusNot1) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dataReceiveType2) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x400L;
        }
      }


      // read StringUtils.isEmpty(item.data.refuseReason) ? View.GONE : View.VISIBLE
      refuseReasonVisibility = ((dataRefuseReasonEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read item.data.status == 1 ? View.VISIBLE : View.GONE
      actionVisibility = ((dataStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read item.data.status != 1 ? View.VISIBLE : View.GONE
      statusVisibility = ((dataStatusNot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read item.data.receiveType == 2 ? @color/mainColor : @color/stone_green
      receiveTypeColor = ((dataReceiveType2) ? (getColorFromResource(this.receiveType, R.color.mainColor)) : (getColorFromResource(this.receiveType, R.color.stone_green)));
      // read item.data.receiveType == 2 ? View.VISIBLE : View.GONE
      receiveTypeVisibility = ((dataReceiveType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // All views are written together on every pass that has a pending bit.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemReceiveAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catName, dataCatName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, itemTime);
      // look, refuse and sure all receive the one listener from the item, so it has to tell them
      // apart by the clicked View.
      this.look.setOnClickListener(itemOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matName, dataMatName);
      this.mboundView10.setVisibility(refuseReasonVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataRefuseReason);
      this.mboundView12.setVisibility(receiveTypeVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movNum, itemMovNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataContact);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, dataPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveType, itemReceiveType);
      // The colour was resolved through this view's resources: mainColor for receive type 2,
      // otherwise stone_green.
      this.receiveType.setTextColor(receiveTypeColor);
      this.refuse.setOnClickListener(itemOnClickListener);
      this.refuse.setVisibility(actionVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reqEmpName, itemReqEmpName);
      this.sure.setOnClickListener(itemOnClickListener);
      this.sure.setVisibility(actionVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
      // tvStatus takes its text and colour from the item, and its visibility from whether the data
      // status is not 1.
      this.tvStatus.setTextColor(itemStatusColor);
      this.tvStatus.setVisibility(statusVisibility);
    }
  }
}
