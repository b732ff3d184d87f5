/*
 * Concrete binding for item_activity_message that turns a MessageTypeBean into the row's texts and
 * visibilities. setMessageType or invalidateAll sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the lock, reads the bean once and writes
 * its title, name and unread text into the text views. A null bean is allowed: every read is
 * skipped, the texts get null and the unread badge is hidden.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.MessageTypeBean;

public class ItemActivityMessageBindingImpl extends ItemActivityMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only ivHead and llMessage are found by id, at slots 4 and 5; slots 1 to 3 hold the text
    // views, which mapBindings locates without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHead, 4);
    sViewsWithIds.put(R.id.llMessage, 5);
  }
  /**
   * Bit 0x1 marks a new messageType and bit 0x2 a full invalidation; -1 keeps every bit set until
   * the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 6 slots: the root at 0, the three text views at 1 to 3 and the two id-mapped
    // views at 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: tvMessage is 2, tvUnread 3 and tvUser 1, and each is stored under the
    // parent field of that name.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The text views' tags are cleared once mapping has used them, as was done for the root.
    this.tvMessage.setTag(null);
    this.tvUnread.setTag(null);
    this.tvUser.setTag(null);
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
        if (BR.messageType == variableId) {
            setMessageType((MessageTypeBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setMessageType(@Nullable MessageTypeBean MessageType) {
    this.mMessageType = MessageType;
    synchronized(this) {
        // ORing keeps a pending 0x2 bit, so a set that follows invalidateAll does not cancel the
        // full rebind.
        mDirtyFlags |= 0x1L;
    }
    // Listeners watching messageType on this binding are told at once; the views change only when
    // the requested pass runs executeBindings.
    notifyPropertyChanged(BR.messageType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setMessageType arriving mid-pass
    // sets a fresh bit and gets its own later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int messageTypeNoReadNum = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxMessageTypeNoReadNumInt0 = false;
    java.lang.String messageTypeNoReadNumText = null;
    // The bean is read once into a local, so every view in this pass is fed from the same object
    // even if it is replaced meanwhile.
    com.evsavex.etc.app.bean.MessageTypeBean messageType = mMessageType;
    java.lang.String messageTypeName = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxTitle = false;
    int androidxDatabindingViewDataBindingSafeUnboxTitleViewGONEViewVISIBLE = 0;
    java.lang.String messageTypeTitle = null;
    int tvUnreadAndroidVisibilityAndroidVISIBLEViewGONE = 0;

    // Mask 0x3 covers both a changed bean and a full invalidation; with neither bit set nothing is
    // read or written.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean every read is skipped, leaving noReadNum at 0 and the three strings
            // null.
            if (messageType != null) {
                // read messageType.noReadNum
                messageTypeNoReadNum = messageType.noReadNum;
                // read messageType.noReadNumText
                messageTypeNoReadNumText = messageType.getNoReadNumText();
                // read messageType.name
                messageTypeName = messageType.name;
                // read messageType.title
                messageTypeTitle = messageType.title;
            }


            // read messageType.noReadNum > 0
            androidxDatabindingViewDataBindingSafeUnboxMessageTypeNoReadNumInt0 = (messageTypeNoReadNum) > (0);
            // read com.base.library.utils.StringUtils.isEmpty(messageType.title)
            androidxDatabindingViewDataBindingSafeUnboxTitle = com.base.library.utils.StringUtils.isEmpty(messageTypeTitle);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxMessageTypeNoReadNumInt0) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxTitle) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read messageType.noReadNum > 0 ? View.VISIBLE : View.GONE
        tvUnreadAndroidVisibilityAndroidVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMessageTypeNoReadNumInt0) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
        // read com.base.library.utils.StringUtils.isEmpty(messageType.title) ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxTitleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTitle) ? ((int)(android.view.View.GONE)) : ((int)(android.view.View.VISIBLE)));
    }
    // Example: a bean whose title StringUtils.isEmpty reports empty, with a name and noReadNum 2,
    // hides tvMessage, shows the name in tvUser and shows tvUnread with getNoReadNumText's string;
    // with noReadNum 0 tvUnread is GONE but still gets its text.
    if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text matches what it
            // already shows, so repeated passes with the same bean do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageTypeTitle);
            this.tvMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleViewGONEViewVISIBLE);
            this.tvUnread.setVisibility(tvUnreadAndroidVisibilityAndroidVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnread, messageTypeNoReadNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, messageTypeName);
    }
  }
}
