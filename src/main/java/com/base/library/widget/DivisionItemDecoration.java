/*
 * Reserves space under each row and paints a divider rectangle into it. getItemOffsets and onDraw
 * both ask hasLine about the row's adapter position, so space is reserved exactly where a line is
 * drawn. The line spans the list width minus its padding and the two insets.
 */
package com.base.library.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour and height under each row of a vertical list, inset from the left and
 * right; rows the ignore listener names get none.
 */
public class DivisionItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int leftInset;
    private final int rightInset;
    /**
     * Optional; while null, every row with a known position gets a line.
     */
    private OnDivisionIgnoreListener onDivisionIgnoreListener;

    public DivisionItemDecoration(int color, int height, int leftInset, int rightInset) {
        paint.setColor(color);
        this.height = height;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    public void setOnDivisionIgnoreListener(OnDivisionIgnoreListener onDivisionIgnoreListener) {
        this.onDivisionIgnoreListener = onDivisionIgnoreListener;
    }

    private boolean hasLine(int position) {
        // NO_POSITION shows up for a row being removed or not bound to the adapter; such rows get
        // neither space nor a line.
        return position != RecyclerView.NO_POSITION
                && (onDivisionIgnoreListener == null || !onDivisionIgnoreListener.isIgnore(position));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, making room for the line; with height 0 the list looks
        // unchanged.
        outRect.set(0, 0, 0, hasLine(parent.getChildAdapterPosition(view)) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftInset;
        // E.g. a 1080px wide list with no padding and insets 30 and 0 draws from x=30 to x=1080.
        int right = parent.getWidth() - parent.getPaddingRight() - rightInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(parent.getChildAdapterPosition(child))) {
                continue;
            }
            // Starts just below the child's bottom margin and follows translationY so the line
            // moves with its row during item animations.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            // Drawn in onDraw, beneath the children, into the gap reserved by getItemOffsets.
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public interface OnDivisionIgnoreListener {
        /** True when the row at this adapter position gets no line. */
        boolean isIgnore(int position);
    }
}
