/*
 * Reads four styleable attributes once in init, which runs from both attribute constructors, and
 * builds one rectangle GradientDrawable from them. That drawable replaces the button's own
 * background only when a solid or stroke colour attribute is present; otherwise the theme
 * background stays.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.base.library.R;

/**
 * Draws its own background: a rectangle filled with the solid colour, with rounded corners and an
 * optional stroke (attributes shape_solid_color, shape_radius, shape_stroke_color, shape_stroke_width).
 */
public class ShapeButton extends AppCompatButton {

    private final GradientDrawable background = new GradientDrawable();

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeButton);
        // A radius or stroke width alone does not replace the background, because one of the two
        // colours must be set.
        boolean hasShape = a.hasValue(R.styleable.ShapeButton_shape_solid_color) || a.hasValue(R.styleable.ShapeButton_shape_stroke_color);
        background.setShape(GradientDrawable.RECTANGLE);
        // A missing solid colour falls back to 0, which is transparent, so a stroke colour alone
        // gives an outlined button.
        background.setColor(a.getColor(R.styleable.ShapeButton_shape_solid_color, 0));
        background.setCornerRadius(a.getDimension(R.styleable.ShapeButton_shape_radius, 0));
        int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeButton_shape_stroke_width, 0);
        // Without a positive width no stroke is drawn, even if a stroke colour is set, though that
        // colour still replaces the background.
        if (strokeWidth > 0) {
            background.setStroke(strokeWidth, a.getColor(R.styleable.ShapeButton_shape_stroke_color, 0));
        }
        // Every value is read before recycling, because the TypedArray must not be used after
        // recycle().
        a.recycle();
        if (hasShape) {
            setBackground(background);
        }
    }
}
