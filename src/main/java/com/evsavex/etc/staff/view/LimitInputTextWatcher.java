package com.evsavex.etc.staff.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Removes from the field every part of the text that matches regex, e.g. "[^A-Za-z0-9]" keeps
 * only letters and digits, "^[0*]" drops a leading zero. The cursor goes to the end after a
 * removal.
 */
public class LimitInputTextWatcher implements TextWatcher {

    private final EditText et;
    private final String regex;

    public LimitInputTextWatcher(EditText et, String regex) {
        this.et = et;
        this.regex = regex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String filtered = text.replaceAll(regex, "");
        if (!text.equals(filtered)) {
            // setText calls this watcher again; the filtered text no longer changes (or shrinks
            // further for "^[0*]"), so the recursion ends.
            et.setText(filtered);
            et.setSelection(et.getText().length());
        }
    }
}
