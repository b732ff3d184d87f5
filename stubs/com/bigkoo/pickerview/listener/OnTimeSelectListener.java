// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener
// (com.contrarywind:Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen date when the user confirms.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
