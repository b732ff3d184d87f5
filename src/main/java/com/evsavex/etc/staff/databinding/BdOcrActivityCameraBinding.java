/*
 * Holds final references to the seventeen views of the bd_ocr_activity_camera layout, from the
 * camera preview and capture buttons to the crop, mask and result-display views, and offers static
 * ways to get a binding for that layout. Each inflate or bind overload without a component
 * argument forwards to its twin with DataBindingUtil.getDefaultComponent(). That twin hands
 * R.layout.bd_ocr_activity_camera to ViewDataBinding. The view fields are filled once, by the
 * protected constructor, which BdOcrActivityCameraBindingImpl calls with views it has already
 * looked up.
 */
package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.ocr.camera.CameraView;
import com.base.library.ocr.camera.MaskView;
import com.base.library.ocr.camera.OCRCameraLayout;
import com.base.library.ocr.camera.OCRFrameLayout;
import com.base.library.ocr.crop.CropView;
import com.base.library.ocr.crop.FrameOverlayView;
import com.evsavex.etc.staff.R;

public abstract class BdOcrActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView cancelButton1;

  @NonNull
  public final ImageView cancelButton2;

  @NonNull
  public final ImageView confirmButton1;

  @NonNull
  public final ImageView confirmButton2;

  @NonNull
  public final OCRCameraLayout confirmResultContainer;

  @NonNull
  public final OCRCameraLayout cropContainer;

  @NonNull
  public final MaskView cropMaskView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final OCRFrameLayout cropViewContainer;

  @NonNull
  public final ImageView displayImageView;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final FrameOverlayView overlayView;

  @NonNull
  public final ImageView rotateButton;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final OCRCameraLayout takePictureContainer;

  /**
   * Callers must pass the views in exactly this parameter order. Many of them share a type, and
   * type checking cannot catch two ImageViews that have been swapped.
   * BdOcrActivityCameraBindingImpl, for example, passes bindings[3] first so that it lands in
   * albumButton. _localFieldCount is the number of observable fields the binding watches, and that
   * subclass sets it to 0.
   */
  protected BdOcrActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumButton, CameraView cameraView, ImageView cancelButton1,
      ImageView cancelButton2, ImageView confirmButton1, ImageView confirmButton2,
      OCRCameraLayout confirmResultContainer, OCRCameraLayout cropContainer,
      MaskView cropMaskView, CropView cropView, OCRFrameLayout cropViewContainer,
      ImageView displayImageView, ImageView lightButton, FrameOverlayView overlayView,
      ImageView rotateButton, ImageView takePhotoButton, OCRCameraLayout takePictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumButton = albumButton;
    this.cameraView = cameraView;
    this.cancelButton1 = cancelButton1;
    this.cancelButton2 = cancelButton2;
    this.confirmButton1 = confirmButton1;
    this.confirmButton2 = confirmButton2;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.cropMaskView = cropMaskView;
    this.cropView = cropView;
    this.cropViewContainer = cropViewContainer;
    this.displayImageView = displayImageView;
    this.lightButton = lightButton;
    this.overlayView = overlayView;
    this.rotateButton = rotateButton;
    this.takePhotoButton = takePhotoButton;
    this.takePictureContainer = takePictureContainer;
  }

  @NonNull
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root may be null, and with
    // attachToRoot false the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build for this inflation, and the type
    // argument makes the result a BdOcrActivityCameraBinding.
    return ViewDataBinding.<BdOcrActivityCameraBinding>inflateInternal(inflater, R.layout.bd_ocr_activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the inflated tree without a parent, so the caller
    // must place the returned root view itself.
    return ViewDataBinding.<BdOcrActivityCameraBinding>inflateInternal(inflater, R.layout.bd_ocr_activity_camera, null, false, component);
  }

  public static BdOcrActivityCameraBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BdOcrActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bd_ocr_activity_camera layout. The layout id
    // selects the binding, and the cast narrows the ViewDataBinding that comes back.
    return (BdOcrActivityCameraBinding)bind(component, view, R.layout.bd_ocr_activity_camera);
  }
}
