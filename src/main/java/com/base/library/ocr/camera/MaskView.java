/*
 * Dims the whole view except a centred card-shaped window and outlines that window in white. The
 * window is recomputed from the current size on every draw, so it follows layout changes without
 * stored state. setMaskType stores the type and requests a redraw. The front and back types draw
 * the same window; only MASK_TYPE_NONE changes the output.
 */
package com.base.library.ocr.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims everything but an ID-card shaped window (85.6 x 54 mm) in the middle, so the user lines the
 * card up with it. With {@link #MASK_TYPE_NONE} nothing is drawn.
 */
public class MaskView extends View {

    public static final int MASK_TYPE_NONE = 0;
    public static final int MASK_TYPE_ID_CARD_FRONT = 1;
    public static final int MASK_TYPE_ID_CARD_BACK = 2;

    /**
     * Card width over height, about 1.585.
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    private int maskType = MASK_TYPE_ID_CARD_FRONT;
    private final Rect frame = new Rect();
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Alpha 160 of 255 gives a translucent black.
        dimPaint.setColor(Color.argb(160, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        // The 3dp stroke is converted to pixels with the screen density.
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
        invalidate();
    }

    /** The card window in this view's coordinates (empty before layout). */
    public Rect getFrameRect() {
        int w = getWidth();
        int h = getHeight();
        // Takes 90% of the width and derives the height from the ratio; if that is too tall, it
        // switches to 90% of the height. Example: for a 1000x500 view the width is 900 and the
        // height 567, which exceeds 450, so the height becomes 450 and the width (int)(450*1.585)
        // = 713.
        int frameWidth = (int) (w * 0.9f);
        int frameHeight = (int) (frameWidth / CARD_RATIO);
        if (frameHeight > h * 0.9f) {
            frameHeight = (int) (h * 0.9f);
            frameWidth = (int) (frameHeight * CARD_RATIO);
        }
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 2;
        frame.set(left, top, left + frameWidth, top + frameHeight);
        // Returns a copy, so callers cannot alter the shared frame field.
        return new Rect(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskType == MASK_TYPE_NONE) {
            return;
        }
        Rect r = getFrameRect();
        // Top and bottom strips span the full width; the side strips cover only the window's rows,
        // so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), r.top, dimPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, dimPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, dimPaint);
        canvas.drawRect(r, linePaint);
    }
}
