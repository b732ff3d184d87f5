package com.evsavex.etc.staff.dialog;

import android.content.Context;

/**
 * Bottom list "是否长期有效" for the bank signing form. onSelect gets the text shown and its code:
 * 1 the ID card is valid without end date, 0 it has an end date.
 */
public class SelectYseNoDialog extends ListDialog {

    private static final String[] TEXTS = {"是","否"};
    private static final int[] CODES = {1,0};

    public SelectYseNoDialog(Context context, IOnClickListener listener) {
        super(context, "是否长期有效", new StringAdapter() {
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
        void onSelect(String yseNo, int isForever);
    }
}
