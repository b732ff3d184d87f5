package com.base.library.ocr.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Picture-taking area of the OCR camera screen: a dark area with the {@link MaskView} window over
 * it that shows where the card goes.
 */
public class CameraView extends FrameLayout {

    private final MaskView maskView;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        maskView = new MaskView(context);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One of the {@link MaskView} mask types. */
    public void setMaskType(int maskType) {
        maskView.setMaskType(maskType);
    }
}
