/*
 * A process-wide singleton whose methods each start a new Glide request. Glide.with(imageView)
 * ties the request to the lifecycle of the view's fragment or activity. The URL or resource is
 * then loaded into the view, which replaces any request already running on that view.
 */
package com.base.library.manager;

import android.content.Context;
import android.widget.ImageView;

import com.base.library.R;
import com.bumptech.glide.Glide;

/**
 * Loads pictures into ImageViews through Glide, tied to the lifecycle of the view's screen.
 */
public class GlideImageManager {

    private static volatile GlideImageManager instance;

    private GlideImageManager() {
    }

    public static GlideImageManager getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unsynchronised first check see a
        // fully built instance. The second check, inside the lock, stops two threads from both
        // creating one.
        if (instance == null) {
            synchronized (GlideImageManager.class) {
                if (instance == null) {
                    instance = new GlideImageManager();
                }
            }
        }
        return instance;
    }

    public void displayImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void displayImage(String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public void displayImagePlaceDefault(String url, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(R.drawable.base_image_placeholder).error(R.drawable.base_image_placeholder).into(imageView);
    }

    public void displayImagePlaceDefault(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).placeholder(R.drawable.base_image_placeholder).error(R.drawable.base_image_placeholder).into(imageView);
    }
}
