package com.evsavex.etc.staff.dialog;

import android.content.Context;

/**
 * Bottom list "选择性别" for the bank signing form. onSelect gets the text shown and its code:
 * 1 male, 2 female.
 */
public class SelectSexDialog extends ListDialog {

    private static final String[] TEXTS = {"男","女"};
    private static final int[] CODES = {1,2};

    public SelectSexDialog(Context context, IOnClickListener listener) {
        super(context, "选择性别", new StringAdapter() {
            @Override
            public int getCount() {
                return TEXTS.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return TEXTS[position];
            }

            @Override
            public void onClick(int position) {
                if (listener != null) {
                    listener.onSelect(TEXTS[position], CODES[position]);
                }
            }
        });
    }

    public interface IOnClickListener {
        void onSelect(String sex, int sexCode);
    }
}
