package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used as a tappable label (dispute explanation); only the TextView API is used on it.
 */
public class TintTexView extends AppCompatTextView {

    public TintTexView(Context context) {
        super(context);
    }

    public TintTexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintTexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
