package com.evsavex.etc.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.R;

/**
 * Typed access to the album, camera and cancel text views of view_pictrue. The concrete subclass
 * finds them in the inflated layout.
 */
public abstract class ViewPictrueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvViewPictureAlbum;

  @NonNull
  public final TextView tvViewPictureCamera;

  @NonNull
  public final TextView tvViewPictureCancle;

  protected ViewPictrueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvViewPictureAlbum, TextView tvViewPictureCamera, TextView tvViewPictureCancle) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvViewPictureAlbum = tvViewPictureAlbum;
    this.tvViewPictureCamera = tvViewPictureCamera;
    this.tvViewPictureCancle = tvViewPictureCancle;
  }

  @NonNull
  public static ViewPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pictrue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated view, even when attachToRoot is
    // false.
    return ViewDataBinding.<ViewPictrueBinding>inflateInternal(inflater, R.layout.view_pictrue, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pictrue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the XML root are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<ViewPictrueBinding>inflateInternal(inflater, R.layout.view_pictrue, null, false, component);
  }

  public static ViewPictrueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPictrueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the existing view.
    return (ViewPictrueBinding)bind(component, view, R.layout.view_pictrue);
  }
}
