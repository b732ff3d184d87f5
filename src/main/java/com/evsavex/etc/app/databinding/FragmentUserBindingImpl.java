/*
 * Concrete binding for fragment_user that finds its views in one pass over the inflated tree and
 * hands them to the parent constructor by slot index. With no bindable variables, its dirty flags
 * only track whether a full rebind is pending, and executeBindings has nothing to write into the
 * views.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.HeadInfoView;
import com.evsavex.etc.app.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; the root takes slot 0, so ids use 1
    // through 27, and every cast in the private constructor reads the slot set here, so both must
    // change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewStatusBar, 1);
    sViewsWithIds.put(R.id.llCustomerService, 2);
    sViewsWithIds.put(R.id.ivBg, 3);
    sViewsWithIds.put(R.id.head, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.llCompany, 6);
    sViewsWithIds.put(R.id.companyName, 7);
    sViewsWithIds.put(R.id.deptName, 8);
    sViewsWithIds.put(R.id.rlIncome, 9);
    sViewsWithIds.put(R.id.llIncomeTitle, 10);
    sViewsWithIds.put(R.id.tvIncomeTitle, 11);
    sViewsWithIds.put(R.id.tvWithdrawal, 12);
    sViewsWithIds.put(R.id.tvIncome, 13);
    sViewsWithIds.put(R.id.tvIncomeText, 14);
    sViewsWithIds.put(R.id.ivIncomeDoubt, 15);
    sViewsWithIds.put(R.id.tvWithdrawing, 16);
    sViewsWithIds.put(R.id.tvWithdrawingText, 17);
    sViewsWithIds.put(R.id.ivWithdrawingDoubt, 18);
    sViewsWithIds.put(R.id.tvWithdrawn, 19);
    sViewsWithIds.put(R.id.tvWithdrawnText, 20);
    sViewsWithIds.put(R.id.ivWithdrawnDoubt, 21);
    sViewsWithIds.put(R.id.llPerformance, 22);
    sViewsWithIds.put(R.id.rvMenuPerformance, 23);
    sViewsWithIds.put(R.id.llService, 24);
    sViewsWithIds.put(R.id.rvMenuService, 25);
    sViewsWithIds.put(R.id.llOhter, 26);
    sViewsWithIds.put(R.id.rvMenuOther, 27);
  }
  /**
   * Starts with all bits set, so a binding counts as pending even before the constructor's
   * invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree from root and fills a 28-slot array, placing each view listed in
    // sViewsWithIds at its mapped slot; sIncludes is null, so no included layouts are tracked.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type at that slot, or a ClassCastException is thrown here; the 0
   * tells the base class no observable fields are watched.
   */
  private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (HeadInfoView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[15]
        , (ImageView) bindings[18]
        , (ImageView) bindings[21]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[24]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[9]
        , (RecyclerView) bindings[27]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[25]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (View) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the marker used during mapping; setRootTag then lets the
    // root view lead back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first binding pass, so hasPendingBindings reports true until executeBindings
    // has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses, standing for a full rebind.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no variables to apply, a pass only clears the flags under the lock, which turns
        // hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
}
