// Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions
// (com.contrarywind:Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What a builder collected, handed to the picker it builds. 0 for a colour or size means "not set".
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public int dividerColor;
    public int textColorCenter;
    public int textSizeContent;

    /** Columns of the time picker: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
