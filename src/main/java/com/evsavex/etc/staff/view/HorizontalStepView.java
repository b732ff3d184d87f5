/*
 * Draws a horizontal step indicator from StepBean items. The setters store the list, colours or
 * text size, then ask for a new layout or a redraw. onMeasure takes its height from the padding,
 * the circle size, the gap and the text height. onDraw splits the inner width into one equal cell
 * per step. All joining lines are drawn in a first pass, so the circles and names drawn in the
 * second pass sit on top of them.
 */
package com.evsavex.etc.staff.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evsavex.etc.staff.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of steps: an indicator per step joined by lines, the step name below it.
 * A done step is a filled circle, the current step a filled circle with a ring, a step to do a
 * hollow circle. A line is drawn in the completed colour when the step it leads to is not to do.
 */
public class HorizontalStepView extends View {

    /**
     * Holds its own list of the caller's items, so later changes to the caller's list show only
     * after setStepViewTexts is called again.
     */
    private final List<StepBean> steps = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int completedLineColor = Color.WHITE;
    private int unCompletedLineColor = 0xA6FFFFFF;
    private int completedTextColor = Color.WHITE;
    private int unCompletedTextColor = 0xA6FFFFFF;
    /**
     * Only the text size can change after construction; radius, line width and gap are fixed pixel
     * sizes taken from dp at the current density.
     */
    private float textSizePx;
    private final float radius;
    private final float lineWidth;
    private final float gap;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = dp(6);
        lineWidth = dp(1.5f);
        gap = dp(8);
        // The default is 12sp turned into pixels, so it follows the user's font scale.
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> stepsBeanList) {
        steps.clear();
        if (stepsBeanList != null) {
            steps.addAll(stepsBeanList);
        }
        requestLayout();
        invalidate();
        return this;
    }

    /** Text size in sp. */
    public HorizontalStepView setTextSize(int textSize) {
        // Zero or negative sizes are ignored and the previous size stays.
        if (textSize > 0) {
            textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
            // A new layout is needed because the measured height includes the text height.
            requestLayout();
            invalidate();
        }
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(textSizePx);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // At xhdpi (2 px per dp) with no padding: 16 + 24 (two 6dp radii) + 16 gap + text height +
        // 16, so 72 px plus one line of text.
        int wanted = (int) Math.ceil(getPaddingTop() + dp(8) + radius * 2 + gap + (fm.descent - fm.ascent) + dp(8) + getPaddingBottom());
        // The width is whatever the parent's spec gives, with no size wanted of its own.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = steps.size();
        if (count == 0) {
            return;
        }
        textPaint.setTextSize(textSizePx);
        float left = getPaddingLeft();
        // For example, 360 px of inner width and 4 steps give 90 px cells with centres at 45, 135,
        // 225 and 315.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + dp(8) + radius;
        linePaint.setStrokeWidth(lineWidth);
        for (int i = 0; i < count; i++) {
            float cx = left + cell * i + cell / 2;
            if (i > 0) {
                float prevX = cx - cell;
                // The colour comes from the step the line leads into, not the one it leaves.
                linePaint.setColor(steps.get(i).getState() == StepBean.STEP_UNDO ? unCompletedLineColor : completedLineColor);
                // The line runs between the circle edges, from radius past the previous centre to
                // radius before this one.
                canvas.drawLine(prevX + radius, cy, cx - radius, cy, linePaint);
            }
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent is negative, so subtracting it puts the top of the text one gap below the
        // circle's bottom.
        float textBaseline = cy + radius + gap - fm.ascent;
        for (int i = 0; i < count; i++) {
            StepBean step = steps.get(i);
            float cx = left + cell * i + cell / 2;
            boolean undo = step.getState() == StepBean.STEP_UNDO;
            // Circles use the line colours; the text colours apply only to the names.
            int color = undo ? unCompletedLineColor : completedLineColor;
            circlePaint.setColor(color);
            if (undo) {
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(lineWidth);
                // The radius is shrunk by half the stroke so the ring's outer edge matches a
                // filled circle's radius.
                canvas.drawCircle(cx, cy, radius - lineWidth / 2, circlePaint);
            } else {
                circlePaint.setStyle(Paint.Style.FILL);
                // A current step gets a dot of 60% radius plus a ring at full radius; a done step
                // gets a full disc.
                canvas.drawCircle(cx, cy, step.getState() == StepBean.STEP_CURRENT ? radius * 0.6f : radius, circlePaint);
                if (step.getState() == StepBean.STEP_CURRENT) {
                    circlePaint.setStyle(Paint.Style.STROKE);
                    circlePaint.setStrokeWidth(lineWidth);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                }
            }
            textPaint.setColor(undo ? unCompletedTextColor : completedTextColor);
            // A null name is drawn as empty text, which keeps the cell blank without failing.
            canvas.drawText(step.getName() == null ? "" : step.getName(), cx, textBaseline, textPaint);
        }
    }
}
