package com.evsavex.etc.staff.dialog;

import android.content.Context;

/**
 * Bottom list "是否长期有效" for the bank signing form: 1 the ID card is valid without end date, 0 it has an end date.
 */
public class SelectYseNoDialog extends CodeListDialog {

    public SelectYseNoDialog(Context context, IOnClickListener listener) {
        super(context, "是否长期有效", new String[]{"是", "否"}, new int[]{1, 0}, listener == null ? null : listener::onSelect);
    }

    public interface IOnClickListener {
        void onSelect(String yseNo, int isForever);
    }
}
