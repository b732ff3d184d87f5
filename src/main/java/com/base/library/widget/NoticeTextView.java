/*
 * Builds one TextView child per string and lets ViewFlipper cycle through them. The constructor
 * fixes the interval and both slide animations once, and setTextArrays tears down and rebuilds the
 * children each time it is called. The clickListener field is read when a tap happens, not when
 * the rows are built, so it can be set before or after the texts.
 */
package com.base.library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.base.library.R;

import java.util.List;

/**
 * Vertical marquee: shows the strings one line at a time, each scrolling up out of view as the
 * next comes in, every {@link #FLIP_INTERVAL} ms. A tap on a line goes to the click listener.
 */
public class NoticeTextView extends ViewFlipper {

    public static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private MarqueeTextViewClickListener clickListener;

    public NoticeTextView(Context context) {
        this(context, null);
    }

    public NoticeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // The incoming line starts one full own height below its slot (Y from 1 to 0, relative to
        // itself) and slides up into place.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // The outgoing line moves from 0 to -1 of its own height, so it leaves through the top
        // while the next one rises. Both take 500 ms, well inside the 3000 ms flip interval.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Replaces the lines; flipping runs while there is more than one. */
    public void setTextArrays(List<String> texts) {
        // Stops the timer before clearing, so no flip fires over an empty or half-built set of
        // children.
        stopFlipping();
        removeAllViews();
        // A null list leaves the view empty and stopped. An empty list ends the same way, because
        // the loop adds nothing and the size check fails.
        if (texts == null) {
            return;
        }
        for (String text : texts) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
            // Every row gets its own wrapper that forwards to the shared listener, and a null
            // listener makes the tap a no-op.
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
            // Each line fills the flipper, so the self-relative translate of 1 moves it exactly
            // the flipper's height.
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // One line is shown without ever starting the timer, so it stays still. With zero lines
        // the timer is never started.
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    public void setClickListener(MarqueeTextViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MarqueeTextViewClickListener {
        void onClick(View v);
    }
}
