/*
 * Item decoration that reserves space in getItemOffsets and paints into that same space in onDraw.
 * Both methods must apply the same position rules: a line below every row except the last unless
 * lastLineVisible, and a line above row 0 only when firstLineVisible. All settings are final and
 * copied from the Builder at creation, so they never change afterwards.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal lines of one colour and thickness between the rows of a vertical list; optionally also
 * above the first row and below the last. Built with {@link Builder}.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int thickness;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;

    private RecycleViewDivider(Builder builder) {
        // Without a color() call the colour stays 0, which as an Android colour int is fully
        // transparent.
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        thickness = builder.thickness;
        firstLineVisible = builder.firstLineVisible;
        lastLineVisible = builder.lastLineVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or animated out can report no adapter position; they get no space,
        // and onDraw skips them.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int count = state.getItemCount();
        // Example with 3 rows and both flags false: row 0 gets top 0 and bottom t, row 1 gets 0
        // and t, and row 2 gets 0 and 0.
        int top = position == 0 && firstLineVisible ? thickness : 0;
        // Uses state.getItemCount() rather than the adapter's count, so the "last row" test
        // follows the list's current layout pass.
        int bottom = position < count - 1 || lastLineVisible ? thickness : 0;
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // At zero or below nothing is drawn, although getItemOffsets still applies the value.
        if (thickness <= 0) {
            return;
        }
        // Lines span the list's content width between its paddings, not the child's own bounds.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Takes margins and translationY into account, so the line sits outside the row's
            // margins and follows the row while item animations move it.
            int childTop = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int childBottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            if (position == 0 && firstLineVisible) {
                // Fills the gap above row 0 that getItemOffsets reserved through its top offset.
                c.drawRect(left, childTop - thickness, right, childTop, paint);
            }
            if (position < count - 1 || lastLineVisible) {
                // Fills the band of height thickness just below the row, which the bottom offset
                // reserved.
                c.drawRect(left, childBottom, right, childBottom + thickness, paint);
            }
        }
    }

    public static class Builder {
        private int color;
        /**
         * Defaults to 1 px when thickness() is never called.
         */
        private int thickness = 1;
        private boolean firstLineVisible;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        /** Colour value (not a resource id). */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** Thickness in px. */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean firstLineVisible) {
            this.firstLineVisible = firstLineVisible;
            return this;
        }

        public Builder lastLineVisible(boolean lastLineVisible) {
            this.lastLineVisible = lastLineVisible;
            return this;
        }

        public RecycleViewDivider create() {
            return new RecycleViewDivider(this);
        }
    }
}
