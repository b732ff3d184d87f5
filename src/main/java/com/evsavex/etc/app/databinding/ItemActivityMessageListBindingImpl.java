/*
 * Fills one message row from a MessageBean variable. The constructor maps seven id'd views under a
 * LinearLayout root. setMessage stores the bean and raises flag 0x1, while invalidateAll raises
 * 0x2. executeBindings then writes the sender name, title and send-time text, and shows or hides
 * the unread marker. The flags are shared between setters and the binding pass under the object's
 * lock, so a setter may run at any time and the next pass picks up the change.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.staff.R;

/**
 * Shows one message: sender, title, send time, and the unread mark until it is read.
 */
public class ItemActivityMessageListBindingImpl extends ItemActivityMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and these ids fill slots 1 to 7 in the order passed to the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.tv_details, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_user, 6);
        sViewsWithIds.put(R.id.view_read, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActivityMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActivityMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 0: the bean is read plainly, so changes inside it are only shown
        // after setMessage or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Two flags: 0x1 means the message changed and 0x2 means rebind all. invalidateAll
                // sets only 0x2, and the pass tests both bits.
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
        // Only BR.message is accepted. The cast has no type check, so any other object under that
        // id throws ClassCastException.
        if (BR.message == variableId) {
            setMessage((com.evsavex.etc.common.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.evsavex.etc.common.bean.MessageBean Message) {
        // Sets the field before the flag, so a pass triggered by the flag sees the new bean.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that message changed, then schedules a rebind.
        notifyPropertyChanged(BR.message);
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
            mDirtyFlags = 0;
        }
        com.evsavex.etc.common.bean.MessageBean message = mMessage;
        // 0x3 covers both flags. For example, after invalidateAll only (0x2), 0x2 & 0x3 is
        // nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, message == null ? null : message.name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message == null ? null : message.title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, message == null ? null : message.getSendTimeText());
            // The marker shows only for a non-null, unread message. If read is false it is
            // VISIBLE, and if read is true or the bean is null it is GONE. A null bean also clears
            // all three texts.
            this.viewRead.setVisibility(message == null || message.read ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * All bits set, so the first pass always binds.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
