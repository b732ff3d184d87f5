/*
 * Handles request errors for the staff screens, with one server result code treated specially. An
 * ApiException whose code is 26003 clears the stored user and account data. It then shows a
 * one-button dialog whose confirm press opens MainActivity. Every other ApiException, and every
 * other Throwable, goes on to CommonSubscriber's onError.
 */
package com.evsavex.etc.staff.http;

import android.content.Context;
import android.content.DialogInterface;

import com.base.library.http.ApiException;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.common.http.CommonSubscriber;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.activity.MainActivity;

public abstract class FilterSubscriber<T> extends CommonSubscriber<T> {


    /**
     * Kept past construction because the dialog and its click callback need it, and the managers
     * are given its application context.
     */
    private Context context;

    public FilterSubscriber(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Writes the inherited code field from the server result before branching, so it is
            // set in both paths.
            code = apiException.result.code;
            // For 26003 the base onError is never called: the session ends here, as for an HTTP
            // 401, and this dialog shows the server's message.
            if (code == 26003) {
                // Blanks the inherited error text, since the base handler is skipped on this path.
                error = "";
                UserManager.getInstance(context.getApplicationContext()).clear();
                AccountManager.getInstance(context.getApplicationContext()).clear();
                DialogBaseManager.showTitleYesDialog(context, "提示", apiException.result.message, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button navigates; any other dismissal leaves the
                        // current screen showing.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            RouterManager.next(context, MainActivity.class);
                        }
                    }
                });
            } else {
                super.onError(e);
            }
        } else {
            super.onError(e);
        }
    }

}
