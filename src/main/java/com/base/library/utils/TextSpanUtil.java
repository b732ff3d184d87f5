/*
 * Attaches colour, click and scaled vertically centred spans to a range of a SpannableString. Each
 * span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range is not covered.
 * The centred span takes over the range's drawing: it measures and draws the same characters with
 * a copy of the paint whose text size is multiplied by proportion.
 */
package com.base.library.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;

/**
 * Spans over [start, end) of a SpannableString.
 */
public class TextSpanUtil {

    public static void setSpanColor(SpannableString span, int color, int start, int end) {
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setSpanClick(SpannableString span, int start, int end, ClickableSpan clickableSpan) {
        span.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Draws the range at proportion of the text size, centred vertically on the line.
     */
    public static void setCustomVerticalCenterSpan(SpannableString span, float proportion, int start, int end) {
        span.setSpan(new VerticalCenterSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static class VerticalCenterSpan extends ReplacementSpan {
        private final float proportion;

        VerticalCenterSpan(float proportion) {
            this.proportion = proportion;
        }

        private Paint scaled(Paint paint) {
            // A copy, so the line's own paint keeps its size for the other characters.
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * proportion);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Width is the scaled text width; fm is left untouched, so the line height still comes
            // from the unscaled text.
            return (int) scaled(paint).measureText(text, start, end);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = scaled(paint);
            Paint.FontMetricsInt fm = p.getFontMetricsInt();
            // Moves the baseline by the gap between the text's centre (y plus the mean of ascent
            // and descent) and the line's centre. E.g. y=40, ascent=-20, descent=5 gives 32;
            // top=0, bottom=50 gives 25; baseline = 40 - 7 = 33.
            int baseline = y - ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2);
            canvas.drawText(text, start, end, x, baseline, p);
        }
    }
}
