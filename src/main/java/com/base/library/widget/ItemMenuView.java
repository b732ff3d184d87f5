package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.R;

/**
 * Labelled selector row: a label, the chosen value (or its hint) and an arrow; the screen opens its
 * picker on a tap and writes the choice with {@link #setText(CharSequence)}. XML: item_title (label),
 * android:text, android:hint, item_show_arrow.
 */
public class ItemMenuView extends LinearLayout {

    private TextView titleView;
    private TextView valueView;
    private ImageView arrowView;

    public ItemMenuView(Context context) {
        this(context, null);
    }

    public ItemMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.base_widget_item_menu, this, true);
        titleView = findViewById(R.id.base_widget_item_title);
        valueView = findViewById(R.id.base_widget_item_value);
        arrowView = findViewById(R.id.base_widget_item_arrow);
        titleView.setSaveEnabled(false);
        valueView.setSaveEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemMenuView, defStyleAttr, 0);
        titleView.setText(a.getText(R.styleable.ItemMenuView_item_title));
        valueView.setText(a.getText(R.styleable.ItemMenuView_android_text));
        valueView.setHint(a.getText(R.styleable.ItemMenuView_android_hint));
        boolean showArrow = a.getBoolean(R.styleable.ItemMenuView_item_show_arrow, true);
        a.recycle();
        setImgMore(showArrow);
    }

    /** The value shown, never null. */
    public String getText() {
        return valueView.getText() == null ? "" : valueView.getText().toString();
    }

    public void setText(CharSequence text) {
        valueView.setText(text);
    }

    /** Shows or hides the arrow that tells the row can be changed. */
    public void setImgMore(boolean show) {
        arrowView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
