/*
 * Adapts CommonTipsDialog to the DialogInterface.OnClickListener style. Every entry point ends in
 * showTitleYesNoDialog, which builds the dialog, wires the listener, shows it and returns it so
 * callers can dismiss it later.
 */
package com.base.library.manager;

import android.content.Context;
import android.content.DialogInterface;

import com.base.library.dialog.CommonTipsDialog;

/**
 * Shows a CommonTipsDialog at once. "no" is the left button (BUTTON_NEGATIVE), "yes" the right one
 * (BUTTON_POSITIVE); either closes the dialog before the listener is told.
 */
public final class DialogBaseManager {

    private DialogBaseManager() {
    }

    public static CommonTipsDialog showYesNoDialog(Context context, String message, String yes, String no, DialogInterface.OnClickListener listener) {
        // A null title hides the title view.
        return showTitleYesNoDialog(context, null, message, yes, no, listener);
    }

    public static CommonTipsDialog showTitleYesNoDialog(Context context, String title, String message, String yes, String no, DialogInterface.OnClickListener listener) {
        // Argument order matters here: the dialog takes its left text before its right one, so no
        // goes in first. A null no hides the left button and the divider, which is how
        // showTitleYesDialog gets a single button.
        CommonTipsDialog dialog = new CommonTipsDialog(context, title, message, null, no, yes);
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }

            @Override
            public void onRightClick() {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    public static CommonTipsDialog showTitleYesDialog(Context context, String title, String message, String yes, DialogInterface.OnClickListener listener) {
        return showTitleYesNoDialog(context, title, message, yes, null, listener);
    }
}
