/*
 * Text-only refresh header for SmartRefreshLayout. The layout calls onStateChanged as the user
 * pulls and releases, and onFinish once the refresh ends, and each call only swaps the string
 * resource of the one TextView. Its look is fixed in the constructor: centred 14 sp hint-coloured
 * text with vertical padding.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.base.library.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header: one line of text telling the state (pull down, release, refreshing,
 * done) that moves down with the content.
 */
public class RefreshLottieHeader extends SimpleComponent implements RefreshHeader {

    private final TextView stateText;

    public RefreshLottieHeader(Context context) {
        this(context, null);
    }

    public RefreshLottieHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLottieHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translate style slides the header down with the content rather than revealing it behind
        // the content.
        mSpinnerStyle = SpinnerStyle.Translate;
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stateText.setTextColor(ContextCompat.getColor(context, R.color.text_color_hint));
        stateText.setText(R.string.base_widget_refresh_pull);
        // 16 dp converted to pixels and truncated, for example 48 px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        stateText.setPadding(0, padding, 0, padding);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(stateText, lp);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not named below leave the current text unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                stateText.setText(R.string.base_widget_refresh_pull);
                break;
            case ReleaseToRefresh:
                stateText.setText(R.string.base_widget_refresh_release);
                break;
            // RefreshReleased covers the moment between the release and the start of refreshing,
            // so the refreshing text appears without a gap.
            case RefreshReleased:
            case Refreshing:
                stateText.setText(R.string.base_widget_refresh_refreshing);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // A failed refresh gets its own text. The 300 ms return is how long the layout waits
        // before it closes the header.
        stateText.setText(success ? R.string.base_widget_refresh_finish : R.string.base_widget_refresh_failed);
        return 300;
    }
}
