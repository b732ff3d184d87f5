// Stand-in for Android-PickerView's wheel item interface com.contrarywind.interfaces.IPickerViewData
// (com.contrarywind:wheelview, not served by any registry).
package com.contrarywind.interfaces;

/**
 * An item that gives its own text in a picker column.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
