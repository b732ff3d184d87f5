// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView
// (com.contrarywind:Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Columns for year, month, day, hours, minutes and seconds (those the type flags show), kept inside the range:
 * after each change the date is clamped to the range and every column's bounds follow the date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null && options.endDate != null) {
            start = (Calendar) options.startDate.clone();
            end = (Calendar) options.endDate.clone();
        } else {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readColumns();
                update();
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            final String unit = UNITS[i];
            pickers[i] = addColumn();
            pickers[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + unit;
                }
            });
            pickers[i].setOnValueChangedListener(onChange);
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            pickers[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        update();
    }

    /** Sets the date from the columns; a day past the end of the chosen month becomes its last day. */
    private void readColumns() {
        int day = pickers[2].getValue();
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, pickers[0].getValue());
        selected.set(Calendar.MONTH, pickers[1].getValue() - 1);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            selected.set(FIELDS[i], pickers[i].getValue());
        }
    }

    /** Clamps the date to the range and sets every column's bounds and value from it. */
    private void update() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = selected.get(field);
            NumberPicker picker = pickers[i];
            picker.setMaxValue(max + offset);
            picker.setMinValue(min + offset);
            picker.setValue(value + offset);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            readColumns();
            update();
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }
}
