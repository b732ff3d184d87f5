// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener
// (com.contrarywind:Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen index of each column (0 for columns the picker does not have) when the user confirms.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
