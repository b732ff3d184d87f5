/*
 * Finds the views of bd_ocr_activity_camera in one pass and hands them to
 * BdOcrActivityCameraBinding. The static sViewsWithIds table gives each view id a slot. The public
 * constructor has mapBindings walk the root and fill an 18-slot array. The private constructor
 * then casts each slot into its field, keeps slot 0 as the root RelativeLayout and calls
 * invalidateAll. Nothing here reads variables or observes fields, so the only state is
 * mDirtyFlags, guarded by this object's lock: invalidateAll sets it and executeBindings clears it.
 */
package com.evsavex.etc.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

public class BdOcrActivityCameraBindingImpl extends BdOcrActivityCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 17 each belong to one view id, and slot 0 is left for the root, which is why
    // mapBindings is asked for 18 entries. Adding a view means a new entry here, a larger count
    // and a matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.take_picture_container, 1);
    sViewsWithIds.put(R.id.camera_view, 2);
    sViewsWithIds.put(R.id.album_button, 3);
    sViewsWithIds.put(R.id.take_photo_button, 4);
    sViewsWithIds.put(R.id.light_button, 5);
    sViewsWithIds.put(R.id.crop_container, 6);
    sViewsWithIds.put(R.id.crop_view_container, 7);
    sViewsWithIds.put(R.id.crop_view, 8);
    sViewsWithIds.put(R.id.overlay_view, 9);
    sViewsWithIds.put(R.id.crop_mask_view, 10);
    sViewsWithIds.put(R.id.rotate_button, 11);
    sViewsWithIds.put(R.id.confirm_button1, 12);
    sViewsWithIds.put(R.id.cancel_button1, 13);
    sViewsWithIds.put(R.id.confirm_result_container, 14);
    sViewsWithIds.put(R.id.display_image_view, 15);
    sViewsWithIds.put(R.id.cancel_button2, 16);
    sViewsWithIds.put(R.id.confirm_button2, 17);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public BdOcrActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private BdOcrActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot given in sViewsWithIds. For example, cancel_button1 maps to 13, so
    // bindings[13] becomes cancelButton1, and take_picture_container maps to 1, so bindings[1]
    // becomes takePictureContainer.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.base.library.ocr.camera.CameraView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[17]
        , (com.base.library.ocr.camera.OCRCameraLayout) bindings[14]
        , (com.base.library.ocr.camera.OCRCameraLayout) bindings[6]
        , (com.base.library.ocr.camera.MaskView) bindings[10]
        , (com.base.library.ocr.crop.CropView) bindings[8]
        , (com.base.library.ocr.camera.OCRFrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (com.base.library.ocr.crop.FrameOverlayView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (com.base.library.ocr.camera.OCRCameraLayout) bindings[1]
        );
    // Slot 0 always holds the root view itself, since no id entry uses it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's tag is cleared, setRootTag links the root view to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 is the only dirty flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is still pending. So this is true from construction
        // until executeBindings first runs.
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
    // Returns false because no observable fields are watched (the local field count is 0), so no
    // field change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the same lock as invalidateAll means a flag set after this block
    // is kept for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
