/*
 * Extends the common tips dialog with an optional skip line, added to the container that holds the
 * title. The listener is kept in the base dialog, which handles the two buttons, and also here, so
 * the skip line can call onSkipClick.
 */
package com.evsavex.etc.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.dialog.CommonTipsDialog;

/**
 * The tips dialog with one more line below the buttons: when skipText is given, a tap on it closes
 * the dialog and tells the listener onSkipClick.
 */
public class RealNameDialog extends CommonTipsDialog {
    private final String skipText;
    private OnCommonTipsClickListener onCommonTipsClickListener;

    public RealNameDialog(Context context, String title, String content, String extra, String leftText, String rightText, String skipText) {
        super(context, title, content, extra, leftText, rightText);
        this.skipText = skipText;
    }

    public void setOnCommonTipsClickListener(OnCommonTipsClickListener onCommonTipsClickListener) {
        super.setOnCommonTipsClickListener(onCommonTipsClickListener);
        // Stored again under the subinterface type so the skip handler can call onSkipClick
        // without a cast.
        this.onCommonTipsClickListener = onCommonTipsClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty skipText leaves the base layout as it is.
        if (TextUtils.isEmpty(skipText)) {
            return;
        }
        TextView skip = new TextView(getContext());
        skip.setText(skipText);
        skip.setGravity(Gravity.CENTER);
        skip.setPadding(0, 0, 0, 40);
        skip.setOnClickListener(v -> {
            // The dialog closes before the listener runs, so a listener that opens another dialog
            // finds this one gone.
            dismiss();
            if (onCommonTipsClickListener != null) {
                onCommonTipsClickListener.onSkipClick();
            }
        });
        ((ViewGroup) findViewById(R.id.tv_tips_title).getParent()).addView(skip);
    }

    public interface OnCommonTipsClickListener extends CommonTipsDialog.OnCommonTipsClickListener {
        void onSkipClick();
    }
}
