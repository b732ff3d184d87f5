package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.R;

/**
 * Labelled input row: a label, an EditText and an optional message line under them (shown only
 * when it has text). XML: item_title (label), android:text,
 * android:hint, android:inputType, android:maxLength, android:enabled, item_message.
 */
public class ItemInputView extends LinearLayout {

    private TextView titleView;
    private EditText editText;
    private TextView messageView;

    public ItemInputView(Context context) {
        this(context, null);
    }

    public ItemInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.base_widget_item_input, this, true);
        titleView = findViewById(R.id.base_widget_item_title);
        editText = findViewById(R.id.base_widget_item_edit);
        messageView = findViewById(R.id.base_widget_item_message);
        // Several rows sit on one screen: their inner views must not restore each other's state.
        titleView.setSaveEnabled(false);
        editText.setSaveEnabled(false);
        messageView.setSaveEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemInputView, defStyleAttr, 0);
        titleView.setText(a.getText(R.styleable.ItemInputView_item_title));
        editText.setText(a.getText(R.styleable.ItemInputView_android_text));
        editText.setHint(a.getText(R.styleable.ItemInputView_android_hint));
        if (a.hasValue(R.styleable.ItemInputView_android_inputType)) {
            editText.setInputType(a.getInt(R.styleable.ItemInputView_android_inputType, 0));
        }
        int maxLength = a.getInt(R.styleable.ItemInputView_android_maxLength, -1);
        if (maxLength >= 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        String message = a.getString(R.styleable.ItemInputView_item_message);
        boolean enabled = a.getBoolean(R.styleable.ItemInputView_android_enabled, true);
        a.recycle();
        setMessage(message);
        setEnabled(enabled);
    }

    /** The text typed, never null. */
    public String getText() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void clear() {
        editText.setText("");
    }

    public EditText getEditText() {
        return editText;
    }

    /** The line under the row; hidden when empty. */
    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /** Enables or disables the row together with its EditText. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }
}
