// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView
// (com.contrarywind:Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * One to three linked columns: the second column lists the entries of the first column's choice, the third those
 * of the first two. Items show {@link IPickerViewData#getPickerViewText()}, or their string form.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wv1;
    private final NumberPicker wv2;
    private final NumberPicker wv3;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wv1 = addColumn();
        wv2 = addColumn();
        wv3 = addColumn();
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wv1) {
                    fillSecond();
                }
                fillThird();
            }
        };
        wv1.setOnValueChangedListener(relink);
        wv2.setOnValueChangedListener(relink);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.<T>emptyList();
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wv1, this.options1Items, 0);
        fillSecond();
        fillThird();
    }

    private void fillSecond() {
        if (options2Items == null) {
            wv2.setVisibility(View.GONE);
            return;
        }
        int i1 = wv1.getValue();
        fill(wv2, i1 < options2Items.size() ? options2Items.get(i1) : null, wv2.getValue());
    }

    private void fillThird() {
        if (options3Items == null) {
            wv3.setVisibility(View.GONE);
            return;
        }
        int i1 = wv1.getValue();
        List<List<T>> second = i1 < options3Items.size() ? options3Items.get(i1) : null;
        int i2 = wv2.getValue();
        fill(wv3, second != null && i2 < second.size() ? second.get(i2) : null, wv3.getValue());
    }

    /** Puts the items in the column, keeping the selected index where it still fits. */
    private static void fill(NumberPicker picker, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(size - 1, 0));
        if (size > 0) {
            picker.setDisplayedValues(texts);
        }
        picker.setValue(Math.min(selected, Math.max(size - 1, 0)));
        picker.setVisibility(size > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null && !options1Items.isEmpty()) {
            int o2 = options2Items != null ? wv2.getValue() : 0;
            int o3 = options3Items != null ? wv3.getValue() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getValue(), o2, o3, v);
        }
    }
}
