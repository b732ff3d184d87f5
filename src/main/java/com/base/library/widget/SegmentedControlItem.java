package com.base.library.widget;

/**
 * One segment of a {@link SegmentedControlView}: the text shown and a value of the caller's choice.
 */
public class SegmentedControlItem {

    private String name;
    private int value;

    public SegmentedControlItem(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
