/*
 * Keeps two parallel lists: items holds the data and segments holds the TextView built for each
 * item at the same index, while selectedIndex points into both. addItems rebuilds both lists.
 * select repaints every segment with a new GradientDrawable, so fill, text colour and outer
 * corners always match the current selection.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of segments of which one is selected. {@link #addItems(List)} builds the segments and
 * selects the first one without telling the listener; a tap on another segment selects it and
 * calls the listener with the item and its index.
 */
public class SegmentedControlView extends LinearLayout {

    private final List<SegmentedControlItem> items = new ArrayList<>();
    private final List<TextView> segments = new ArrayList<>();
    /**
     * Is -1 before any items are set, and after a null or empty list.
     */
    private int selectedIndex = -1;
    private OnSegItemClickListener onSegItemClickListener;
    private final int selectedColor;
    private final int normalColor;
    private final float radius;
    private final int strokeWidth;

    public SegmentedControlView(Context context) {
        this(context, null);
    }

    public SegmentedControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        selectedColor = ContextCompat.getColor(context, R.color.mainColor);
        normalColor = ContextCompat.getColor(context, R.color.white);
        radius = dp(4);
        // Uses at least 1 px, so the outline survives low densities. For example, 1 dp at density
        // 0.75 gives 0.75, which truncates to 0 and is raised to 1.
        strokeWidth = Math.max(1, (int) dp(1));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Replaces the segments with these items; the first one is selected. */
    public void addItems(List<SegmentedControlItem> list) {
        removeAllViews();
        items.clear();
        segments.clear();
        // Reset before the null check, so a null list leaves an empty row with no selection.
        selectedIndex = -1;
        if (list == null) {
            return;
        }
        items.addAll(list);
        int padding = (int) dp(6);
        for (int i = 0; i < items.size(); i++) {
            // Each listener captures its own index, because the loop variable cannot be used
            // inside the inner class.
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(items.get(i).getName());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setPadding(padding, padding, padding, padding);
            tv.setMaxLines(1);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the segment that is already selected neither repaints nor calls the
                    // listener.
                    if (index == selectedIndex) {
                        return;
                    }
                    // Repaints before notifying, so the listener already sees the new selection on
                    // screen.
                    select(index);
                    if (onSegItemClickListener != null) {
                        onSegItemClickListener.onItemClick(items.get(index), index);
                    }
                }
            });
            // Width 0 with weight 1 makes all segments share the row width equally.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            segments.add(tv);
        }
        if (!items.isEmpty()) {
            // Selects through select() directly instead of the click path, so the listener is not
            // called for the initial choice.
            select(0);
        }
    }

    private void select(int index) {
        selectedIndex = index;
        int last = segments.size() - 1;
        for (int i = 0; i <= last; i++) {
            boolean selected = i == index;
            TextView tv = segments.get(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(selected ? selectedColor : normalColor);
            bg.setStroke(strokeWidth, selectedColor);
            // Only the outer ends are rounded. A single segment is both first and last, so it gets
            // all four corners.
            float left = i == 0 ? radius : 0;
            float right = i == last ? radius : 0;
            // The array holds x,y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left.
            bg.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            tv.setBackground(bg);
            // The text colour is the inverse of the fill, so selected text is white on the main
            // colour and the others are main colour on white.
            tv.setTextColor(selected ? normalColor : selectedColor);
            tv.setSelected(selected);
        }
    }

    public void setOnSegItemClickListener(OnSegItemClickListener onSegItemClickListener) {
        this.onSegItemClickListener = onSegItemClickListener;
    }

    public interface OnSegItemClickListener {
        void onItemClick(SegmentedControlItem item, int position);
    }
}
