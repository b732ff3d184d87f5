package com.evsavex.etc.staff.dialog;

import android.content.Context;

/**
 * Bottom list "选择性别" for the bank signing form: 1 male, 2 female.
 */
public class SelectSexDialog extends CodeListDialog {

    public SelectSexDialog(Context context, IOnClickListener listener) {
        super(context, "选择性别", new String[]{"男", "女"}, new int[]{1, 2}, listener == null ? null : listener::onSelect);
    }

    public interface IOnClickListener {
        void onSelect(String sex, int sexCode);
    }
}
