package com.evsavex.etc.staff.dialog;

import android.content.Context;

/**
 * Bottom list "选择银行卡类型" for the bank signing form. onSelect gets the text shown and its code:
 * 0 debit card, 1 credit card.
 */
public class SelectBankTypeDialog extends ListDialog {

    private static final String[] TEXTS = {"借记卡","信用卡"};
    private static final int[] CODES = {0,1};

    public SelectBankTypeDialog(Context context, IOnClickListener listener) {
        super(context, "选择银行卡类型", new StringAdapter() {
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
        void onSelect(String bankType, int cardType);
    }
}
