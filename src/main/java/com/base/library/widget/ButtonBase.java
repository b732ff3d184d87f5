package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of the library's layouts (top bar back button, form buttons).
 */
public class ButtonBase extends AppCompatButton {

    public ButtonBase(Context context) {
        super(context);
    }

    public ButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
