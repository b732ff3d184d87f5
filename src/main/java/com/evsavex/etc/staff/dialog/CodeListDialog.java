package com.evsavex.etc.staff.dialog;

import android.content.Context;

/**
 * Bottom list of fixed choices, each with the code the server takes. onSelect gets the text shown and its code.
 */
abstract class CodeListDialog extends ListDialog {

    CodeListDialog(Context context, String title, final String[] texts, final int[] codes, final OnSelect onSelect) {
        super(context, title, new StringAdapter() {
            @Override
            public int getCount() {
                return texts.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return texts[position];
            }

            @Override
            public void onClick(int position) {
                if (onSelect != null) {
                    onSelect.onSelect(texts[position], codes[position]);
                }
            }
        });
    }

    interface OnSelect {
        void onSelect(String text, int code);
    }
}
