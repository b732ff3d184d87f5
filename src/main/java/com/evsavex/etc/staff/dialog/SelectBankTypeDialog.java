package com.evsavex.etc.staff.dialog;

import android.content.Context;

/**
 * Bottom list "选择银行卡类型" for the bank signing form: 0 debit card, 1 credit card.
 */
public class SelectBankTypeDialog extends CodeListDialog {

    public SelectBankTypeDialog(Context context, IOnClickListener listener) {
        super(context, "选择银行卡类型", new String[]{"借记卡", "信用卡"}, new int[]{0, 1}, listener == null ? null : listener::onSelect);
    }

    public interface IOnClickListener {
        void onSelect(String bankType, int cardType);
    }
}
