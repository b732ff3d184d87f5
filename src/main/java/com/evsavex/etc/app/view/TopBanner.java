package com.evsavex.etc.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evsavex.etc.staff.view.Banner;

/**
 * The home page's top banner: the staff {@link Banner} under the name the other version's home page uses.
 */
public class TopBanner extends Banner {

    public TopBanner(Context context) {
        super(context);
    }

    public TopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
