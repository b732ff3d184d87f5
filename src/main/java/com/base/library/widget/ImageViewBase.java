/*
 * An AppCompatImageView subclass with the three usual constructors and no added behaviour, so
 * layouts can name it by its own class.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the library's layouts (top bar right image).
 */
public class ImageViewBase extends AppCompatImageView {

    public ImageViewBase(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public ImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
