/*
 * Keeps a crop rectangle in view coordinates, dims everything outside it and outlines it. On
 * ACTION_DOWN the touch handling decides whether a gesture grabs a corner, the whole frame or
 * nothing. Each move then resizes the frame or shifts it, kept within the view bounds. Any size
 * change resets the frame to the central 80% and discards the user's edits. getFrameRect hands out
 * a rounded copy for cropping.
 */
package com.base.library.ocr.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Free crop frame over a picture: everything outside the frame is dimmed. Dragging near a corner
 * moves that corner, dragging inside moves the whole frame.
 */
public class FrameOverlayView extends View {

    private final RectF frame = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the side of the square around each corner that counts as a hit (24dp in pixels).
     */
    private final float touchSlop;
    /**
     * Smallest width and height a corner drag can leave (48dp in pixels).
     */
    private final float minSize;
    /**
     * Corner grabbed by the current gesture (0 to 3); -1 means the whole frame is moved, or that
     * no gesture is active.
     */
    private int corner = -1;
    private float lastX;
    private float lastY;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 48 * density;
        dimPaint.setColor(Color.argb(160, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
    }

    /** The frame in this view's coordinates. */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        frame.round(rect);
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1000x800 view gets the frame (100, 80, 900, 720).
        frame.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before the interior, so a touch near a corner resizes rather
                // than moves.
                corner = cornerAt(x, y);
                if (corner < 0 && !frame.contains(x, y)) {
                    // Returning false declines the gesture, so this view gets none of its later
                    // events.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, not from the down point.
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (corner < 0) {
                    // Clamps the shift so the frame stays inside the view. Example: with left at
                    // 100, a dx of -150 becomes -100 and the frame stops at 0.
                    dx = Math.max(-frame.left, Math.min(getWidth() - frame.right, dx));
                    dy = Math.max(-frame.top, Math.min(getHeight() - frame.bottom, dy));
                    frame.offset(dx, dy);
                } else {
                    // A corner follows the absolute finger position rather than the delta.
                    moveCorner(corner, x, y);
                }
                invalidate();
                return true;
            default:
                // Up, cancel and every other action end the gesture.
                corner = -1;
                return true;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
        float[][] points = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int i = 0; i < points.length; i++) {
            // Returns the first corner, in order 0 to 3, whose square contains the point.
            if (Math.abs(x - points[i][0]) < touchSlop && Math.abs(y - points[i][1]) < touchSlop) {
                return i;
            }
        }
        return -1;
    }

    private void moveCorner(int corner, float x, float y) {
        // The finger is clamped to the view, so a corner cannot leave it.
        x = Math.max(0, Math.min(getWidth(), x));
        y = Math.max(0, Math.min(getHeight(), y));
        if (corner == 0 || corner == 3) {
            // Keeps the width at least minSize. Example: with right 500 and minSize 144px,
            // dragging left to 450 leaves it at 356. The same holds for the other edges.
            frame.left = Math.min(x, frame.right - minSize);
        } else {
            frame.right = Math.max(x, frame.left + minSize);
        }
        if (corner == 0 || corner == 1) {
            frame.top = Math.min(y, frame.bottom - minSize);
        } else {
            frame.bottom = Math.max(y, frame.top + minSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
        canvas.drawRect(frame, linePaint);
    }
}
