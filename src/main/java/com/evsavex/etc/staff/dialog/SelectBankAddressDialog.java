package com.evsavex.etc.staff.dialog;

import android.content.Context;

/**
 * Bottom list "选择开户地" for the bank signing form. onSelect gets the text shown and its code:
 * 1 Shandong outside Qingdao (the signing form's default), 2 Qingdao, 3 outside Shandong.
 */
public class SelectBankAddressDialog extends ListDialog {

    private static final String[] TEXTS = {"山东省内非青岛市","青岛市","山东省外"};
    private static final int[] CODES = {1,2,3};

    public SelectBankAddressDialog(Context context, IOnClickListener listener) {
        super(context, "选择开户地", new StringAdapter() {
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
        void onSelect(String bankAddress, int region);
    }
}
