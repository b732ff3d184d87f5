package com.evsavex.etc.staff.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Plate number field. The screens type into it through their own plate keyboard (KeyboardUtil)
 * and read it with the plain EditText calls.
 */
public class LicensePlateEditText extends AppCompatEditText {

    public LicensePlateEditText(Context context) {
        super(context);
    }

    public LicensePlateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LicensePlateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
