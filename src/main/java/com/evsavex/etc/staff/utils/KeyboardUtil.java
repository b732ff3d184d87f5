/*
 * Drives a custom key view for one plate field. The constructor finds the view, loads two key
 * layouts and attaches a listener. Each key press edits the field's text at the cursor and then
 * picks the layout again from the cursor position. showKeyboard, hideKeyboard and isShow only
 * switch the view's visibility. hideSoftInputMethod is a separate call that keeps the system
 * keyboard from covering it.
 */
package com.evsavex.etc.staff.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.evsavex.etc.staff.R;

/**
 * The licence-plate keyboard drawn in the screen's KeyboardView (id keyboard_view). An empty
 * plate starts with the province abbreviations; after the first character it switches to digits
 * and letters, and deleting back to empty switches back. At most 8 characters.
 */
public class KeyboardUtil {

    /**
     * Only key presses are capped; text set on the field by other code is not limited.
     */
    private static final int MAX_LENGTH = 8;

    private final Context context;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
        // The field's root view is searched first, then the Activity's content; the layout must
        // contain keyboard_view, or keyboardView is null and the calls below fail.
        View found = editText.getRootView().findViewById(R.id.keyboard_view);
        if (found == null && context instanceof Activity) {
            found = ((Activity) context).findViewById(R.id.keyboard_view);
        }
        this.keyboardView = (KeyboardView) found;
        // Both layouts are built once and reused, because chooseKeyboard compares them by
        // identity.
        this.provinceKeyboard = new Keyboard(context, R.xml.keyboard_province);
        this.letterKeyboard = new Keyboard(context, R.xml.keyboard_number_letter);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(listener);
        // Runs last, so the listener and both layouts exist before the first layout is chosen.
        chooseKeyboard();
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Removes the character before the cursor; with the cursor at 0 or no selection
                // (-1), nothing is removed.
                if (editable != null && editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (editable != null && editable.length() < MAX_LENGTH) {
                // The key code becomes one char inserted at the cursor, with -1 clamped to 0; for
                // example "苏K1" with the cursor at 3 and key A gives "苏K1A".
                editable.insert(Math.max(start, 0), Character.toString((char) primaryCode));
            }
            // Runs after every key, because an insert moves the cursor forward and a delete moves
            // it back, which can cross position 0.
            chooseKeyboard();
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * Province keys while the cursor is at the start, digits and letters after it.
     */
    private void chooseKeyboard() {
        // Typing 苏 at 0 moves the cursor to 1 and gives letters; deleting back to 0 gives
        // provinces again, even when text follows the cursor.
        Keyboard wanted = editText.getSelectionStart() <= 0 ? provinceKeyboard : letterKeyboard;
        if (keyboardView.getKeyboard() != wanted) {
            keyboardView.setKeyboard(wanted);
        }
    }

    public void showKeyboard() {
        editText.requestFocus();
        // The layout is set before the view becomes visible, so it never shows the wrong set of
        // keys.
        chooseKeyboard();
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Keeps the system keyboard away from the plate field: no soft input on focus, and any open
     * one is closed.
     */
    public void hideSoftInputMethod() {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
