/*
 * Keeps the texts given at construction and applies them in onCreate, after the content view is
 * set. Each text view either shows its string or is hidden. The divider between the buttons shows
 * only when both button texts are present. Each button click dismisses the dialog before calling
 * the optional listener.
 */
package com.base.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.base.library.R;

/**
 * Centred prompt with a title, a message, an optional extra line and up to two buttons. A part
 * whose text is null or empty is hidden. Either button closes the dialog and then tells the
 * listener.
 */
public class CommonTipsDialog extends Dialog {

    private final String title;
    private final String content;
    private final String extra;
    private final String leftText;
    private final String rightText;
    private OnCommonTipsClickListener onCommonTipsClickListener;

    public CommonTipsDialog(Context context, String title, String content, String extra, String leftText, String rightText) {
        super(context, R.style.BaseCenterDialog);
        this.title = title;
        this.content = content;
        this.extra = extra;
        this.leftText = leftText;
        this.rightText = rightText;
        // Only outside taps are blocked. The back key still cancels the dialog, and in that case
        // neither listener method is called.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tips);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only the width is changed: 80 % of the display width, e.g. 720 px on a display 900
            // px wide.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(lp);
        }
        setText((TextView) findViewById(R.id.tv_tips_title), title);
        setText((TextView) findViewById(R.id.tv_tips_content), content);
        setText((TextView) findViewById(R.id.tv_tips_extra), extra);
        TextView left = findViewById(R.id.tv_tips_left);
        TextView right = findViewById(R.id.tv_tips_right);
        setText(left, leftText);
        setText(right, rightText);
        // both is true only when neither button text is null or empty; with a single button the
        // divider is hidden.
        boolean both = !TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText);
        findViewById(R.id.v_tips_button_line).setVisibility(both ? View.VISIBLE : View.GONE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so the dialog closes even when no listener is
                // set or the listener throws.
                dismiss();
                if (onCommonTipsClickListener != null) {
                    onCommonTipsClickListener.onLeftClick();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCommonTipsClickListener != null) {
                    onCommonTipsClickListener.onRightClick();
                }
            }
        });
    }

    /**
     * Null and empty strings both hide the view as GONE, so it takes no space. Any other text is
     * set and the view made visible, whatever the layout's default visibility is.
     */
    private static void setText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCommonTipsClickListener(OnCommonTipsClickListener onCommonTipsClickListener) {
        this.onCommonTipsClickListener = onCommonTipsClickListener;
    }

    public interface OnCommonTipsClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
