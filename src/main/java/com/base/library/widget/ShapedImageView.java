/*
 * Clips the image view's drawing to a circle or a rounded rectangle chosen through setShape, and
 * draws it unclipped for any other mode. setShape stores the mode and radius, then invalidates.
 * onDraw rebuilds the clip path from the current width and height on every draw, so a resize needs
 * no extra call.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to a shape: {@link #SHAPE_MODE_ROUND_RECT} (corners of the given radius) or
 * {@link #SHAPE_MODE_CIRCLE}. Mode 0 draws the plain rectangle.
 */
public class ShapedImageView extends AppCompatImageView {

    public static final int SHAPE_MODE_ROUND_RECT = 1;
    public static final int SHAPE_MODE_CIRCLE = 2;

    private int shapeMode = 0;
    private float radius = 0;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The radius is read only in round-rect mode, because circle mode works out its own radius
     * from the view's size.
     */
    public void setShape(int shapeMode, float radius) {
        this.shapeMode = shapeMode;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeMode == SHAPE_MODE_ROUND_RECT || shapeMode == SHAPE_MODE_CIRCLE) {
            clipPath.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            if (shapeMode == SHAPE_MODE_CIRCLE) {
                // The circle is centred, with half the shorter side as its radius: a 200x100 view
                // gets radius 50 at (100, 50), so the image is cut at the left and right.
                clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            } else {
                clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            }
            // Restoring to the saved count removes the clip once this view's content is drawn, so
            // the clip does not stay on the canvas afterwards.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
